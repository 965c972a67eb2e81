/*
 * Handles the confirm button of a plugin introduction dialog. It may record that the introduction
 * should stay hidden, then opens either the membership page or the plugin's route URL, and closes
 * the dialog.
 */
package app.plugin.collect;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;

import app.main.common.storage.prefs.PreferenceStore;
import app.util.PictureLauncher;
import app.util.AppUtils;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DialogActionListener implements View.OnClickListener {
    public final AppCompatCheckBox checkBox;
    public final Context context;
    public final MaterialDialog dialog;
    public final boolean openInApp;
    public final NewSmallPlugin plugin;

    public DialogActionListener(AppCompatCheckBox appCompatCheckBox, NewSmallPlugin newSmallPlugin, boolean z, Context context, MaterialDialog appDialog) {
        this.checkBox = appCompatCheckBox;
        this.plugin = newSmallPlugin;
        this.openInApp = z;
        this.context = context;
        this.dialog = appDialog;
    }

    @Override
    public void onClick(View view) {
        // Remembers that the introduction of this plugin should not be shown again
        if (this.checkBox.isChecked()) {
            // The key is built from the plugin's object id, so each plugin's choice is stored
            // separately.
            PreferenceStore.putBoolean(new StringBuilder().append("pluginIntroduce_").append(this.plugin.getObjectId()).toString(), true);
        }
        // When this flag is true, the plugin URL is not opened at all; the membership page is
        // shown instead.
        if (this.openInApp) {
            PictureLauncher.openMemberService(this.context);
        } else {
            AppUtils.openUrl(view.getContext(), this.plugin.getRouteUrl());
        }
        this.dialog.dismiss();
    }
}
