/*
 * Loads Pixiv image lists of the kind named by the type argument into a two-column grid, and
 * routes a tap according to the item's page count. onCreate reads type from the fragment
 * arguments, plus user_id for "user" or ranking for "ranking", then runs onRefresh and sets the
 * click listener. createSource maps type to a BindingAdapters call that takes page, userId or
 * rankingMode as needed. onRefresh resets page to 0 and maps results through
 * PixivAlbumRefreshCallback, while onLoadMore uses PixivAlbumLoadMoreCallback. getPage and setPage
 * are static accessors to page.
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

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import app.pixiv.adapter.PixivAlbumLoadMoreCallback;
import app.pixiv.adapter.PixivAlbumRefreshCallback;
import android.support.v7.widget.StaggeredGridLayoutManager;
import pixiv.api.client.BindingAdapters;
import rx.Observable;

public class PixivAlbumPresenter extends BaseListFragmentPresenter<PixivAlbumFragment, NetImage>
        implements RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Read from the arguments, and used, only when type is "user".
     */
    public long userId;

    /**
     * Reset to 0 by onRefresh; onLoadMore sends the current value and does not change it here.
     */
    public int page;
    public String type;
    public String rankingMode;

    public ArrayList<NetImage> images;

    @Override public void onRefresh() {
        // Reset before createSource runs, so a refresh always asks for page 0.
        page = 0;
      // createSource returns null for an empty or unknown type, and then nothing is loaded.
      Observable<List<PixivImageListResult.Data>> source = createSource();
      if (source == null) {
          return;
      }
      source
                .map(new PixivAlbumRefreshCallback(this))
                .subscribe(getRefreshSubscriber());
    }

    @Override public void onCreateView(PixivAlbumFragment fragment) {
        this.fragment = fragment;
        initListViews(fragment);
        getFragment().registerNestedSwipe();
        fragment.getListView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

    }

    public Observable<List<PixivImageListResult.Data>> createSource() {

        if (TextUtils.isEmpty(type)) {
            return null;
        }
        // Reached only with a non-empty type, so calling equals on it cannot throw.
        if (type.equals("recommend")) {
            return BindingAdapters.recommendedImages(page, false);
        } else if (type.equals("recommend_no_login")) {
            return BindingAdapters.recommendedNoLogin(page, false);
        } else if (type.equals("user")) {

            return BindingAdapters.userImages(userId, page);
        } else if (type.equals("ranking")) {

            // rankingMode was read in onCreate only for type "ranking", and may be null if that
            // argument was missing.
            return BindingAdapters.rankingImages(rankingMode, page);
        } else if (type.equals("walk")) {

            // walkImages takes no page, so refresh and load-more make the same request.
            return BindingAdapters.walkImages();
        }
        return null;
    }

    @Override
    public void onItemClick(int position) {

                // A single-page item opens the large-image viewer with a one-item list at position
                // 0 and tabType 40.
                if(getAdapter().getItem(position)!=null && getAdapter().getItem(position).getPageCount()==1) {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("position", 0);
                    mIntent.putExtra("tabType",40);
                    ShowLargeImgActivityPresenter.images=new ArrayList<>();
                    ShowLargeImgActivityPresenter.images.add(getAdapter().getItem(position));
                    getFragment()
                            .getActivity().startActivityForResult(mIntent.setClass(getFragment().getContext(), ShowLargeImgActivity.class), 100);



                }else if(getAdapter().getItem(position)!=null && getAdapter().getItem(position).getPageCount()>1 ){
                    Intent mIntent = new Intent();
                    // An item with several pages opens RootActivity instead; a null item, or one
                    // with a page count of 0 or less, matches neither branch and nothing opens.
                    PixivImageListResult.Data.MetaPages[] metaPages = getAdapter().getItem(position).getMetaPages();

                    // Copied into an ArrayList; PixivDetailListPresenter reads a meta_pages
                    // argument only when it is an ArrayList.
                    mIntent.putExtra("meta_pages", new ArrayList<PixivImageListResult.Data.MetaPages>(Arrays.asList(metaPages)));
                    mIntent.putExtra("type", 3);
                    mIntent.putExtra("label",getAdapter().getItem(position).getTitle());
                    getFragment()
                            .getActivity().startActivity(mIntent.setClass(getFragment().getContext(), RootActivity.class));
                }


    }

    public static int getPage(PixivAlbumPresenter presenter) {
        return presenter.page;
    }

    public static int setPage(PixivAlbumPresenter presenter, int page) {
        presenter.page = page;
        // Returns the stored value, so a caller can set and use it in one expression.
        return page;
    }

    @Override
    public void onCreate(PixivAlbumFragment fragment, Bundle savedState) {
        // getArguments() must be non-null here, so the fragment has to be created with a Bundle.
        type = getFragment().getArguments().getString("type");
        if (!TextUtils.isEmpty(type) && type.equals("user")) {
            userId = getFragment().getArguments().getLong("user_id");
        } else  if (!TextUtils.isEmpty(type) && type.equals("ranking")) {
            rankingMode = getFragment().getArguments().getString("ranking");
        }

       // Runs after type, userId and rankingMode are set, because createSource depends on them.
       onRefresh();

        getAdapter().setOnItemClickListener(this);
    }


    @Override public void onLoadMore() {
        // Uses the same type checks as refresh, so an empty or unknown type skips load-more
        // without any error.
        Observable<List<PixivImageListResult.Data>> source = createSource();
        if (source == null) {
            return;
        }
        source
                .map(new PixivAlbumLoadMoreCallback(this))
                .subscribe(getMoreSubscriber());
    }

    @Override public void onDestroy() {

    }

}
