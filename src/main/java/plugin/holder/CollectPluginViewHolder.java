/*
 * Recycler row holder for one collected plugin. setData stores a NewSmallPlugin in the plugin
 * field and binds its name, icon and, in editing mode, an edit button reflecting PluginStore's
 * collected state. A row tap shows the introduction, an edit-button tap toggles collection, and a
 * long press opens the plugin menu. All three read the plugin field, so they depend on setData
 * having run first.
 */
package plugin.holder;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.searchpicturetool.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;

import com.app.search.picture.plugin.collect.PluginStore;
import plugin.item.model.PluginItem;
import app.util.ListUtils;

public class CollectPluginViewHolder extends BaseViewHolder implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Set only by setData, and only when the bound item is a NewSmallPlugin; otherwise it keeps
     * its previous value.
     */
    public NewSmallPlugin plugin;
    public TextView title;
    public ImageView icon;
    public ImageView editButton;

    public CollectPluginViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_activity_small_plugin_collect_holder);
        title = (TextView) $(R.id.popular_plugin_tv);
        icon = (ImageView) $(R.id.popular_plugin_img);
        ImageView vipTag = (ImageView) $(R.id.popular_plugin_vip_flag);

        editButton = (ImageView) $(R.id.view_small_plugin_collect_edit_img);

        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One listener serves both the row and the edit button, so the identity of the clicked
        // view picks the action.
        if (v == itemView) {
            title.setFocusable(true);
            title.setFocusableInTouchMode(true);
            title.requestFocus();

            // The plugin is fetched by object id only when ListUtils reports its category list as
            // empty; the introduction is shown either way.
            if (ListUtils.isEmpty(plugin.getPluginCategorys())
                    && (plugin.getPluginCategorys() == null || !plugin.getPluginCategorys().contains("以图搜图"))) {
                PluginStore.fetchPlugin(plugin.getObjectId());
            }

            PluginStore.showPluginIntroduce(getContext(), plugin, false);
        } else if (v == editButton) {
            // A collected plugin is removed and the button switches to the add image; otherwise it
            // is collected and switches to the remove image, matching the choice setData makes.
            if (PluginStore.isCollected(plugin)) {
                v.getContext();
                PluginStore.uncollectPlugin(plugin);
                editButton.setImageResource(R.drawable.collect_plugin_add);
            } else {
                PluginStore.collectPlugin(v.getContext(), plugin);
                editButton.setImageResource(R.drawable.collect_plugin_remove);
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        PluginStore.showPluginMenu(v, plugin, false, true);
        // Returning true consumes the long press, so the row's click action does not also run.
        return true;
    }

    @Override
    public void setData(Object object) {
        PluginItem pluginItem = (PluginItem) object;
        if (pluginItem instanceof NewSmallPlugin) {
            plugin = (NewSmallPlugin) pluginItem;

            title.setText(TextUtils.isEmpty(plugin.getName()) ? "" : plugin.getName());

            icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

            if (TextUtils.isEmpty(plugin.getIconUrl())) {
                // INVISIBLE, unlike GONE, keeps the icon's layout space.
                icon.setVisibility(View.INVISIBLE);
            } else {
                icon.setVisibility(View.VISIBLE);
                // override(500) asks Glide to size the image at 500 by 500 pixels rather than at
                // the view's size.
                Glide.with(getContext()).load(plugin.getIconUrl())
                        .override(500)
                        .into(icon);
            }

            if (plugin.isEditing()) {
                editButton.setImageResource(PluginStore.isCollected(plugin) ? R.drawable.collect_plugin_remove : R.drawable.collect_plugin_add);
                editButton.setVisibility(View.VISIBLE);
                editButton.setOnClickListener(this);
            } else {
                editButton.setVisibility(View.GONE);
            }
        }
    }
}
