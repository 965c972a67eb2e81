/*
 * Loads GuoJiaDiLi albums into the fragment's list page by page and opens the large-image screen
 * on a tap. onCreate posts the first refresh through a Handler. onRefresh always asks
 * BindingAdapters for page 1, and onLoadMore asks for the page held in the page field. Both turn
 * the emitted array into a list with Arrays::asList and pass it through callback objects that
 * receive this presenter, before the base class's subscribers fill the adapter.
 */
package com.syravia.android.searchpicturetool.tab.dili;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.model.bean.GuoJiaDiLi;

import java.util.Arrays;

import app.tab.dili.callback.DiLiPageIncrementCallback;
import app.tab.dili.callback.DiLiRefreshRunnable;
import app.tab.dili.callback.DiLiSkipFirstFunction;
import app.tab.dili.callback.DiLiStateCallback;
import data.remote.request.BindingAdapters;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.utils.JFileManager;

public class GuoJiaDiLiFragmentPresenter extends BaseListFragmentPresenter<GuoJiaDiLiFragment, GuoJiaDiLi.Album> implements RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Page for the next onLoadMore request. It starts at 1 and is given, along with the presenter,
     * to DiLiPageIncrementCallback on each load-more result.
     */
    public int page = 1;

    @Override
    public void onRefresh() {
        getFragment().getContext();
        BindingAdapters.requestPage(1)
                .map(Arrays::asList)
                .map(new DiLiSkipFirstFunction(this))
                .doOnNext(new DiLiStateCallback(this))
                .subscribe(getRefreshSubscriber());
    }

    @Override
    public void onCreateView(GuoJiaDiLiFragment view) {
        super.onCreateView(view);
        // Must run after super.onCreateView so the fragment's view is attached before nested swipe
        // is registered.
        getFragment().registerNestedSwipe();
    }

    @Override
    public void onItemClick(int position) {
        // The position extra is always 0, so the tapped album is identified only by its id under
        // diLiId.
        Intent intent = new Intent().putExtra("position", 0);
        GuoJiaDiLi.Album album = getAdapter().getItem(position);
        intent.putExtra("diLiId", album.getId());
        getFragment().getActivity().startActivity(intent.setClass(getFragment().getContext(), ShowLargeImgActivity.class));
    }

    @Override
    public void onCreate(GuoJiaDiLiFragment fragment, Bundle savedState) {
        JFileManager.getInstance().getFolder(APP.BundleModule.Object);
        // A zero delay still queues the refresh on this thread's looper. It therefore runs after
        // onCreate returns, by which time the click listener below is set.
        new Handler().postDelayed(new DiLiRefreshRunnable(this), 0);

        getAdapter().setOnItemClickListener(this);
    }

    @Override
    public void onLoadMore() {
        getFragment().getContext();
        BindingAdapters.requestPage(page)
                .map(Arrays::asList)
                .doOnNext(new DiLiPageIncrementCallback(this))
                .subscribe(getMoreSubscriber());
    }


}
