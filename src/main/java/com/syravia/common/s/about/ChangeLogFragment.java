/*
 * Shows the app's change log in a tab and reloads it on request. When the content view is built,
 * the widgets are looked up and a load starts at once. Each load puts the screen into its loading
 * state, builds a file path from a key prefix, and subscribes a ChangeLogObserver holding this
 * fragment to a TagQueryAction observable. The static getters and showContent are how that
 * observer reaches back into the fragment. showContent posts a ChangeLogLoadTask onto the change
 * log view, so the task runs on the UI thread through View.post.
 */
package com.syravia.common.s.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syravia.common.base.BaseTabFragment;

import app.util.AppUtils2;
import app.donate.ui.ChangeLogObserver;
import app.donate.ui.ChangeLogLoadTask;
import app.account.share.ResourceIds;
import app.account.share.LayoutRes;
import app.pay.account.TagQueryAction;

import rx.Observable;

public class ChangeLogFragment extends BaseTabFragment implements View.OnClickListener {

    public TextView changeLogView;

    public View errorLayout;
    public View loadingView;
    public View imgView;
    public TextView tvView;

    // 供加载回调访问界面控件
    public static TextView getTvView(ChangeLogFragment self) {
        return self.tvView;
    }

    public static View getErrorLayout(ChangeLogFragment self) {
        return self.errorLayout;
    }

    public static View getLoadingView(ChangeLogFragment self) {
        return self.loadingView;
    }

    public static View getImgView(ChangeLogFragment self) {
        return self.imgView;
    }

    public static TextView getChangeLogView(ChangeLogFragment self) {
        return self.changeLogView;
    }


    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        View rootView = layoutInflater.inflate(LayoutRes.vip_devote_change_log_fragment,
            viewGroup, false);

        // All five widgets must be assigned before loadChangeLog runs below. It touches them
        // straight away and would throw a NullPointerException on any field still null.
        this.changeLogView = (TextView) rootView.findViewById(ResourceIds.develop_plan_fragment_content);

        this.errorLayout = rootView.findViewById(ResourceIds.error_relative_layout);
        this.loadingView = rootView.findViewById(ResourceIds.about_loading_view);
        this.imgView = rootView.findViewById(ResourceIds.about_empty_img);
        this.tvView = (TextView) rootView.findViewById(ResourceIds.view_empty_tv);

        // 进行加载
        this.loadChangeLog();
        // The error layout doubles as the retry target: a tap on it reaches onClick, which starts
        // a completely fresh load with the same path.
        this.errorLayout.setOnClickListener(this);

        return rootView;

    }

    @Override
    public void onClick(View view) {

        this.loadChangeLog();

    }


    /**
     * 加载当前APP的更新日志信息
     */
    public final void loadChangeLog() {

        // The error layout is made visible on purpose. The spinner and this text sit inside it
        // while loading, with only the empty image hidden.
        tvView.setText("拼命加载中...(ง •̀_•́)ง ");
        errorLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        imgView.setVisibility(View.GONE);

        // The prefix is joined with no separator, so a prefix of "x_" gives the path
        // "introduce/x_ChangeLog".
        String filename = "introduce/" + AppUtils2.getKeyPrefix() + "ChangeLog";
        Observable.create(new TagQueryAction(filename))
            .subscribe(new ChangeLogObserver(this));
    }

    public static void showContent(ChangeLogFragment self, String content) {

        self.changeLogView.post(new ChangeLogLoadTask(self, content));
    }
}
