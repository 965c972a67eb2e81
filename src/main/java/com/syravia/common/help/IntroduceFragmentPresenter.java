/*
 * Presenter that starts the introduce lookup when the fragment's view is created, and passes a
 * record given to showIntroduce on to an IntroduceLoader.
 */
package com.syravia.common.help;

import com.jude.beam.expansion.BeamBasePresenter;
import com.syravia.common.help.api.Introduce;

import app.introduce.ui.IntroduceLoader;
import app.introduce.ui.IntroduceSubscriber;
import app.pay.account.TagQueryAction;

import rx.Observable;

public class IntroduceFragmentPresenter extends BeamBasePresenter<IntroduceFragment> {

    @Override
    public void onCreateView(IntroduceFragment view) {
        super.onCreateView(view);
        // The fragment must have arguments: with none, getArguments() is null and this line
        // throws. The lookup runs again each time the view is created.
        Observable.create(new TagQueryAction(view.getArguments().getString("routeUrl")))
                .subscribe(new IntroduceSubscriber(this));
    }

    public void showIntroduce(Introduce introduce) {
        new IntroduceLoader(this, introduce).run();
    }
}
