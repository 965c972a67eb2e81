/*
 * Row holder for the share panel. bindViews caches the icon, flag and title views, and bindItem
 * fills them from one ShareHandler and installs a click listener that shares that handler.
 */
package app.share.panel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.client.base.list.adapter.BaseViewHolder;
import app.share.panel.handler.ShareHandler;
import app.share.panel.model.ShareResultListener;

public class ShareViewHolder extends BaseViewHolder {

    public ImageView iconView;
    public ImageView vipFlagView;
    public TextView titleView;

    public ShareViewHolder(ViewGroup parent) {
        super(parent, LayoutIds.view_share_panel);
    }

    @Override public void bindViews(Context context) {
        iconView = (ImageView) itemView.findViewById(ViewIds.view_share_panel_img);
        vipFlagView = (ImageView) itemView.findViewById(ViewIds.view_share_panel_img_vip_flag);
        titleView = (TextView) itemView.findViewById(ViewIds.view_share_panel_tv);
    }

    @Override
    public void bind(Object item) {
        ShareHandler info = (ShareHandler) item;
    }

    /**
     * This needs bindViews to have run first; otherwise the fields are null and setPadding throws
     * NullPointerException.
     */
    public void bindItem(ShareHandler item, ShareResultListener callback) {
        int size = item.getIconSize();
        // The padding is equal on all four sides and in pixels, so an icon size of 8 insets the
        // image by 8 each way.
        this.iconView.setPadding(size, size, size, size);
        this.iconView.setImageResource(item.getNameResId());
        this.vipFlagView.setVisibility(item.isVipOnly() ? View.VISIBLE : View.GONE);
        this.titleView.setText(item.getName());
        // Each bind installs a new listener that replaces the old one, so a recycled row never
        // shares its previous item.
        this.itemView.setOnClickListener(new ShareItemClickListener(this, item, callback));
    }
}
