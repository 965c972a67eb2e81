/*
 * Loads one wallpaper category's images into a two-column grid. onCreate resolves the category id
 * from the "tab" argument. It then reads the cached page on an IO thread and hands the result, or
 * the miss, to CategoryErrorSubscriber on the main thread. onRefresh and onLoadMore both fetch
 * through WallpaperApi.fetchCategoryImages with the same id and turn the array into a list;
 * CategoryListCallback or CategoryIncrementCallback sees each list before the adapter subscriber
 * does. A click copies the adapter's data for ShowLargeImgActivity and opens it for request code
 * 100.
 */
package com.syravia.android.searchpicturetool.tab.category;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.EvnoTixWrapperResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.evnotix.category.CategoryErrorSubscriber;
import app.evnotix.category.CategoryIncrementCallback;
import app.evnotix.category.CategoryListCallback;
import app.search.filter.FilterConfig;
import app.search.picture.WallpaperApi;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.utils.JFileManager;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Images of one wallpaper category (FilterConfig.getCategoryIdMap: tab title to category id);
 * the last first page is cached under "category" + name + 7 and shown before the request.
 */
public class EvnoTixCategoryFragmentPresenter extends BaseListFragmentPresenter<EvnoTixCategoryFragment, EvnoTixWrapperResult.Data.Image>
        implements RecyclerArrayAdapter.OnItemClickListener {

    public JFileManager.Folder cache;
    public int categoryId;
    public int page = 1;

    /**
     * Reverse lookup over the title-to-id map: returns the first title whose id equals categoryId,
     * or an empty name when no title has that id, as happens for the fallback id 0 if nothing maps
     * to it.
     */
    public String getCategoryName(int categoryId) {
        for (Map.Entry<String, Integer> entry : FilterConfig.getCategoryIdMap(getFragment().getContext()).entrySet()) {
            if (entry.getValue() == categoryId) {
                return entry.getKey();
            }
        }
        return "";
    }

    /** Puts a loaded list into the adapter. */
    public Subscriber<List<EvnoTixWrapperResult.Data.Image>> getSubject() {
        return getRefreshSubscriber();
    }

    @Override
    public void onRefresh() {
        // The id goes to the API as a decimal string, e.g. 12 becomes "12"; the array result is
        // wrapped by Arrays.asList before the callback sees it.
        WallpaperApi.fetchCategoryImages(getFragment().getContext(), "" + categoryId)
                .map(Arrays::asList)
                .doOnNext(new CategoryListCallback(this))
                .subscribe(getRefreshSubscriber());
    }

    @Override
    public void onLoadMore() {
        // Same request as onRefresh; only the callback and the more subscriber differ.
        WallpaperApi.fetchCategoryImages(getFragment().getContext(), "" + categoryId)
                .map(Arrays::asList)
                .doOnNext(new CategoryIncrementCallback(this))
                .subscribe(getMoreSubscriber());
    }

    @Override
    public void onCreateView(EvnoTixCategoryFragment fragment) {
        // Stored before the calls below, which reach the list and fragment through this presenter.
        this.fragment = fragment;
        initListViews(fragment);
        getFragment().registerNestedSwipe();
        fragment.getListView().setLayoutManager(new GridLayoutManager(fragment.getContext(), 2));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(EvnoTixCategoryFragment fragment, Bundle savedInstanceState) {
        cache = JFileManager.getInstance().getFolder(APP.BundleModule.Object);
        // An unknown or missing "tab" gives a null id, which falls back to 0 instead of failing on
        // unboxing.
        Integer id = FilterConfig.getCategoryIdMap(fragment.getContext()).get(fragment.getArguments().getString("tab"));
        categoryId = id == null ? 0 : id;
        // The key uses the title from getCategoryName, not the numeric id.
        final String key = "category" + getCategoryName(categoryId) + 7;
        // A cache miss is an error, which CategoryErrorSubscriber answers with a refresh.
        Observable.fromCallable(() -> {
            // Runs off the main thread because of subscribeOn(Schedulers.io()); the cast below is
            // unchecked, hence the suppression on onCreate.
            Object cached = cache.readObjectFromFile(key);
            if (cached == null) {
                throw new Exception("no cache");
            }
            return (List<EvnoTixWrapperResult.Data.Image>) cached;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CategoryErrorSubscriber(this));
        // Item clicks go to onItemClick below.
        getAdapter().setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent().putExtra("position", position);
        // A new ArrayList, so later loads into this adapter do not change the list the viewer was
        // opened with.
        ShowLargeImgActivityPresenter.images = new ArrayList<>(getAdapter().getAllData());
        // Started from the activity with request code 100, so the result arrives at the activity,
        // not at this presenter.
        getFragment().getActivity().startActivityForResult(intent.setClass(getFragment().getActivity(), ShowLargeImgActivity.class), 100);
    }
}
