/*
 * Handles a click that launches a plugin from a dialog. It records a per-plugin flag if the
 * checkbox is ticked, opens either the member service screen or the plugin's route, and then
 * dismisses the dialog.
 */
package app.plugin.collect;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import app.main.common.storage.prefs.PreferenceStore;
import com.afollestad.materialdialogs.MaterialDialog;
import app.search.picture.ImageActions;
import app.util.PictureLauncher;
import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;

public final class PluginRouteClickListener implements View.OnClickListener {
    public final MaterialDialog popup;
    public final Context context;
    public final boolean openDirectly;
    public final NewSmallPlugin plugin;
    public final AppCompatCheckBox checkBox;


    public PluginRouteClickListener(AppCompatCheckBox checkBox, NewSmallPlugin plugin, boolean openDirectly, Context context, MaterialDialog popup) {
        this.checkBox = checkBox;
        this.plugin = plugin;
        this.openDirectly = openDirectly;
        this.context = context;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        if (checkBox.isChecked()) {
            // The key is per plugin: object id "abc" gives "pluginIntroduce_abc". An unticked box
            // leaves any earlier stored flag as it was.
            PreferenceStore.putBoolean(new StringBuilder().append("pluginIntroduce_").append(plugin.getObjectId()).toString(), true);
        }
        if (openDirectly) {
            PictureLauncher.openMemberService(context);
        } else {
            ImageActions.openUrl(context, plugin.getRouteType(), plugin.getRouteUrl());
        }
        // Dismissal runs after either launch branch.
        popup.dismiss();
    }
}
