/*
 * Kicks off filling an introduction's text view: run hands a SpannedTextLoader to the
 * ThreadManager executor, which renders the content in the background and posts the result back to
 * the view.
 */
package app.introduce.ui;

import com.syravia.common.help.IntroduceFragmentPresenter;
import com.syravia.common.help.api.Introduce;

import app.thread.ThreadManager;

public class IntroduceLoader implements Runnable {
    public final IntroduceFragmentPresenter presenter;
    public final Introduce introduce;

    public IntroduceLoader(IntroduceFragmentPresenter presenter, Introduce introduce) {
        this.presenter = presenter;
        this.introduce = introduce;
    }

    @Override
    public void run() {
        SpannedTextLoader loader = new SpannedTextLoader(this);

        ThreadManager.executor.execute(loader);
    }
}
