/*
 * Grid cell for one history wallpaper. bindViews sizes the image square and installs
 * DatePaperTextPreviewListener on the whole row, and bind stores the image and loads it with
 * Glide. The static getters let that listener read the image, the parent RecyclerView and a
 * position corrected for header rows.
 */
package app.wallpaper.local;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.syravia.common.wallpaper.api.bean.HistoryImage;

import com.bumptech.glide.Glide;
import app.client.base.list.adapter.BaseViewHolder;
import app.client.base.list.adapter.FooterAdapter;
import app.client.base.list.adapter.HeaderAdapter;
import app.account.share.ColorRes;
import app.common.DrawableResources;
import app.common.LayoutRes;
import app.common.ViewIds;
import app.statusbar2.AppUtils;

public class HistoryImageViewHolder extends BaseViewHolder {

    public ImageView imageView;
    public HistoryImage image;

    public HistoryImageViewHolder(ViewGroup parent) {
        super(parent, LayoutRes.wp_holder_history_wall_paper);
    }

    public static HistoryImage getImage(HistoryImageViewHolder holder) {
        return holder.image;
    }

    // adapter position minus the offset added by a wrapping adapter
    public static int getDataPosition(HistoryImageViewHolder holder) {
        int realPos;
        RecyclerView recyclerView = holder.getParentRecyclerView();
        RecyclerView.Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
        // Example: adapter position 3 under a HeaderAdapter with 2 headers gives data position 1.
        // Footer-wrapped and plain adapters both return the raw position unchanged.
        if (adapter instanceof HeaderAdapter) {
            realPos = holder.getAdapterPosition() - ((HeaderAdapter) adapter).getHeaderCount();
        } else if (adapter instanceof FooterAdapter) {
            realPos = holder.getAdapterPosition();
        } else {
            realPos = holder.getAdapterPosition();
        }
        return realPos;
    }

    public static RecyclerView getRecyclerView(HistoryImageViewHolder holder) {
        return holder.getParentRecyclerView();
    }

    @Override
    public void bind(Object model) {
        HistoryImage item = (HistoryImage) model;
        this.image = item;
        // Glide is started only when the context is usable. A non-Activity context always passes;
        // an Activity must not be finishing and, from API 17 where isDestroyed exists, must not be
        // destroyed.
        if (image != null && getContext() != null && (!(getContext() instanceof Activity) || (!((Activity) getContext()).isFinishing() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !((Activity) getContext()).isDestroyed())))) {
            Glide.with(getContext())
                    .load(item.getUri())
                    .centerCrop()
                    .placeholder(ColorRes.ui_gray0)
                    .error(DrawableResources.ui_ic_error_data)
                    .into(imageView);
            // The tag is set only when a load was started, so a skipped load leaves the previous
            // URL on the row.
            itemView.setTag(item.getUrl());
        }
    }

    @Override
    public void bindViews(Context context) {
        imageView = (ImageView) findViewById(ViewIds.view_holder_local_cover_img);
        int size = AppUtils.getScreenShortSide(getContext());
        // Each side is half the screen's short side; for example, 1080 px gives a 540 x 540 cell.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(size / 2, size / 2));
        itemView.setOnClickListener(new DatePaperTextPreviewListener(this));
    }
}
