/*
 * Positive-button handler that opens this app's system settings page. It then shows a long toast
 * asking the user to grant the home-screen shortcut permission there. The fragment argument is not
 * kept.
 */
package app.wallpaper.ui.datepaper.actions;

import android.app.Activity;

import com.syravia.common.wallpaper.view.fragment.WallPaperSettingFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import app.statusbar2.AppUtils;

public class ShortcutPermissionAction implements MaterialDialog.SingleButtonCallback {

    public final Activity activity;

    public ShortcutPermissionAction(WallPaperSettingFragment fragment, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction dialogResult) {
        AppUtils.openAppSettings(activity);
        AppUtils.showLongToast("在该应用的权限管理中，授予该应用设置桌面快捷方式权限后方可使用");
    }
}
