/*
 * Shows one local wallpaper as a cover image plus a delete icon. bindViews looks up the views,
 * works out the cell size once and applies it; bind then loads the image path through Glide at
 * that size, skipping the load while the host Activity is finishing or destroyed. Taps on the
 * delete icon come to the holder, which forwards them to deleteListener.
 */
package app.wallpaper.local;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.account.share.ColorRes;
import app.common.LayoutRes;
import app.common.ViewIds;
import app.statusbar2.AppUtils;
import com.syravia.common.wallpaper.api.bean.LocalImage;
import com.bumptech.glide.Glide;
import app.client.base.list.adapter.BaseViewHolder;

/**
 * 本地壁纸
 */
public class LocalImageViewHolder2 extends BaseViewHolder implements View.OnClickListener {

    /**
     * Cell size in pixels; zero means not yet computed, and bindViews fills both from the screen
     * size while either is still zero.
     */
    public int width;
    public int height;
    public ImageView coverImage;
    public ImageView deleteImage;
    /**
     * Assigned after construction by the binder; while null, taps on the delete icon do nothing.
     */
    public View.OnClickListener deleteListener;

    public LocalImage image;

    public LocalImageViewHolder2(ViewGroup parent) {
        super(parent, LayoutRes.wp_holder_local_wall_paper);
    }

    @Override
    public void onClick(View v) {
        if (v == deleteImage && deleteListener != null) {
            deleteListener.onClick(v);
        }
    }

    @Override
    public void bind(Object o) {
        LocalImage img = (LocalImage) o;
        // A null model returns before any load, leaving the cover and the stored image from the
        // previous bind.
        if (img == null) {
            return;
        }
        String logoUrl = img.path;
        ImageView imageView = coverImage;
        if (getContext() != null) {
            // Skip the lifecycle checks when the context is not an Activity
            if (!(getContext() instanceof Activity)) {
                Glide.with(getContext())
                        .asBitmap()
                        .load(logoUrl)
                        .placeholder(ColorRes.gray_transparent)
                        .error(ColorRes.white)
                        .override(width, height)
                        .into(imageView);
            } else if (!((Activity) getContext()).isFinishing()) {
                // Activity.isDestroyed exists only from API 17, so older versions load after the
                // finishing check alone.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    Glide.with(getContext())
                            .asBitmap()
                            .load(logoUrl)
                            .placeholder(ColorRes.gray_transparent)
                            .error(ColorRes.white)
                            .override(width, height)
                            .into(imageView);
                } else {
                    // From API 17 the load also needs the activity not to be destroyed, since
                    // Glide refuses to start a request for a destroyed Activity.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !((Activity) getContext()).isDestroyed()) {
                        Glide.with(getContext())
                                .asBitmap()
                                .load(logoUrl)
                                .placeholder(ColorRes.gray_transparent)
                                .error(ColorRes.white)
                                .override(width, height)
                                .into(imageView);
                    }
                }
            }
        }
        // Stored even when no load was started, so image always holds the latest non-null model.
        this.image = img;
    }

    @Override
    public void bindViews(Context context) {
        this.coverImage = (ImageView) this.findViewById(ViewIds.view_holder_local_cover_img);
        this.deleteImage = (ImageView) findViewById(ViewIds.view_holder_local_cover_delete_img);
        deleteImage.setOnClickListener(this);
        // Example: short side 1080 and long side 1920 give width 540 and height 540 × (1920 /
        // 1080) = 960, a cell with the screen's own aspect ratio.
        if (this.width == 0 || this.height == 0) {
            this.width = AppUtils.getScreenShortSide(getContext()) / 2;
            this.height = (int) (((float) this.width) * (((float) AppUtils.getScreenLongSide(getContext())) * 1.0f / ((float) AppUtils.getScreenShortSide(getContext()))));
        }
        // The same size is passed to Glide's override in bind, so the decoded bitmap matches this
        // cell.
        findViewById(ViewIds.view_holder_local_cover_layout).setLayoutParams(new FrameLayout.LayoutParams(this.width, this.height));
    }
}
