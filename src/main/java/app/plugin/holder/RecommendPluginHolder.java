/*
 * Binds a NewSmallPlugin to a recommended-plugin tile with its name, a tinted icon and a VIP or
 * hot badge. A tap shows the plugin's introduction through PluginStore, and a long press opens its
 * menu. Both use the plugin stored by the last setData.
 */
package app.plugin.holder;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.app.search.picture.plugin.collect.PluginStore;
import app.util.AppUtils;

/**
 * 推荐页中的插件条目.
 */
public class RecommendPluginHolder extends BaseViewHolder implements
        View.OnClickListener, View.OnLongClickListener {

	public NewSmallPlugin plugin;
    public TextView nameView;

    public ImageView iconView;

    public ImageView vipFlagView;

    /**
     * Constructor.
     */
    public RecommendPluginHolder(ViewGroup parent) {
        super(parent, R.layout.view_recommend_plugin_holder);
        nameView = (TextView) $(R.id.popular_plugin_tv);
        iconView = (ImageView) $(R.id.popular_plugin_img);
        vipFlagView = (ImageView) $(R.id.popular_plugin_vip_flag);

        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override // View.OnClickListener
    public void onClick(View v) {
        PluginStore.showPluginIntroduce(getContext(), plugin, false);
    }

    @Override
    public boolean onLongClick(View v) {
        PluginStore.showPluginMenu(v, plugin, false, false);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
    
    @Override
    public void setData(Object data) {
    	plugin = (NewSmallPlugin)data;
        // A null or empty name is shown as empty text.
        nameView.setText(TextUtils.isEmpty(plugin.getName())
                ? "" : plugin.getName());
        // The icon tint is white when AppUtils.isFeatureEnabled() is true and the theme color
        // otherwise. The color filter applies to whatever drawable the icon later loads.
        int textColor;
        if (AppUtils.isFeatureEnabled()) {
            textColor = ContextCompat.getColor(getContext(), R.color.white);
        } else {
            textColor = AppUtils.getThemeColor(getContext());
        }
        iconView.setColorFilter(textColor);
        // VIP takes precedence over hot; with neither flag the badge is GONE and takes no space.
        if (plugin.isVipPlugin()) {
            vipFlagView.setVisibility(View.VISIBLE);
            vipFlagView.setImageResource(R.drawable.ic_plugin_vip);
        } else if (plugin.isHotPlugin()) {
            vipFlagView.setVisibility(View.VISIBLE);
            vipFlagView.setImageResource(R.drawable.ic_plugin_hot);
        } else {
            vipFlagView.setVisibility(View.GONE);
        }
        // An empty icon URL makes the icon INVISIBLE, not GONE, so the tile keeps its layout.
        if (TextUtils.isEmpty(plugin.getIconUrl())) {
            iconView.setVisibility(View.INVISIBLE);
        } else {
            iconView.setVisibility(View.VISIBLE);
			((RequestBuilder) Glide.with(getContext()).load(plugin.getIconUrl()).transition(DrawableTransitionOptions.withCrossFade(500)))
                    .into(iconView);
        }
    }


}
