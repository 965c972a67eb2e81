/*
 * Dialog button callback that opens the system app-details settings page for this app, falling
 * back to a toast with manual directions if starting it fails.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class AppSettingsOpener implements MaterialDialog.SingleButtonCallback {

    public final Context context;

    public AppSettingsOpener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        Context context = this.context;
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // Builds a package URI from this app's package name, which selects whose details page
            // opens; any exception in this block lands in the catch.
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "请自行在设置-应用管理-本应用-权限管理中给予创建桌面快捷方式权限", Toast.LENGTH_SHORT).show();
        }
    }
}
