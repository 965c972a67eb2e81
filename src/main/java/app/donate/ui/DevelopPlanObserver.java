/*
 * Rx subscriber for the develop-plan request. Each emitted item is cast to Introduce and its
 * content is handed to the fragment for display. An error shows the retry text and error image and
 * hides the loading view.
 */
package app.donate.ui;

import android.view.View;

import com.syravia.common.help.api.Introduce;
import com.syravia.common.s.about.DevelopPlanFragment;

import rx.Subscriber;

public class DevelopPlanObserver extends Subscriber {

    public final DevelopPlanFragment fragment;

    public DevelopPlanObserver(DevelopPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        DevelopPlanFragment.getTvView(fragment).setText("加载失败，请点击重试");
        DevelopPlanFragment.getErrorLayout(fragment).setVisibility(View.VISIBLE);
        DevelopPlanFragment.getLoadingView(fragment).setVisibility(View.GONE);
        DevelopPlanFragment.getImgView(fragment).setVisibility(View.VISIBLE);
    }

    @Override
    public void onNext(Object o) {
        // An item that is not an Introduce throws ClassCastException here.
        Introduce introduce = (Introduce) o;
        DevelopPlanFragment.showContent(fragment, introduce.content);
    }
}
