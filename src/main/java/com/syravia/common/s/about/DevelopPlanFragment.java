/*
 * Shows the app's development plan in a tab, with the same load-and-retry flow as the change log
 * screen. Building the content view finds the widgets and starts the first load. A tap on the
 * error layout starts another load. Each load sets the loading state, derives an asset-style path
 * from the key prefix, and subscribes a DevelopPlanObserver bound to this fragment to a
 * TagQueryAction. The observer uses the static getters to switch widgets. showContent is the
 * hand-back point: it posts a DevelopPlanLoadTask onto developPlanView so it runs on the UI
 * thread.
 */
package com.syravia.common.s.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syravia.common.base.BaseTabFragment;

import app.util.AppUtils2;
import app.donate.ui.DevelopPlanObserver;
import app.donate.ui.DevelopPlanLoadTask;
import app.account.share.ResourceIds;
import app.account.share.LayoutRes;
import app.pay.account.TagQueryAction;

import rx.Observable;

public class DevelopPlanFragment extends BaseTabFragment implements View.OnClickListener {

    public TextView developPlanView;

    public View errorLayout;
    public View loadingView;
    public View imgView;
    public TextView tvView;

    // 供加载回调访问界面控件
    public static TextView getTvView(DevelopPlanFragment self) {
        return self.tvView;
    }

    public static View getErrorLayout(DevelopPlanFragment self) {
        return self.errorLayout;
    }

    public static View getLoadingView(DevelopPlanFragment self) {
        return self.loadingView;
    }

    public static View getImgView(DevelopPlanFragment self) {
        return self.imgView;
    }

    public static TextView getDevelopPlanView(DevelopPlanFragment self) {
        return self.developPlanView;
    }


    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        View rootView = layoutInflater.inflate(LayoutRes.vip_develop_plan_fragment, viewGroup, false);

        // Field assignment has to finish before loadDevelopPlan is called below, because that
        // method reads tvView, errorLayout, loadingView and imgView at once.
        this.developPlanView = (TextView) rootView.findViewById(ResourceIds.develop_plan_fragment_content);

        this.errorLayout = rootView.findViewById(ResourceIds.error_relative_layout);
        this.loadingView = rootView.findViewById(ResourceIds.about_loading_view);
        this.imgView = rootView.findViewById(ResourceIds.about_empty_img);
        this.tvView = (TextView) rootView.findViewById(ResourceIds.view_empty_tv);

        // 进行加载
        this.loadDevelopPlan();
        // Every tap on the error layout routes to onClick and simply calls loadDevelopPlan again,
        // so this is the retry path after a failed load.
        this.errorLayout.setOnClickListener(this);

        return rootView;

    }

    @Override
    public void onClick(View view) {

        this.loadDevelopPlan();

    }


    /**
     * 加载当前APP的开发计划
     */
    public final void loadDevelopPlan() {

        // Loading state: the error layout stays visible as the container of the spinner and this
        // message, and only the empty-state image is hidden.
        tvView.setText("拼命加载中...(ง •̀_•́)ง ");
        errorLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        imgView.setVisibility(View.GONE);

        // For a key prefix of "x_" this path is "introduce/x_DevelopPlan"; an empty prefix gives
        // "introduce/DevelopPlan".
        String filename = "introduce/" + AppUtils2.getKeyPrefix() + "DevelopPlan";
        Observable.create(new TagQueryAction(filename))
            .subscribe(new DevelopPlanObserver(this));
    }

    public static void showContent(DevelopPlanFragment self, String content) {

        // View.post queues the task on the UI thread, so this can be called from whatever thread
        // the observer is notified on.
        self.developPlanView.post(new DevelopPlanLoadTask(self, content));
    }
}
