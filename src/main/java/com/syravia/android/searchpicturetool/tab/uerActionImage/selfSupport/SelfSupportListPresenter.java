/*
 * Presenter for lists backed by one self-support image table. onCreate reads the table name, sort
 * order, category and tab-bar switch from the arguments and loads page 1. onCreateView builds a
 * one- or two-column grid and may add a SelfSupportTabHolder header whose selections change the
 * sort order. imageClass turns the table name into the bean class that ImageActions.loadTypedPage
 * queries; refresh replaces and load-more appends in pages of 20, and load-more is limited to VIP
 * users except on one table.
 */
package com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport;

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
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.BiaoQingBaoImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.ComputerImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.FullScreenImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.HignPhoneWrapper;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.PhoneWrapper;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.SquareImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.TouXiangImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.base.BaseSupportImage;
import android.support.v7.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

import app.base.config.AppConfig;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import app.search.picture.ImageActions;
import app.search.image.ComputerWrapperTab;
import app.search.image.HotImageTab;
import app.search.image.PhoneQualityTabHolder;
import app.search.image.UserActionTabHolder;
import app.search.image.query.ListAppender;
import app.search.image.query.ListReplacer;
import app.search.image.query.SelfSupportClickListener;
import app.useraction.tab.SelfSupportTabHolder;

