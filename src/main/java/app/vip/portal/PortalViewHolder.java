/*
 * List cell for one portal entry. bindViews finds the icon and name views. bind sets the name,
 * loads the icon with Glide unless the cell's Activity is finishing or destroyed, and installs a
 * PortalClickListener for the item. isDestroyed is only checked on API 17 and later, where it
 * exists.
 */
package app.vip.portal;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syravia.common.s.model.bean.PortalInfo;

import app.account.share.LayoutRes;
import app.account.share.ResourceIds;
import app.client.base.list.adapter.BaseViewHolder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * 会员专属权益入口列表
 */
public class PortalViewHolder extends BaseViewHolder<PortalInfo> {

    public ImageView iconImg;
    public TextView nameTv;

    public PortalViewHolder(ViewGroup parent) {
        super(parent, LayoutRes.vip_portal_item_view_holder);
    }

    /**
     * Static accessor PortalClickListener uses to get the cell's context when a tap happens.
     */
    public static Context getContext(PortalViewHolder holder) {
        return holder.getContext();
    }

    @Override
    public void bindViews(Context context) {
        iconImg = (ImageView) findViewById(ResourceIds.vip_portal_icon_img);
        nameTv = (TextView) findViewById(ResourceIds.vip_portal_name_tv);
    }

    @Override
    public void bind(PortalInfo item) {
        // The name is set before the context check, so it shows even when the icon load is
        // skipped.
        nameTv.setText(item.name);
        // 页面已关闭时不再加载图片
        if (getContext() != null && (!(getContext() instanceof Activity)
                || !((Activity) getContext()).isFinishing() && (Build.VERSION.SDK_INT < 17 || !((Activity) getContext()).isDestroyed()))) {
            ((RequestBuilder) Glide.with(getContext()).load(item.iconUrl).transition(DrawableTransitionOptions.withCrossFade(500))).into(iconImg);
        }
        // A fresh listener on each bind keeps a recycled cell tied to its current item.
        itemView.setOnClickListener(new PortalClickListener(this, item));
    }
}
