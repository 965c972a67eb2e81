/*
 * Rx subscriber for the change-log request. Each emitted item is cast to Introduce and its content
 * is handed to the fragment for display. An error shows the retry text and error image and hides
 * the loading view.
 */
package app.donate.ui;

import android.view.View;

import com.syravia.common.help.api.Introduce;
import com.syravia.common.s.about.ChangeLogFragment;

import rx.Subscriber;

public class ChangeLogObserver extends Subscriber {

    public final ChangeLogFragment fragment;

    public ChangeLogObserver(ChangeLogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        ChangeLogFragment.getTvView(fragment).setText("加载失败，请点击重试");
        ChangeLogFragment.getErrorLayout(fragment).setVisibility(View.VISIBLE);
        ChangeLogFragment.getLoadingView(fragment).setVisibility(View.GONE);
        ChangeLogFragment.getImgView(fragment).setVisibility(View.VISIBLE);
    }

    @Override
    public void onNext(Object o) {
        // An item that is not an Introduce throws ClassCastException here.
        Introduce introduce = (Introduce) o;
        ChangeLogFragment.showContent(fragment, introduce.content);
    }
}
