/*
 * Presenter that fills the fragment's list and builds its footer. loadData runs an Rx chain
 * (query, map each result to items, drop those the filter rejects) and collects what is left into
 * one list for the refresh subscriber. onCreate builds the footer from preferences before the base
 * class calls addFooter, and onRefresh simply repeats loadData.
 */
package com.syravia.android.searchpicturetool.drariBex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.drariBex.model.bean.NewDrariBex;

import android.support.v7.widget.StaggeredGridLayoutManager;
import app.main.common.storage.prefs.PreferenceStore;
import draribex.ui.CopyQqClickListener;
import draribex.ui.listener.SiteListMapper;
import draribex.ui.listener.SiteListQuery;
import draribex.ui.listener.VisibleSiteFilter;
import rx.Observable;

public class DrariBexFragmentPresenter extends BaseListFragmentPresenter<DrariBexFragment, NewDrariBex> {

    public View footerView;
    public TextView footerTipText;
    public View footerButton;

    /**
     * Default footer text, used only when the preference "drariBexFooterTip" has no value.
     */
    public String footerTip = "你有更好有趣实用的h5网站推荐吗？欢迎推荐分享相应站点，审核录用后将会QQ红包奖励哦！";


    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onCreateView(DrariBexFragment fragment) {
        super.onCreateView(fragment);
        initListViews(fragment);

        // Loads only when the adapter is empty, so recreating the view keeps existing items
        // without a second query.
        if (getAdapter().getItemCount() == 0) {
            loadData();
        }

        getFragment().registerNestedSwipe();

        // Replaces the list's layout manager with a four-column vertical staggered grid.
        fragment.getListView().setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));

    }

    public void loadData() {
        // toList waits for the whole stream to complete and emits a single list, so the refresh
        // subscriber gets one batch rather than one call per item.
        Observable.create(new SiteListQuery(1000, null, false))
                .flatMap(new SiteListMapper())
                .filter(new VisibleSiteFilter())
                .toList().subscribe(getRefreshSubscriber());

    }

    @Override
    public void onCreate(DrariBexFragment fragment, Bundle bundle) {

        // Inflated with no parent, so the footer stays detached until addFooter adds it to the
        // list.
        footerView = LayoutInflater.from(getFragment().getContext()).inflate(R.layout.item_plugin_nomore, null);
        footerTipText = (TextView) footerView.findViewById(R.id.item_vip_no_more_tv);
        footerButton = footerView.findViewById(R.id.item_vip_no_more_btn);

        footerTipText.setText(PreferenceStore.getString("drariBexFooterTip", footerTip));
        // The button is visible only when the stored string is exactly "true"; the default is
        // "true", so it shows when the key is unset.
        footerButton.setVisibility("true".equals(PreferenceStore.getString("recommendDrariBexEnable", "true")) ? View.VISIBLE : View.GONE);

        footerView.findViewById(R.id.item_vip_no_more_btn).setOnClickListener(new CopyQqClickListener(this));
    }


    @Override
    public void onDestroy() {
    }

    @Override
    public void addFooter() {
        // The base presenter calls this after each data load; the footer view is added once.
        addFooter(footerView);
    }

}
