/*
 * Binds a NewSmallPlugin to a small plugin tile with its name, a tinted icon, a VIP or hot badge
 * and, in editing mode, a collect/remove button. setData stores the plugin, and onClick and
 * onLongClick act on it. onClick tells a tile tap from an edit-button tap by comparing the clicked
 * view with itemView and collectEditView. Items of any other PluginItem type are skipped, and the
 * tile stays bound to its previous plugin.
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
import app.util.AppUtils;
import app.util.ListUtils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.app.search.picture.plugin.collect.PluginStore;
import plugin.item.model.PluginItem;

/**
 * 小插件条目，编辑状态下可收藏或移除插件.
 */
public class SmallPluginHolder extends BaseViewHolder implements
        View.OnClickListener, View.OnLongClickListener {

	public NewSmallPlugin plugin;
    public TextView nameView;

    public ImageView iconView;

    public ImageView vipFlagView;

    /**
     * 编辑状态下收藏/移除插件的按钮.
     */
    public ImageView collectEditView;

    /**
     * Constructor.
     */
    public SmallPluginHolder(ViewGroup parent) {
        super(parent, R.layout.view_small_plugin_holder);
        nameView = (TextView) $(R.id.popular_plugin_tv);
        iconView = (ImageView) $(R.id.popular_plugin_img);
        vipFlagView = (ImageView) $(R.id.popular_plugin_vip_flag);
        collectEditView = (ImageView) $(
                R.id.view_small_plugin_collect_edit_img);

        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override // View.OnClickListener
    public void onClick(View v) {
        // A tile tap first moves focus to the name view, then shows the introduction.
        if (v == itemView) {
            nameView.setFocusable(true);
            nameView.setFocusableInTouchMode(true);
            nameView.requestFocus();
            // The plugin is fetched only when it has categories and none of them is "以图搜图". For
            // example, ["X"] triggers a fetch, while ["以图搜图"] or an empty list does not.
            if (ListUtils.isNotEmpty(plugin.getPluginCategorys()) 
            		&& !plugin.getPluginCategorys().contains("以图搜图")) {
            	PluginStore.fetchPlugin(plugin.getObjectId());
            }
            PluginStore.showPluginIntroduce(getContext(), plugin, false);
        } else if (v == collectEditView) {
            // The edit button toggles collection and switches its icon to the action now
            // available. After uncollecting, it shows the add icon; after collecting, the remove
            // icon.
            if (PluginStore.isCollected(plugin)) {
                v.getContext();
                PluginStore.uncollectPlugin(plugin);
                collectEditView.setImageResource(R.drawable.collect_plugin_add);
            } else {
                PluginStore.collectPlugin(v.getContext(), plugin);
                collectEditView.setImageResource(
                        R.drawable.collect_plugin_remove);
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long press, so no click follows it.
        PluginStore.showPluginMenu(v, plugin, false, true);
        return true;
    }
    
    @Override
    public void setData(Object data) {
    	PluginItem val = (PluginItem)data;
    	
    	if (val instanceof NewSmallPlugin) {
    		 plugin = (NewSmallPlugin) val;
    	} else {
    		// A non-NewSmallPlugin item returns before any view is touched.
    		return;
    	}

        nameView.setText(
        		TextUtils.isEmpty(plugin.getName()) ? "" : plugin.getName());
        int textColor;
        // The icon tint is white when AppUtils.isFeatureEnabled() is true and the theme color
        // otherwise.
        if (AppUtils.isFeatureEnabled()) {
            textColor = ContextCompat.getColor(getContext(), R.color.white);
        } else {
            textColor = AppUtils.getThemeColor(getContext());
        }
        iconView.setColorFilter(textColor);
        // VIP takes precedence over hot; with neither flag the badge is GONE.
        if (plugin.isVipPlugin()) {
            vipFlagView.setVisibility(View.VISIBLE);
            vipFlagView.setImageResource(R.drawable.ic_plugin_vip);
        } else if (plugin.isHotPlugin()) {
            vipFlagView.setVisibility(View.VISIBLE);
            vipFlagView.setImageResource(R.drawable.ic_plugin_hot);
        } else {
            vipFlagView.setVisibility(View.GONE);
        }
        // An empty icon URL makes the icon INVISIBLE, so the tile keeps its layout.
        if (TextUtils.isEmpty(plugin.getIconUrl())) {
            iconView.setVisibility(View.INVISIBLE);
        } else {
            iconView.setVisibility(View.VISIBLE);
			((RequestBuilder) Glide.with(getContext()).load(
					plugin.getIconUrl()).transition(DrawableTransitionOptions.withCrossFade(500))).
                    into(iconView);
        }

        // In editing mode the button's icon matches the current collected state, and only then
        // does it get a click listener. Outside editing mode the button is GONE and cannot be
        // tapped.
        if (plugin.isEditing()) {
            if (PluginStore.isCollected(plugin)) {
                collectEditView.setImageResource(
                        R.drawable.collect_plugin_remove);
            } else {
                collectEditView.setImageResource(R.drawable.collect_plugin_add);
            }
            collectEditView.setVisibility(View.VISIBLE);
            collectEditView.setOnClickListener(this);
        } else {
            collectEditView.setVisibility(View.GONE);
        }
    }
}
