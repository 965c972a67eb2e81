package app.util;

import android.app.Activity;

import com.example.administrator.searchpicturetool.R;
import com.syravia.common.wallpaper.view.FastWrapperShortcutActivity;
import com.syravia.android.searchpicturetool.app.statusbar2.ToastUtils;

import u2c6.u2bb.u2bb.u2bc_2;
import u2c6.u2bb.u2bb.u2ca_2;

/**
 * Dialog listener that adds a one-tap wallpaper shortcut to the home screen and shows guidance.
 */
public final class WallpaperShortcutAction implements u2ca_2.u2cb_2 {
    public final Activity activity;

    public WallpaperShortcutAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void ʻ(u2ca_2 dialog, u2bc_2 which) {
        AppUtils2.createShortcut(this.activity, "一键换壁纸", R.drawable.wp_ic_wall_paper_logo, FastWrapperShortcutActivity.class);
        // Success is shown without checking the result, since the launcher may silently refuse
        // without permission.
        ToastUtils.showLongToast("设置成功,请在桌面中查找（如果未找到请给予创建桌面快捷方式权限后在侧滑菜单里点击重试）");
    }
}
