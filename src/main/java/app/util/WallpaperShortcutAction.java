/*
 * Dialog button callback that creates a home-screen shortcut to FastWrapperShortcutActivity with
 * the wallpaper logo and a fixed label. It then shows a long toast pointing to the side-menu retry
 * if shortcut permission was missing. AppUtils here is the app.statusbar2 class, not
 * app.util.AppUtils.
 */
package app.util;

import android.app.Activity;

import com.example.administrator.searchpicturetool.R;
import com.syravia.common.wallpaper.view.FastWrapperShortcutActivity;
import app.statusbar2.AppUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class WallpaperShortcutAction implements MaterialDialog.SingleButtonCallback {
    public final Activity activity;

    public WallpaperShortcutAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        AppUtils2.createShortcut(this.activity, "一键换壁纸", R.drawable.wp_ic_wall_paper_logo, FastWrapperShortcutActivity.class);
        AppUtils.showLongToast("设置成功,请在桌面中查找（如果未找到请给予创建桌面快捷方式权限后在侧滑菜单里点击重试）");
    }
}
