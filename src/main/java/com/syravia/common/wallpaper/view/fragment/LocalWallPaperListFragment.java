/*
 * Lists the user's local wallpaper images in a two-column staggered grid and lets the user add
 * more. Tapping the title bar's right text resets the shared PickerConfig for multi-select of up
 * to 20 images and starts ImageGridActivity with request code 11. onActivityResult then checks
 * each returned item against the same config's filter, stores the accepted ones with
 * WallpaperSettings.appendLocalImages and asks the presenter to refresh. The fragment also
 * implements RefreshListener, and LocalImageBinder, which builds every row, is constructed with
 * it.
 */
package com.syravia.common.wallpaper.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syravia.base.imagepicker.ui.ImageGridActivity;
import com.syravia.common.base.BaseListFragment;
import com.syravia.common.base.theme.ThemeTitleBar;
import com.syravia.common.wallpaper.api.bean.LocalImage;
import com.syravia.common.wallpaper.presenter.LocalWallPaperListPresenter;

import java.util.ArrayList;
import java.util.List;

import app.client.base.list.adapter.BaseItemDelegate;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.syravia.base.imagepicker.PickerConfig;
import com.syravia.base.imagepicker.bean.ImageItem;
import app.ui.titlebar.TitleBar;
import app.ui.titlebar.TitleBarListener;
import app.statusbar2.AppUtils;
import app.common.LayoutRes;
import app.common.StringRes;
import app.common.ViewIds;
import app.wallpaper.data.WallpaperSettings;
import app.wallpaper.ui.datepaper.actions.RefreshListener;
import app.wallpaper.local.LocalImageBinder;

@RequiresPresenter(LocalWallPaperListPresenter.class)
public class LocalWallPaperListFragment extends BaseListFragment<LocalWallPaperListPresenter> implements
        TitleBarListener, RefreshListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        TitleBar titleBar = (ThemeTitleBar) getActivity().findViewById(ViewIds.theme_title_bar);
        titleBar.setListener(this);
        titleBar.setRightTextVisibility(View.VISIBLE);
        titleBar.setRightText(getText(StringRes.wp_add_image));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter receives every result, whatever its request code, before the picker case
        // below is handled.
        getPresenter().onActivityResult(requestCode, resultCode, data);
        // 11: image picker request, 1004: picker returned the selected items
        switch (requestCode) {
            case 11:
                if (resultCode == 1004) {
                    if (null == data) {
                        AppUtils.showShortToast("没有数据，请选择图片~");
                    } else {
                        // 返回多张照片的路径
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>)
                                data.getSerializableExtra("extra_result_items");
                        List<LocalImage> selected = new ArrayList<>();
                        for (ImageItem image : images) {
                            if (null != image) {
                                // The filter is read from the same singleton PickerConfig that
                                // onRightTextClick set up, so the config must not be changed
                                // before the result arrives. Each rejected image shows its own
                                // toast, so three rejected images show three toasts.
                                if (PickerConfig.getInstance().filter.isRejected(image)) {
                                    AppUtils.showShortToast("抱歉，图片不符合要求");
                                } else {
                                    selected.add(new LocalImage(image.path, image.width, image.height));
                                }
                            }

                        }
                        // The 1 here differs from the 2 that the date wallpaper list passes to the
                        // same call.
                        WallpaperSettings.appendLocalImages(selected, 1);
                        getPresenter().onRefresh();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        getPresenter().onRefresh();
    }

    @Override
    public void onTitleClick() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Two vertical spans replace the recycler's layout manager once the view exists, which
        // gives the staggered grid.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        getRecyclerView().setLayoutManager(layoutManager);
    }

    @Override
    public void onRightTextClick() {
        PickerConfig config = PickerConfig.getInstance();
        // PickerConfig is a shared instance, so it is reset first; otherwise settings left by an
        // earlier picker use would carry over into this one.
        config.reset();
        config.multiSelect = true;
        config.maxCount = 20;
        // Request code 11 must match the case in onActivityResult, or the picked images are never
        // stored.
        ImageGridActivity.start(this, 11);
    }

    @Override
    public void onBackClick() {
        getActivity().finish();
    }

    @Override
    public List<BaseItemDelegate> getDelegates() {
        List<BaseItemDelegate> list = new ArrayList<>();
        list.add(new LocalImageBinder(this));
        return list;
    }

    @Override
    public ListConfig getConfig() {
        ListConfig config = super.getConfig();
        // With no local images, the wp_empty_local_image layout is shown instead of the grid.
        config.setContainerEmptyRes(LayoutRes.wp_empty_local_image);
        return config;
    }


}
