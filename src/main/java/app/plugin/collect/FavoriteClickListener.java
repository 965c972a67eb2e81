/*
 * Click handler for a plugin's favorite button. It flips the plugin between collected and not
 * collected through PluginStore, and keeps the icon tint, the label and a toast in step with the
 * new state.
 */
package app.plugin.collect;

import com.app.search.picture.plugin.collect.PluginStore;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;

import app.util.AppUtils;

public final class FavoriteClickListener implements View.OnClickListener {
    public final NewSmallPlugin plugin;
    public final Context context;
    public final ImageView icon;
    public final TextView label;

    public FavoriteClickListener(NewSmallPlugin newSmallPlugin, Context context, ImageView imageView, TextView textView) {
        this.plugin = newSmallPlugin;
        this.context = context;
        this.icon = imageView;
        this.label = textView;
    }

    @Override
    public void onClick(View view) {
        // Toggles the favorite state and updates icon tint and label
        if (PluginStore.isCollected(this.plugin)) {
            view.getContext();
            // Removing always gives feedback: the icon turns gray and the label goes back to the
            // add-favorite text.
            PluginStore.uncollectPlugin(this.plugin);
            Toast.makeText(this.context, "已取消收藏", Toast.LENGTH_SHORT).show();
            this.icon.setColorFilter(ContextCompat.getColor(this.context, R.color.gray));
            this.label.setText("收藏");
        } else if (PluginStore.collectPlugin(view.getContext(), this.plugin)) {
            // The tint depends on this switch: the fixed primary dark color when it is on,
            // otherwise the current theme color.
            if (AppUtils.isFeatureEnabled()) {
                this.icon.setColorFilter(ContextCompat.getColor(this.context, R.color.colorPrimaryDark));
            } else {
                this.icon.setColorFilter(AppUtils.getThemeColor(this.context));
            }
            this.label.setText("已收藏");
            Toast.makeText(this.context, "收藏成功", Toast.LENGTH_SHORT).show();
        }
    }
}
