/*
 * Renders the introduction's content into Spanned text on the executor thread, loading images
 * through an ImageGetter for the fragment's text view, then queues a SpannedTextSetter on that
 * view to apply it.
 */
package app.introduce.ui;

import android.text.Spanned;
import android.text.TextUtils;

import com.syravia.common.help.IntroduceFragment;

import app.account.share.ResultNavigator;
import app.text.html.ImageGetter;

public class SpannedTextLoader implements Runnable {
    public final IntroduceLoader task;

    public SpannedTextLoader(IntroduceLoader task) {
        this.task = task;
    }

    /**
     * Null or empty content becomes an empty string, so toSpanned never receives null.
     */
    @Override
    public void run() {
        // Build the styled text off the UI thread, then post it back to the view
        Spanned spanned = ResultNavigator.toSpanned(TextUtils.isEmpty(task.introduce.getContent())
                ? "" : task.introduce.getContent(), new ImageGetter(), ((IntroduceFragment) task.presenter.getView()).textView);

        ((IntroduceFragment) task.presenter.getView()).textView.post(new SpannedTextSetter(this, spanned));
    }
}
