/*
 * Binds a NewDrariBex entry to a tile that shows its name, a Glide-loaded icon and a VIP or hot
 * badge. Tapping the tile passes the bound entry to BindingAdapters.jump. setData stores the entry
 * in a field, and onClick reads that field, so taps act on the last bound entry.
 */
package app.plugin.holder;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.drariBex.model.bean.NewDrariBex;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import shared.binding.adapter.BindingAdapters;

public class DrariBexHolder extends BaseViewHolder
        implements View.OnClickListener {

	public NewDrariBex drariBex;
    public TextView nameView;

    public ImageView iconView;

    public ImageView vipFlagView;

    /**
     * Constructor.
     */
    public DrariBexHolder(ViewGroup parent) {
        super(parent, R.layout.view_recommend_light_site_holder);
        nameView = (TextView) $(R.id.popular_plugin_tv);
        iconView = (ImageView) $(R.id.popular_plugin_img);
        vipFlagView = (ImageView) $(R.id.popular_plugin_vip_flag);
        // The listener sits on itemView, so the whole tile is clickable.
        itemView.setOnClickListener(this);
    }

    @Override // View.OnClickListener
    public void onClick(View v) {
    	BindingAdapters.jump(getContext(), drariBex);
    }

    @Override
    public void setData(Object data) {
        drariBex = (NewDrariBex) data;
        // A null or empty name is shown as empty text.
        nameView.setText(TextUtils.isEmpty(drariBex.getName())
                ? "" : drariBex.getName());
        // VIP takes precedence over hot, so an entry flagged as both shows only the VIP badge. An
        // entry with neither flag hides the badge with GONE, so the badge takes no space.
        if (drariBex.isVipPlugin()) {
            vipFlagView.setVisibility(View.VISIBLE);
            vipFlagView.setImageResource(R.drawable.ic_plugin_vip);
        } else if (drariBex.isHotPlugin()) {
            vipFlagView.setVisibility(View.VISIBLE);
            vipFlagView.setImageResource(R.drawable.ic_plugin_hot);
        } else {
            vipFlagView.setVisibility(View.GONE);
        }
        // An empty icon URL makes the icon INVISIBLE rather than GONE, so the tile keeps its
        // layout. Any other URL is loaded with a 500 ms cross-fade.
        if (TextUtils.isEmpty(drariBex.getIconUrl())) {
            iconView.setVisibility(View.INVISIBLE);
        } else {
            iconView.setVisibility(View.VISIBLE);
            // The fading load is skipped when the context is a finishing or destroyed Activity;
            // isDestroyed exists only from JELLY_BEAN_MR1, so older versions check just
            // isFinishing.
            if (getContext() != null
                    && (!(getContext() instanceof Activity)
                    || (!((Activity) getContext()).isFinishing()
                    && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1
                    || !((Activity) getContext()).isDestroyed()))
            )) {
				((RequestBuilder) Glide.with(getContext()).load(drariBex.getIconUrl()).transition(DrawableTransitionOptions.withCrossFade(500)))
                        .into(iconView);
            }
        }
    }
}
