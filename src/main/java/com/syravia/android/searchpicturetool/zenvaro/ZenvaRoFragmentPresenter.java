/*
 * Loads pages of NetImage for the category in the "type" argument into a two-column grid, and
 * opens a large-image viewer when an item is tapped. onCreate registers the click listener and
 * reads the type; onCreateView then binds the list, shows progress, makes a new images list and
 * starts the first refresh. Refresh asks for page 1 through ListAssignAction, and load-more asks
 * for the page after getCurPage() through ListAppendAction. In both cases the action runs on the
 * result before the base subscriber receives it.
 */
package com.syravia.android.searchpicturetool.zenvaro;

import android.content.Intent;
import android.os.Bundle;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import android.support.v7.widget.GridLayoutManager;

import java.util.ArrayList;

import data.remote.api.APPClient;

import zenvaro.list.ListAppendAction;
import zenvaro.list.ListAssignAction;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ZenvaRoFragmentPresenter extends BaseListFragmentPresenter<ZenvaRoFragment, NetImage> implements RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Rebuilt on attach and filled by the list actions; onItemClick clones it for the viewer.
     */
    public ArrayList<NetImage> images;
    // Category requested from the image API, taken from the "type" argument.
    public int type = 0;

    @Override
    public void onCreate(ZenvaRoFragment view, Bundle savedState) {
        getAdapter().setOnItemClickListener(this);
        // Bundle.getInt returns 0 for a missing key, which matches the field's default.
        type = getView().getArguments().getInt("type");
    }

    @Override
    public void onCreateView(ZenvaRoFragment view) {
        this.view = view;
        initListViews(view);
        getView().showProgress();
        view.getListView().setLayoutManager(new GridLayoutManager(getView().getContext(), 2));
        // Created before onRefresh so the first result has a list to land in; recreating the view
        // starts a new list.
        images = new ArrayList<>();
        onRefresh();
    }

    @Override
    public void onLoadMore() {
        // For example, if getCurPage() returns 3, this requests page 4.
        APPClient.loadImages(type, getCurPage() + 1).doOnNext(new ListAppendAction(this)).subscribe(getMoreSubscriber());
    }

    @Override
    public void onRefresh() {
        APPClient.loadImages(type, 1).doOnNext(new ListAssignAction(this)).subscribe(getRefreshSubscriber());
    }

    @Override
    public void onItemClick(int pos) {
        Intent intent = new Intent().putExtra("position", pos);
        // ArrayList.clone is shallow, so later appends here do not change the viewer's list, but
        // the NetImage objects themselves are shared.
        ShowLargeImgActivityPresenter.images = (ArrayList<NetImage>) images.clone();
        // Started from the activity with request code 100, so the result reaches the activity's
        // onActivityResult.
        getView().getActivity().startActivityForResult(intent.setClass(getView().getContext(), ShowLargeImgActivity.class), 100);
    }

    public void release() {
    }
}
