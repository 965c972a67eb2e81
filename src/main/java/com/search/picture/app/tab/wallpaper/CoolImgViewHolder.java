/*
 * Binds one wallpaper to a grid cell of fixed column width and variable height, so cells keep the
 * image's proportions. The width is computed once per holder; each bind sets the cell height from
 * the image size and starts the thumbnail load.
 */
package com.search.picture.app.tab.wallpaper;

import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.download.adapter.NetImageManager;
import app.imageviewer.ImageViewHolder;
import app.search.filter.FilterConfig;
import app.util.AppUtils;
import com.jude.utils.JUtils;

/**
 * Wallpaper grid cell: the thumbnail is one column wide (screen width / spanCount) and as tall as
 * the image's aspect ratio gives.
 */
public class CoolImgViewHolder extends ImageViewHolder<NetImage> {
    public SimpleDraweeView netImageView;
    public View bottomLayout;
    public View itemLayout;
    /**
     * Pixels per column, fixed when the holder is created.
     */
    public int columnWidth;

    public CoolImgViewHolder(ViewGroup parent, int spanCount) {
        super(parent, R.layout.item_netimage);
        netImageView = (SimpleDraweeView) itemView.findViewById(R.id.net_img);
        bottomLayout = itemView.findViewById(R.id.item_net_img_bottom_layout);
        itemLayout = itemView.findViewById(R.id.item_relative_layout);
        // spanCount must be positive; a 1080 pixel screen with 2 columns gives 540.
        columnWidth = JUtils.getScreenWidth() / spanCount;
        // The night tint is applied once per holder, not again on each bind.
        AppUtils.applyColorTint(netImageView, FilterConfig.getNightThemeOffset());
    }

    @Override
    public void setData(NetImage item) {
        // Stored first so the selection binding and image loading see the current item.
        data = item;
        // The selection mark is bound only while sharing mode is on.
        if (NetImageManager.getInstance().sharing) {
            bindSelectView();
        }
        bottomLayout.setVisibility(View.GONE);
        // With an unknown width or height the cell keeps whatever height it had, which for a
        // recycled holder is the previous item's height.
        if (item.getImageWidth() > 0 && item.getImageHeight() > 0) {
            ViewGroup.LayoutParams layoutParams = itemLayout.getLayoutParams();
            // For a 540 wide column and a 1000 x 1500 image the cell is 540 x 1.5 = 810 pixels
            // tall; the float cast avoids integer division, which would give 1.
            layoutParams.height = (int) (columnWidth * ((float) item.getImageHeight() / item.getImageWidth()));
            itemLayout.setLayoutParams(layoutParams);
        }
        // The image size is passed on so the load can be sized to match.
        loadImage(item.getThumbImg(), netImageView, item.getImageWidth(), item.getImageHeight());
    }
}
