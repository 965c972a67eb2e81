/*
 * Grid cell for one live wallpaper: bindViews finds the cover and title views and sizes the cell,
 * bind fills them and keeps the wallpaper, and a click opens that wallpaper's detail screen.
 */
package app.media;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.share.ColorRes;
import app.common.ViewIds;
import app.util.AppUtils2;
import app.statusbar2.AppUtils;

import com.syravia.common.wallpaper.live.LiveWallpaper;
import com.syravia.common.wallpaper.live.LiveWallpaperDetailActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.client.base.list.adapter.BaseViewHolder;

public class LiveWallpaperViewHolder extends BaseViewHolder implements View.OnClickListener {

    public ImageView coverView;
    public TextView nameView;
    public LiveWallpaper wallpaper;

    public LiveWallpaperViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View v) {
        LiveWallpaperDetailActivity.start2(getContext(), wallpaper);
    }

    @Override
    public void bind(Object data) {
        LiveWallpaper wallpaper = (LiveWallpaper) data;
        // A null item leaves the cell and the stored wallpaper unchanged.
        if (wallpaper == null) {
            return;
        }
        this.wallpaper = wallpaper;
        nameView.setText(wallpaper.title);
        DrawableTransitionOptions transition = new DrawableTransitionOptions();
        transition.crossFade(300);
        // The cover fades in over 300 ms, cropped to fill, with a gray placeholder while it loads.
        Glide.with(itemView).load(wallpaper.coverUrl).transition(transition).centerCrop().placeholder(ColorRes.gray).into(coverView);
    }

    @Override
    public void bindViews(Context context) {
        coverView = (ImageView) findViewById(ViewIds.cover);
        nameView = (TextView) findViewById(ViewIds.name);

        // Height is 16:9 of half the screen's short side minus 8 dp; at 1080 px and density 3 that
        // is 540 - 24 = 516, then 516 * 16 / 9 = 917 after integer division. Only the height is
        // applied here.
        int width = AppUtils.getScreenShortSide(itemView.getContext()) / 2 - AppUtils.dp2px(8f);
        int height = width * 16 / 9;
        AppUtils2.setLayoutSize(itemView, -3, height);
        itemView.setOnClickListener(this);
    }

}
