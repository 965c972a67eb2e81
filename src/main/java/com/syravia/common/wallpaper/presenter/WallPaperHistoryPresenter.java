/*
 * Pages through wallpaper history from WallpaperSettings into a list fragment, 20 items at a time,
 * and mirrors every loaded item in a static list that other code reads as URLs through
 * getImageUrls. onRefresh restarts from page 0 and replaces that list, onLoadMore appends the next
 * page, and onDestroy empties it. Because the list is static, all instances share it.
 */
package com.syravia.common.wallpaper.presenter;

import android.os.Bundle;

import com.syravia.common.base.BaseListFragmentPresenter;
import com.syravia.common.wallpaper.api.bean.HistoryImage;
import com.syravia.common.wallpaper.view.fragment.WallPaperHistoryFragment;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils2;
import app.wallpaper.data.WallpaperSettings;

public class WallPaperHistoryPresenter extends BaseListFragmentPresenter<WallPaperHistoryFragment> {

    public int page = 0;
    public int pageSize = 20;

    public static List<HistoryImage> historyImages = new ArrayList<>();

    /**
     * Returns the URLs in load order, skipping null entries; a null URL from a non-null entry is
     * still added.
     */
    public static List<String> getImageUrls(){
        List<String> list = new ArrayList<>();
        for(HistoryImage historyImage:historyImages){
            if(historyImage == null){
                continue;
            }
            String url = historyImage.getUrl();
            list.add(url);
        }
        return list;
    }

    @Override
    public void onDestroy() {
       historyImages.clear();
    }

    @Override
    public void onRefresh() {
        page = 0;
        List<HistoryImage> list = WallpaperSettings.queryHistoryImages(page, pageSize);
        // An empty first page goes to the view's refreshData instead of the refresh subscriber.
        if(AppUtils2.isEmpty(list)){
            getView().refreshData();
        }else{
            getRefreshSubscriber().onNext(list);
        }
        // Replaced after the view update, so getImageUrls reflects only the first page right after
        // a refresh.
        historyImages.clear();
        historyImages.addAll(list);
        getView().getListView().setRefreshing(false);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onCreateView(WallPaperHistoryFragment fragment) {
        view = fragment;
        initListViews(fragment);
        onRefresh();
    }

    @Override
    public void onLoadMore() {
        // The page number is advanced before the query, so the first call fetches the second page.
        page++;
        List<HistoryImage> list = WallpaperSettings.queryHistoryImages(page,pageSize);
        getMoreSubscriber().onNext(list);
        historyImages.addAll(list);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onCreate(WallPaperHistoryFragment fragment, Bundle savedInstanceState) {

    }

}
