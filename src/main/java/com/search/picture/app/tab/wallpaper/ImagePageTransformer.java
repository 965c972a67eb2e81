/*
 * Runs a wallpaper page load on an IO thread and delivers it on the main thread, where the page is
 * appended to the presenter's image list and the page counter moves on. Doing both on the main
 * thread keeps the list and counter from being changed by two threads.
 */
package com.search.picture.app.tab.wallpaper;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.tab.phoneWrapper.CoolImgListPresenter;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Loads a wallpaper page off the main thread, keeps the images on the presenter (for the large
 * image screen) and moves the presenter to the next page.
 */
public class ImagePageTransformer implements Observable.Transformer<List<NetImage>, List<NetImage>> {
    public final CoolImgListPresenter presenter;

    public ImagePageTransformer(CoolImgListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<List<NetImage>> call(Observable<List<NetImage>> upstream) {
        return upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<List<NetImage>>() {
                    @Override
                    public void call(List<NetImage> images) {
                        // Appending keeps earlier pages, so an index into images refers to the
                        // same wallpaper across loads; ItemLongClickSubscriber reads images by
                        // position.
                        presenter.images.addAll(images);
                        // Advanced only when a page arrives; an error leaves the counter where it
                        // was, so the same page is asked for again.
                        presenter.page++;
                    }
                });
    }
}
