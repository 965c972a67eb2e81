/*
 * Presenter that fills a two-column staggered grid with goods found for a search keyword.
 * onCreateView sets up the list and starts the first load. loadFirstPage feeds the refresh
 * subscriber, and onLoadMore feeds the more subscriber. A click or a long click starts a
 * privilege-link request for the item's goodsId and passes the result to a detail or copy
 * subscriber.
 */
package com.syravia.android.searchpicturetool.purchase;

import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.purchase.bean.Good;

import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import app.search.picture.ImageActions;
import app.goods.PrivilegeLinkRequest;
import app.purchase.guide.GoodsLoadedCallback;
import app.purchase.guide.GoodsPageAddedCallback;
import app.purchase.guide.GoodsDetailSubscriber;
import app.purchase.guide.GoodsCopySubscriber;
import app.purchase.guide.GoodsGuideRouteListener;
import rx.Observable;

public class GoodsGuideFragmentPresenter extends BaseListFragmentPresenter<GoodsGuideFragment,Good> implements RecyclerArrayAdapter.OnItemClickListener, RecyclerArrayAdapter.OnItemLongClickListener {


    /**
     * Read from the "search" fragment argument. It stays null when the fragment has no arguments.
     */
    public String keyword;
    /**
     * The page number that onLoadMore requests. It starts at 1, the same page that loadFirstPage
     * always fetches.
     */
    public int page = 1;

    @Override
    public void onRefresh() {
        loadFirstPage();
    }

    @Override
    public void onCreateView(GoodsGuideFragment view) {
        // Assigns the view itself instead of calling super, then builds the list views before any
        // load starts.
        this.view = view;
        initListViews(view);
        getView().registerNestedSwipe();
        view.getListView().getRecyclerView().setHasFixedSize(false);
        // Two vertical columns. Fixed size is turned off because item heights in a staggered grid
        // vary.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        view.getListView().setLayoutManager(staggeredGridLayoutManager);
        if (view.getArguments()!=null){
            keyword = view.getArguments().getString("search");
        }
        // Runs after keyword is read, so the first search uses the argument.
        onRefresh();
    }

    @Override
    public boolean onItemLongClick(int position) {
        Good good = getAdapter().getItem(position);
        String id = good.goodsId;
        // Returns true so the long press is consumed. GoodsCopySubscriber receives both this
        // presenter and the pressed item.
        Observable.create(new PrivilegeLinkRequest(id)).subscribe(new GoodsCopySubscriber(this, good));


        return true;
    }

    /**
     * Always requests page 1. GoodsLoadedCallback runs on each emitted result before the refresh
     * subscriber receives it.
     */
    public void loadFirstPage(){
        ImageActions.searchGoods(keyword, 1)
                .doOnNext(new GoodsLoadedCallback(GoodsGuideFragmentPresenter.this))
                .subscribe(getRefreshSubscriber());
    }

    public final void showInstallTaobaoDialog(){
        // Builds a light-themed dialog. Only the positive button has a handler,
        // GoodsGuideRouteListener; no handler is set for the negative button.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getView().getContext());
        builder.theme(Theme.LIGHT);
        builder.title("\u6e29\u99a8\u63d0\u793a");
        builder.content("\u4f60\u8fd8\u672a\u5b89\u88c5\u624b\u673a\u6dd8\u5b9dAPP\uff0c\u9700\u8981\u5b89\u88c5\u540e\u624d\u53ef\u4ee5\u8df3\u8f6c\u67e5\u770b\u8be6\u60c5\uff0c\u662f\u5426\u524d\u5f80\u5b89\u88c5\uff1f");
        builder.positiveText("\u597d\u7684");
        builder.negativeText("\u4e0b\u6b21\u518d\u8bf4");
        builder.onPositive(new GoodsGuideRouteListener(GoodsGuideFragmentPresenter.this));
        builder.show();
    }

    @Override
    public void onItemClick(int position) {
        // The adapter item is cast to Good to read its goodsId.
        String id = ((Good) getAdapter().getItem(position)).goodsId;
        Observable.create(new PrivilegeLinkRequest(id)).subscribe(new GoodsDetailSubscriber(this));


    }

    /**
     * Item listeners are registered here, before onCreateView fills the adapter.
     */
    @Override
    public void onCreate(GoodsGuideFragment view, Bundle savedInstanceState) {
        getAdapter().setOnItemClickListener(this);
        getAdapter().setOnItemLongClickListener(this);
    }

    @Override
    public void onLoadMore() {
        // Fetches the page held in the page field. GoodsPageAddedCallback sees each result before
        // the load-more subscriber.
        ImageActions.searchGoods(keyword,page)
                .doOnNext(new GoodsPageAddedCallback(this))
                .subscribe(getMoreSubscriber());
    }



    /**
     * Empty; an empty result needs no extra handling here.
     */
    public void onEmpty() {

    }




}
