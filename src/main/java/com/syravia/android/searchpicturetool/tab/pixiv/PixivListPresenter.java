/*
 * Loads one image list tab, chosen by the "type" argument. onCreate reads the type (plus "user_id"
 * or "ranking" when needed), starts the first refresh and registers itself for item clicks.
 * buildRequest turns the current type, page, userId and ranking into a request observable.
 * onRefresh resets page to 0 and sends mapped results to the refresh subscriber, while onLoadMore
 * sends them to the load-more subscriber. A clicked item opens either the single-image viewer or
 * the multi-page screen, depending on its page count.
 */
package com.syravia.android.searchpicturetool.tab.pixiv;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.base.RootActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.model.bean.PixivImageListResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pixiv.api.client.BindingAdapters;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import app.pixiv.adapter.PixivListRefreshCallback;
import app.pixiv.adapter.PixivListLoadMoreCallback;
import android.support.v7.widget.StaggeredGridLayoutManager;

public class PixivListPresenter extends BaseListFragmentPresenter<PixivFragment, NetImage>
    implements RecyclerArrayAdapter.OnItemClickListener {

    public ArrayList<NetImage> imageList;
    public String type;

    /**
     * Page index that buildRequest sends with every request except "walk". It is also reachable
     * from outside through the static getPage and setPage.
     */
    public int page;


    /**
     * Read only when type is "user". It is filled from the "user_id" argument in onCreate.
     */
    public long userId;

    /**
     * Filled from the "ranking" argument only when type is "ranking", and passed as it is to
     * rankingImages.
     */
    public String ranking;

    @Override
    public void onDestroyView() {

    }

    @Override
    public void onLoadMore() {
        buildRequest().map(new PixivListLoadMoreCallback(this))
                .subscribe(getMoreSubscriber());
    }

    @Override
    public void onRefresh() {
        // The reset must come before buildRequest, which reads page at call time, so every refresh
        // asks for page 0.
        page = 0;
        buildRequest().map(new PixivListRefreshCallback(this))
                .subscribe(getRefreshSubscriber());
    }

    @Override
    public void onCreateView(PixivFragment pixivFragment) {
        fragment = pixivFragment;
        initListViews(pixivFragment);

        getFragment().registerNestedSwipe();
        // Sets up the list layout: a vertical staggered grid of 2 columns.
        pixivFragment.getListView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    /**
     * Reads type, page, userId and ranking when it is called, so they must already be set. An
     * empty or null type returns null. A type matching none of the five strings, such as "foo",
     * falls through every branch and also returns null.
     */
    public rx.Observable<List<PixivImageListResult.Data>> buildRequest() {
        if(TextUtils.isEmpty(type)){
            return null;
        }
        rx.Observable<List<PixivImageListResult.Data>> indexObservable = null;
        if (type.equals("recommend")) {
            indexObservable = BindingAdapters.recommendedImages(page, false);
        }else if (type.equals("recommend_no_login")) {
            indexObservable = BindingAdapters.recommendedNoLogin(page, false);
        } else if (type.equals("user")) {
            indexObservable = BindingAdapters.userImages(userId, page);
        } else if (type.equals("ranking")) {
            indexObservable = BindingAdapters.rankingImages(ranking, page);
        } else if (type.equals("walk")) {
            indexObservable = BindingAdapters.walkImages();
        }
        return indexObservable;
    }

    @Override
    public void onItemClick(int position) {
        // An item with exactly 1 page goes to the full-size viewer, and one with 2 or more pages
        // goes to RootActivity. A null item, or a page count below 1, does nothing.
        if(getAdapter().getItem(position) != null
                && getAdapter().getItem(position).getPageCount() == 1){
            // 1. open large img activity
            Intent intent = new Intent();
            intent.putExtra("position", 0); // 0 instead of position, because we send single item
            intent.putExtra("tabType", 40);
            // here we send only one picture which is you clicked
            ShowLargeImgActivityPresenter.images = new ArrayList<>();
            // The static list is replaced by a new one holding only the clicked item, which is why
            // the position sent above is 0.
            ShowLargeImgActivityPresenter.images.add(getAdapter().getItem(position));
            // 2. start activity
            getFragment()
                    .getActivity().startActivityForResult(intent.setClass(getFragment().getActivity(), ShowLargeImgActivity.class), 100);
        }else if(getAdapter().getItem(position) != null
                && getAdapter().getItem(position).getPageCount() > 1){
            // 1. open detail activity
            Intent intent = new Intent();
            PixivImageListResult.Data.MetaPages[] pages = getAdapter().getItem(position).getMetaPages();
            // The page array is copied into an ArrayList and sent as one extra. For an item with 3
            // pages, the list holds 3 entries.
            intent.putExtra("meta_pages", new ArrayList<>(Arrays.asList(pages)));
            intent.putExtra("type", 3);
            intent.putExtra("label", getAdapter().getItem(position).getTitle());
            // 2. start activity
            this.getFragment()
                    .getActivity().startActivity(intent.setClass(this.getFragment().getActivity(), RootActivity.class));
        }
    }

    @Override
    public void onCreate(PixivFragment fragment, Bundle savedState) {
        // getArguments() must not be null here. The type read here decides which request
        // buildRequest makes for every later refresh and load-more.
        type = getFragment().getArguments().getString("type");

        if(!TextUtils.isEmpty(type) && type.equals("user")){
            userId = getFragment().getArguments().getLong("user_id");
        }else if(!TextUtils.isEmpty(type) && type.equals("ranking")){
            ranking = getFragment().getArguments().getString("ranking");
        }

        // fetch network
        onRefresh();

        getAdapter().setOnItemClickListener(this);
    }



    public static int getPage(PixivListPresenter presenter) {
        return presenter.page;
    }

    /**
     * Stores the page and returns the same value. For example, setPage(p, 2) sets p.page to 2 and
     * returns 2.
     */
    public static int setPage(PixivListPresenter presenter, int page) {
        presenter.page = page;
        return page;
    }
}
