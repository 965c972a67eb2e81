/*
 * When the shortcut dialog is cancelled, shows a long toast pointing to the side menu for setting
 * up the shortcut later; the fragment argument is not kept.
 */
package app.wallpaper.ui.datepaper.actions;

import android.content.DialogInterface;

import com.syravia.common.wallpaper.view.fragment.WallPaperSettingFragment;

import app.statusbar2.AppUtils;

public class ShortcutCancelListener implements DialogInterface.OnCancelListener {

    public ShortcutCancelListener(WallPaperSettingFragment fragment) {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        AppUtils.showLongToast("需要时请在侧滑菜单中，点击重新设置切换壁纸快捷方式");
    }
}
