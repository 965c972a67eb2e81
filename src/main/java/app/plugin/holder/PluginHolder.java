/*
 * Binds one plugin tile in a recycler list and turns taps on it into plugin actions. setData fills
 * the title, tint, badge, icon and collect button from a NewSmallPlugin and keeps that object in
 * plugin. onClick and onLongClick read the same field, so they depend on setData having bound a
 * NewSmallPlugin first. A row tap may first ask PluginStore to fetch the plugin and then shows its
 * introduction, and a long press shows its menu. The collect button flips the plugin's collected
 * state in PluginStore and swaps its own icon to match.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.app.search.picture.plugin.collect.PluginStore;
import plugin.item.model.PluginItem;
import app.util.AppUtils;
import app.util.ListUtils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * Row holder for one plugin tile; a tap opens the plugin's introduction and a long press opens its
 * menu. Both handlers read plugin, so they assume setData has run with a NewSmallPlugin first.
 */
public class PluginHolder extends BaseViewHolder<PluginItem> implements View.OnClickListener, View.OnLongClickListener {

    public TextView titleView;
    public ImageView iconView;
    public ImageView vipFlagView;
    /**
     * Last NewSmallPlugin bound by setData. It is null until then and stays unchanged when setData
     * receives another PluginItem type, so a recycled holder keeps its previous plugin.
     */
    public NewSmallPlugin plugin;
    public ImageView collectView;

    public PluginHolder(ViewGroup parent) {
        super(parent, R.layout.view_small_plugin_group_holder);
        titleView = $(R.id.popular_plugin_tv);
        iconView = $(R.id.popular_plugin_img);
        vipFlagView = $(R.id.popular_plugin_vip_flag);
        collectView = $(R.id.view_small_plugin_collect_edit_img);
        // Only the whole row and collectView are routed to onClick; collectView gets this listener
        // in setData and only while editing.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    /**
     * Dispatches on the clicked view: itemView opens the introduction and collectView toggles
     * collection, while any other view does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v == itemView) {
            // In touch mode requestFocus only succeeds on a view that is focusable in touch mode,
            // so both flags are set before the request.
            titleView.setFocusable(true);
            titleView.setFocusableInTouchMode(true);
            titleView.requestFocus();
            // The fetch runs only when the category list is non-empty and lacks that category
            // label. A plugin with no categories, or one tagged with that label, goes straight to
            // the introduction.
            if (ListUtils.isNotEmpty(plugin.getPluginCategorys()) && !plugin.getPluginCategorys().contains("以图搜图"))
                PluginStore.fetchPlugin(plugin.getObjectId());
            PluginStore.showPluginIntroduce(getContext(), plugin, false);
        } else if (v == collectView) {
            // These icons mirror setData: remove when collected and add when not, so after each
            // tap the icon shows what the next tap will do.
            if (PluginStore.isCollected(plugin)) {
                v.getContext();
                PluginStore.uncollectPlugin(plugin);
                collectView.setImageResource(R.drawable.collect_plugin_add);
            } else {
                PluginStore.collectPlugin(collectView.getContext(), plugin);
                collectView.setImageResource(R.drawable.collect_plugin_remove);
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long press, so Android does not also deliver a click to
        // onClick for the same gesture.
        PluginStore.showPluginMenu(v, plugin, false, true);
        return true;
    }

    @Override
    public void setData(PluginItem item) {
        // Any other PluginItem leaves every view and plugin as they were.
        if (item instanceof NewSmallPlugin) {
            plugin = (NewSmallPlugin) item;
            // A null or empty name becomes an empty string, so a recycled row does not keep the
            // previous tile's title.
            titleView.setText(TextUtils.isEmpty(plugin.getName()) ? "" : plugin.getName());
            // Tint is white when AppUtils.isFeatureEnabled() returns true, and the theme color
            // otherwise.
            iconView.setColorFilter(AppUtils.isFeatureEnabled() ?
                    ContextCompat.getColor(getContext(), R.color.white) : AppUtils.getThemeColor(getContext()));
            // VIP wins over hot: a plugin with both flags shows ic_plugin_vip, and one with
            // neither flag has its badge removed with GONE.
            if (plugin.isVipPlugin()) {
                vipFlagView.setVisibility(View.VISIBLE);
                vipFlagView.setImageResource(R.drawable.ic_plugin_vip);
            } else if (plugin.isHotPlugin()) {
                vipFlagView.setVisibility(View.VISIBLE);
                vipFlagView.setImageResource(R.drawable.ic_plugin_hot);
            } else {
                vipFlagView.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(plugin.getIconUrl())) {
                // INVISIBLE hides the icon but keeps its layout space, unlike the GONE used for
                // the badge.
                iconView.setVisibility(View.INVISIBLE);
            } else {
                // Glide loads the URL asynchronously into iconView with a 500 ms cross-fade.
                iconView.setVisibility(View.VISIBLE);
                ((RequestBuilder) Glide.with(getContext()).load(plugin.getIconUrl())
                        .transition(DrawableTransitionOptions.withCrossFade(500))).into(iconView);
            }
            // The collect button is shown only while editing. Its listener is attached here rather
            // than in the constructor, and its icon is read from PluginStore's current state on
            // each bind.
            if (plugin.isEditing()) {
                boolean collected = PluginStore.isCollected(plugin);
                collectView.setImageResource(collected ?
                        R.drawable.collect_plugin_remove : R.drawable.collect_plugin_add);
                collectView.setVisibility(View.VISIBLE);
                collectView.setOnClickListener(this);
            } else {
                collectView.setVisibility(View.GONE);
            }
        }
    }
}
