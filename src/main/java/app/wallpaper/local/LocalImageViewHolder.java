/*
 * List cell for one local image with a delete icon. bindViews finds both views and routes delete
 * clicks to onClick, which forwards them to the clickListener injected by LocalImageTypeFactory.
 * bind loads the file path into the cover with Glide and records the item that the delete flow
 * later reads.
 */
package app.wallpaper.local;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syravia.common.wallpaper.api.bean.LocalImage;

import com.bumptech.glide.Glide;
import app.client.base.list.adapter.BaseViewHolder;
import app.account.share.ColorRes;
import app.common.DrawableResources;
import app.common.LayoutRes;
import app.common.ViewIds;

public class LocalImageViewHolder extends BaseViewHolder implements View.OnClickListener {

    public ImageView coverView;
    public ImageView deleteView;
    public LocalImage item;
    public View.OnClickListener clickListener;

    public LocalImageViewHolder(ViewGroup parent) {
        super(parent, LayoutRes.wp_holder_local_date_paper);
    }

    @Override
    public void onClick(View v) {
        // The check on v keeps any other view using this holder as its listener from triggering a
        // delete; a holder built without a listener ignores clicks.
        if (v == deleteView && clickListener != null) {
            clickListener.onClick(v);
        }
    }

    @Override
    public void bind(Object model) {
        LocalImage item = (LocalImage) model;
        if (item == null) {
            // A null model returns before item is touched, so the previous item stays.
            return;
        }
        String url = item.path;
        ImageView imageView = coverView;
        if (getContext() != null && (!(getContext() instanceof Activity) || (!((Activity) getContext()).isFinishing() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !((Activity) getContext()).isDestroyed())))) {
            Glide.with(getContext())
                    .load(url)
                    .centerCrop()
                    .placeholder(ColorRes.ui_gray0)
                    .error(DrawableResources.ui_ic_error_data)
                    .into(imageView);
        }
        // item is recorded even when the context check skips the image load, so a later delete
        // still targets this image.
        this.item = item;
    }

    @Override
    public void bindViews(Context context) {
        coverView = (ImageView) findViewById(ViewIds.view_holder_local_cover_img);
        deleteView = (ImageView) findViewById(ViewIds.view_holder_local_cover_delete_img);
        deleteView.setOnClickListener(this);
    }
}
