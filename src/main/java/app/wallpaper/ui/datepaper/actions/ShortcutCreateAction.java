/*
 * Positive-button handler that adds a home-screen shortcut launching FastWrapperShortcutActivity,
 * with a fixed label and the wallpaper logo icon. It then shows a long toast telling the user to
 * look on the home screen, or to grant the shortcut permission and retry from the side menu. Only
 * the activity is kept; the fragment is ignored.
 */
package app.wallpaper.ui.datepaper.actions;

import android.app.Activity;

import com.syravia.common.wallpaper.view.FastWrapperShortcutActivity;
import com.syravia.common.wallpaper.view.fragment.WallPaperSettingFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import app.common.DrawableResources;
import app.statusbar2.AppUtils;
import app.util.AppUtils2;

public class ShortcutCreateAction implements MaterialDialog.SingleButtonCallback {

    public final Activity activity;

    public ShortcutCreateAction(WallPaperSettingFragment fragment, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction dialogResult) {
        AppUtils2.createShortcut(activity, "一键换壁纸", DrawableResources.wp_ic_wall_paper_logo, FastWrapperShortcutActivity.class);
        AppUtils.showLongToast("设置成功,请在桌面中查找（如果未找到请给予创建桌面快捷方式权限后在侧滑菜单里点击重试）");
    }
}