public class SelfSupportListPresenter
        extends
        BaseListFragmentPresenter<SelfSupportListFragment, NetImage>
        implements
        RecyclerArrayAdapter.OnItemLongClickListener,
        RecyclerArrayAdapter.OnItemClickListener,
        UserActionTabHolder.UserActionTabListener,
        PhoneQualityTabHolder.PhoneQualityTabListener,
        ComputerWrapperTab.ComputerTabListener,
        HotImageTab.HotImageTabListener, SelfSupportTabHolder.TabListener {
    public View emptyView;
    public String category;
    /**
     * Sort key sent to loadTypedPage; onTabSelected sets it to one of four names.
     */
    public String orderType = "hot";
    public String tableName;
    /**
     * Kept as the text "true" or "false" and compared in onCreateView.
     */
    public String needTabBar;
    public SelfSupportTabHolder orderLoader;
    /**
     * Last tab chosen; onCreateView only builds the header while it is 0.
     */
    public int tabIndex = 0;

    @Override
    public void onCreate(SelfSupportListFragment fragment, Bundle savedInstanceState) {
        this.getAdapter().setOnItemClickListener(this);
        getFragment().getContext();
        //下面根据传递不同的参数实现不同的界面
        if (getFragment().getArguments() != null) {
            tableName = getFragment().getArguments().getString("tableName");
            orderType = TextUtils.isEmpty(getFragment().getArguments().getString("orderType"))
                    ? "hot" : getFragment().getArguments().getString("orderType");
            category = getFragment().getArguments().getString("category");
            // The switch is inverted from the argument: absent or empty gives "true" and shows the
            // header, while any non-empty value, even "true", gives "false".
            needTabBar = TextUtils.isEmpty(getFragment().getArguments().getString("needTabBar"))
                    ? "true" : "false";
        }
        emptyView = LayoutInflater.from(getFragment().getContext()).inflate(R.layout.item_vip_nomore, null);
        // The listener goes on the button inside the footer layout, not on the whole view.
        emptyView.findViewById(R.id.item_vip_no_more_btn).
                setOnClickListener(new SelfSupportClickListener(this));
        onRefresh();
    }

    /**
     * 注意设置listView的双刷新控件还有对应的监听监听
     */
    @Override
    public void onCreateView(SelfSupportListFragment fragment) {
        this.fragment = fragment;
        initListViews(fragment);
        this.getFragment().registerNestedSwipe();
        // One column when the fragment was created with singleColumn, otherwise two.
        StaggeredGridLayoutManager layoutManager =
                new StaggeredGridLayoutManager(getFragment().singleColumn ? 1 : 2,
                        StaggeredGridLayoutManager.VERTICAL);
        fragment.getListView().setLayoutManager(layoutManager);
        if ("true".equals(needTabBar)) {
            // orderLoader stays set once built, so a recreated view does not add a second header.
            if (orderLoader == null && tabIndex == 0) {
                orderLoader = new SelfSupportTabHolder();
                orderLoader.listener = this;
                getAdapter().addHeader(orderLoader);
                // The header's tabType keeps its own default for "new" and follows orderType
                // otherwise, e.g. "hot" or "find".
                if (!"new".equals(orderType)) {
                    orderLoader.tabType = orderType;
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

    public ArrayList<NetImage> images;

    /**
     * Matches tableName against bean class simple names in order; a null or unknown name falls
     * back to SquareImage, e.g. "ComputerImage" gives ComputerImage and "Foo" gives SquareImage.
     */
    public Class<? extends BaseSupportImage> imageClass() {
        if (FullScreenImage.class.getSimpleName().equals(tableName)) {
            return FullScreenImage.class;
        }
        if (ComputerImage.class.getSimpleName().equals(tableName)) {
            return ComputerImage.class;
        }
        if (BiaoQingBaoImage.class.getSimpleName().equals(tableName)) {
            return BiaoQingBaoImage.class;
        }
        if (TouXiangImage.class.getSimpleName().equals(tableName)) {
            return TouXiangImage.class;
        }
        if (CoverImage.class.getSimpleName().equals(tableName)) {
            return CoverImage.class;
        }
        if (PhoneWrapper.class.getSimpleName().equals(tableName)) {
            return PhoneWrapper.class;
        }
        if (HignPhoneWrapper.class.getSimpleName().equals(tableName)) {
            return HignPhoneWrapper.class;
        }
        return SquareImage.class;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent().putExtra("position", position);
        // Hands the detail screen a shallow copy through a static field; the position extra points
        // into it and the result comes back under request code 100.
        ShowLargeImgActivityPresenter.images = (ArrayList<NetImage>) images.clone();
        getFragment().getActivity().
                startActivityForResult(intent.setClass(getFragment().getActivity(), ShowLargeImgActivity.class), 100);
    }

    // Returns the current page and moves on to the next one.
    public static int getAndIncrementPage(SelfSupportListPresenter presenter) {
        return presenter.page++;
    }

    public void onRetry() {

    }

    public int page = 0;

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1; onLoadMore uses page as it stands and does not advance it
        // here.
        page = 1;
        // ListReplacer sees each loaded page before the refresh subscriber does.
        ImageActions.loadTypedPage(20,
                page, orderType, imageClass())
                .doOnNext(new ListReplacer(this))
                .subscribe(getRefreshSubscriber());
    }

    @Override
    public void onLoadMore() {
        // Only VIP users, or anyone on the PhoneWrapper table, can page further; others get the
        // emptyView footer, e.g. a non-VIP user on CoverImage.
        if (AppConfig.isVip() || PhoneWrapper.class.getSimpleName().equals(tableName)) {
            ImageActions.loadTypedPage(20, page,
                    orderType, imageClass())
                    .doOnNext(new ListAppender(this))
                    .subscribe(getMoreSubscriber());
        } else {
            addFooter(emptyView);
        }

    }

    @Override
    public void onTabSelected(int tabCount) {
        // Tabs 0 to 3 pick new, hot, totalHot and find; any other index keeps the previous
        // orderType, yet still becomes tabIndex and triggers a refresh.
        switch (tabCount) {
            case 0:
                orderType = "new";
                break;
            case 1:
                orderType = "hot";
                break;
            case 2:
                orderType = "totalHot";
                break;
            case 3:
                orderType = "find";
                break;
        }
        tabIndex = tabCount;
        getFragment().setSwipeRefreshing(true);//刷新控件设置全局下拉刷新显示
        onRefresh();
    }

}
