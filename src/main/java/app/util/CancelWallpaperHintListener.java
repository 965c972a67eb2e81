/*
 * When the dialog is cancelled, shows a long toast telling the user the wallpaper-switch shortcut
 * can be set up again from the side menu.
 */
package app.util;

import android.content.DialogInterface;

import app.statusbar2.AppUtils;

public final class CancelWallpaperHintListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {
        AppUtils.showLongToast("需要时请在侧滑菜单中，点击重新设置切换壁纸快捷方式");
    }
}
