/*
 * Presenter for a two-column image grid whose content is chosen by an integer image type. onCreate
 * reads the type from the fragment arguments, either directly or from page flags, and loads page
 * 1. onCreateView sets up the grid and, for flag-chosen pages, adds one tab header whose
 * selections come back through onTabSelected. Refresh replaces the list and load-more appends to
 * it, both in pages of 20, and item clicks open the large-image screen on a copy of images.
 */
package com.syravia.android.searchpicturetool.tab.uerActionImage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import android.support.v7.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

import app.base.config.AppConfig;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import app.search.picture.ImageActions;
import app.search.image.ComputerWrapperTab;
import app.search.image.HotImageTab;
import app.search.image.ListAppendObserver;
import app.search.image.ListReplaceObserver;
import app.search.image.PhoneQualityTabHolder;
import app.search.image.ReportClickListener;
import app.search.image.UserActionTabHolder;

public class UserActionImgListPresenter
        extends
        BaseListFragmentPresenter<UserActionImgListFragment, NetImage>
        implements
        RecyclerArrayAdapter.OnItemLongClickListener,
        RecyclerArrayAdapter.OnItemClickListener,
        UserActionTabHolder.UserActionTabListener,
        PhoneQualityTabHolder.PhoneQualityTabListener,
        ComputerWrapperTab.ComputerTabListener,
        HotImageTab.HotImageTabListener {

    public View emptyView;
    /**
     * Selects what ImageActions.loadNetImages returns; set once in onCreate and replaced by the
     * tab index in onTabSelected.
     */
    public int imageType = 0;
    public boolean wrapperPage = false;
    public boolean computerWrapperPage = false;
    public boolean hotPage = false;
    /**
     * At most one of these four headers is created, the one matching the page flag set in
     * onCreate.
     */
    public UserActionTabHolder defaultModel;
    public PhoneQualityTabHolder wrapperModel;
    public ComputerWrapperTab computerModel;
    public HotImageTab hotModel;

    @Override
    public void onCreate(UserActionImgListFragment fragment, Bundle savedInstanceState) {
        // Item clicks must route to this presenter.
        this.getAdapter().setOnItemClickListener(this);
        getFragment().getContext();
        //下面根据传递不同的参数实现不同的界面
        if (getFragment().getArguments().containsKey("imageType") &&
                !TextUtils.isEmpty(getFragment().getArguments().getString("imageType"))) {
            // A non-numeric imageType argument makes parseInt throw here.
            imageType = Integer.parseInt(getFragment().getArguments().getString("imageType"));
        } else {
            wrapperPage = !TextUtils.isEmpty(getFragment().getArguments().getString("wrapperPage"));
            computerWrapperPage = !TextUtils.isEmpty(getFragment().getArguments().getString("computerWrapperPage"));
            hotPage = !TextUtils.isEmpty(getFragment().getArguments().getString("hotPage"));
            // Flags are checked in a fixed order, so when several are set the first wins:
            // wrapperPage and hotPage both set give 7, and none set gives 0.
            if (wrapperPage) {
                imageType = 7;
            } else if (computerWrapperPage) {
                imageType = 5;
            } else if (hotPage) {
                imageType = 1;
            } else {
                imageType = 0;
            }
        }
        // Inflated without a parent and kept, so the same view can be added as the footer whenever
        // load-more is refused.
        emptyView = LayoutInflater.from(getFragment().getContext()).inflate(R.layout.item_vip_nomore, null);
        emptyView.setOnClickListener(new ReportClickListener(this));

        // Page 1 is requested at creation, since the list config disables pull-to-refresh.
        onRefresh();
    }

    /**
     * 注意设置listView的双刷新控件还有对应的监听监听
     */
    @Override
    public void onCreateView(UserActionImgListFragment fragment) {
        this.fragment = fragment;

        initListViews(fragment);
        this.getFragment().registerNestedSwipe();
        StaggeredGridLayoutManager layoutManager =
                new StaggeredGridLayoutManager(2,
                        StaggeredGridLayoutManager.VERTICAL);
        fragment.getListView().setLayoutManager(layoutManager);
        // Pages whose type came from the imageType argument get no tab header; the null check
        // keeps a recreated view from adding the same header twice.
        if (!getFragment().getArguments().containsKey("imageType")) {
            if (wrapperPage) {
                if (wrapperModel == null && imageType == 7) {
                    wrapperModel = new PhoneQualityTabHolder();
                    wrapperModel.listener = this;
                    getAdapter().addHeader(wrapperModel);
                }
            } else if (computerWrapperPage) {
                if (computerModel == null && imageType == 5) {
                    computerModel = new ComputerWrapperTab();
                    computerModel.listener = this;
                    getAdapter().addHeader(computerModel);
                }
            } else if (hotPage) {
                if (hotModel == null && imageType == 1) {
                    hotModel = new HotImageTab();
                    hotModel.listener = this;
                    getAdapter().addHeader(hotModel);
                }
            } else {
                if (defaultModel == null && imageType == 0) {
                    defaultModel = new UserActionTabHolder();
                    defaultModel.listener = this;
                    getAdapter().addHeader(defaultModel);
                }
            }
        }
    }

    @Override
    public boolean onItemLongClick(int position) {
        getFragment().getContext();
        NetImage image = images.get(position);
        return true;
    }

    /**
     * Indexed by adapter position in both click handlers.
     */
    public ArrayList<NetImage> images;

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent().putExtra("position", position);
        // A shallow copy goes to the detail screen through a static field, so later list changes
        // do not shift what it shows; the position extra indexes into that copy.
        ShowLargeImgActivityPresenter.images = (ArrayList<NetImage>) images.clone();
        getFragment().getActivity().
                startActivityForResult(intent.setClass(getFragment().getActivity(), ShowLargeImgActivity.class), 100);
    }

    // Returns the current page and moves on to the next one.
    public static int getAndIncrementPage(UserActionImgListPresenter presenter) {
        return presenter.page++;
    }

    public void onRetry() {

    }

    public int page = 0;

    @Override
    public void onRefresh() {
        // Every refresh restarts at page 1, and onLoadMore then reads page as it stands, without
        // advancing it itself.
        page = 1;
        // doOnNext lets ListReplaceObserver handle each result before the refresh subscriber
        // receives it.
        ImageActions.loadNetImages(20,
                page, imageType)
                .doOnNext(new ListReplaceObserver(this))
                .subscribe(getRefreshSubscriber());
    }

    @Override
    public void onLoadMore() {
        // Types of 10 and above are paged only for VIP users: with type 12 a non-VIP user gets the
        // emptyView footer and no request is made, while type 7 always loads.
        if (imageType >= 10 && !AppConfig.isVip()) {
            addFooter(emptyView);
        } else {
            ImageActions.loadNetImages(20, page,
                    imageType)
                    .doOnNext(new ListAppendObserver(this))
                    .subscribe(getMoreSubscriber());
        }

    }

    @Override
    public void onTabSelected(int tabCount) {
        // The tab index becomes the image type directly, so tab 3 loads type 3 from page 1 with
        // the refresh spinner shown.
        imageType = tabCount;
        getFragment().setSwipeRefreshing(true);//刷新控件设置全局下拉刷新显示
        onRefresh();
    }
}
