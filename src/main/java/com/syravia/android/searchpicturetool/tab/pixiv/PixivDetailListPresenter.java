/*
 * Shows a fixed list built from a meta_pages argument in a two-column grid, with no paging.
 * onCreate copies the argument into metaPages and images. onCreateView sets up the grid and calls
 * onRefresh, which pushes images straight into the refresh subscriber. A tap opens the large-image
 * viewer with a copy of images.
 */
package com.syravia.android.searchpicturetool.tab.pixiv;

import android.content.Intent;
import android.os.Bundle;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.model.bean.PixivImageListResult;
import android.support.v7.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class PixivDetailListPresenter extends BaseListFragmentPresenter<PixivDetailFragment, NetImage>
        implements RecyclerArrayAdapter.OnItemClickListener{

  public   ArrayList<PixivImageListResult.Data.MetaPages> metaPages;
    public ArrayList<NetImage> images;

    @Override public void onRefresh() {
        // Without a meta_pages argument images stays null, and the list is left untouched.
        if (images == null) return;
        getRefreshSubscriber().onNext(images);
    }

    @Override public void onCreateView(PixivDetailFragment fragment) {
        this.fragment = fragment;
        initListViews(fragment);

        getFragment().registerNestedSwipe();
        fragment.getListView()

                .setLayoutManager(new StaggeredGridLayoutManager(2, 1));

        onRefresh();
    }


    /**
     * Left empty because every item arrives in the single refresh, so there is nothing more to
     * load.
     */
    @Override public void onLoadMore() {

    }

    @Override
    public void onItemClick(int position) {

        Intent intent = new Intent();
        intent.putExtra("position", position);
        intent.putExtra("tabType",40);
        // A shallow clone, so the viewer's list is separate from images but holds the same
        // objects.
        ShowLargeImgActivityPresenter.images = (ArrayList<NetImage>)images.clone();
        getFragment()
                .getActivity().startActivity(intent.setClass(getFragment().getContext(), ShowLargeImgActivity.class));

    }

    @Override public void onCreate(PixivDetailFragment fragment, Bundle savedState) {

        // Runs before images is filled, so this call does nothing; the list is shown by the
        // refresh in onCreateView.
        onRefresh();
        getAdapter().setOnItemClickListener(this);

        // The extra is used only when it is an ArrayList; a missing value fails the instanceof
        // check too.
        if(getFragment().getArguments().get("meta_pages")!=null && getFragment().getArguments().get("meta_pages") instanceof ArrayList ) {
            metaPages = (ArrayList) getFragment().getArguments().get("meta_pages");
            // images is a separate list that holds the same elements as metaPages.
            images=new ArrayList(metaPages);
        }
    }



    @Override public void onDestroy() {

    }


}
