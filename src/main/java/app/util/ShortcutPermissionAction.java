/*
 * Dialog button callback that opens the app's settings screen from the held activity, then shows a
 * long toast telling the user to grant the desktop shortcut permission there.
 */
package app.util;

import android.app.Activity;

import app.statusbar2.AppUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class ShortcutPermissionAction implements MaterialDialog.SingleButtonCallback {
    public final Activity activity;

    public ShortcutPermissionAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogResult) {
        AppUtils.openAppSettings(activity);
        AppUtils.showLongToast("在该应用的权限管理中，授予该应用设置桌面快捷方式权限后方可使用");
    }
}
