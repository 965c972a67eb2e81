/*
 * Loads the joy image list for JoyImgFragment. onCreate asks JFileManager for a folder, then posts
 * a refresh. onCreateView binds the fragment and its list views and registers nested swipe. Each
 * refresh fetches from the network service, parses the reply with BindingAdapters.parseJoyImages
 * and hands the items to JoyListCallback.
 */
package com.syravia.android.searchpicturetool.joy.laifudao;

import android.os.Bundle;
import android.os.Handler;

import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.model.bean.ImageJoy;

import app.network.ServiceFactory;
import app.ui.joy.JoyListCallback;
import app.ui.joy.JoyRefreshRunnable;
import rx.schedulers.Schedulers;

import common.binding.adapter.BindingAdapters;
import com.jude.utils.JFileManager;
import rx.android.schedulers.AndroidSchedulers;

public class JoyImgFragmentPresenter extends BaseListFragmentPresenter<JoyImgFragment, ImageJoy> {
    /**
     * @description: 刷新数据
     */
    @Override
    public void onRefresh() {
        // The fetch runs on the io scheduler and results arrive on the main thread, so
        // JoyListCallback can touch views.
        ServiceFactory.getService().fetchJoyImages()
                .map(BindingAdapters::parseJoyImages)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new JoyListCallback(this));
    }

    /**
     * @description: fragment加载
     */

    @Override
    public void onCreateView(JoyImgFragment fragment) {
        this.fragment = fragment;
        initListViews(fragment);
        getFragment().registerNestedSwipe();
    }

    /**
     * @description:fragment初始化
     */
    @Override
    public void onCreate(JoyImgFragment fragment, Bundle bundle) {
        // The zero-delay post still waits on the current thread's message queue, so
        // JoyRefreshRunnable runs after onCreate has returned rather than inside it.
        JFileManager.getInstance().getFolder(APP.BundleModule.Object);
        //刷新数据
        new Handler().postDelayed(new JoyRefreshRunnable(this), 0L);
    }
}
