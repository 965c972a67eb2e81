/*
 * Lists local images chosen for date wallpapers and lets the user add more from the title bar. The
 * right text opens a list dialog whose entries come from a string array resource, and the chosen
 * entry is passed to LocalDatePaperItemListener together with this fragment. Image picker results
 * come back through onActivityResult. There the selected items are turned into LocalImage objects
 * and stored with WallpaperSettings.appendLocalImages, and then the presenter reloads the list.
 * The fragment also implements RefreshListener so that other objects can ask it to reload, and a
 * single LocalImageTypeFactory, constructed with this fragment, builds the rows.
 */
package com.syravia.common.wallpaper.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syravia.common.base.BaseListFragment;
import com.syravia.common.base.theme.ThemeTitleBar;
import com.syravia.common.wallpaper.api.bean.LocalImage;
import com.syravia.common.wallpaper.presenter.DatePaperFragmentListPresenter;

import java.util.ArrayList;
import java.util.List;

import app.client.base.list.adapter.BaseItemDelegate;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.syravia.base.imagepicker.bean.ImageItem;
import app.ui.titlebar.TitleBar;
import app.ui.titlebar.TitleBarListener;
import app.statusbar2.AppUtils;
import app.account.share.ColorRes;
import app.common.DatePaperResources;
import app.common.LayoutRes;
import app.common.StringRes;
import app.common.ViewIds;
import app.wallpaper.data.WallpaperSettings;
import app.wallpaper.ui.datepaper.actions.LocalDatePaperItemListener;
import app.wallpaper.ui.datepaper.actions.RefreshListener;
import app.wallpaper.local.LocalImageTypeFactory;
import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;

@RequiresPresenter(DatePaperFragmentListPresenter.class)
public class LocalDatePaperListFragment extends BaseListFragment<DatePaperFragmentListPresenter> implements TitleBarListener, RefreshListener {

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
        // The presenter sees every result first; this fragment then handles only the picker
        // request 11.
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
                        // Null entries are skipped; if every entry is null, an empty list is still
                        // appended and the list is still refreshed.
                        for (ImageItem image : images) {
                            if (null != image) {
                                // Only the path and the pixel size of each picked item are kept in
                                // the stored LocalImage.
                                selected.add(new LocalImage(image.path, image.width, image.height));
                            }
                        }
                        // This page passes 2 as the second argument, while the local wallpaper
                        // list passes 1 to the same call.
                        WallpaperSettings.appendLocalImages(selected, 2);
                        // Refreshing after the append rebuilds the list, so it is not left as it
                        // was loaded before the picker opened.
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
        // This RefreshListener callback only forwards to the presenter, so any holder of this
        // fragment as a RefreshListener can trigger a reload.
        getPresenter().onRefresh();
    }

    @Override
    public void onTitleClick() {

    }

    @Override
    public void onRightTextClick() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.theme(Theme.LIGHT);
        builder.title(StringRes.wp_title_picture_selected);
        // ColorRes values are resource ids, so each one is resolved to a colour int against the
        // dialog's context before it is applied.
        int titleColor = ColorRes.colorPrimary;
        builder.titleColor(ContextCompat.getColor(builder.getContext(), titleColor));
        builder.items(DatePaperResources.wp_array_date_paper_picture_selected);

        int confirmColor = ColorRes.black;
        builder.positiveColor(ContextCompat.getColor(builder.getContext(), confirmColor));
        // The tapped entry is handled by the listener, which receives this fragment so that it can
        // act on the list.
        builder.itemsCallback(new LocalDatePaperItemListener(LocalDatePaperListFragment.this));
        // No cancel handling is attached, so dismissing the dialog without picking an entry has no
        // further effect.
        builder.cancelListener(null);
        builder.show();
    }

    @Override
    public void onBackClick() {
        getActivity().finish();
    }

    @Override
    public List<BaseItemDelegate> getDelegates() {
        List<BaseItemDelegate> list = new ArrayList<>();
        list.add(new LocalImageTypeFactory(this));
        return list;
    }

    @Override
    public ListConfig getConfig() {
        ListConfig config = super.getConfig();
        // An empty list shows the wp_empty_local_image layout, the same layout the local wallpaper
        // list uses.
        config.setContainerEmptyRes(LayoutRes.wp_empty_local_image);
        return config;
    }
}
