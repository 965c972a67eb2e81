/*
 * Handles the plugin box's popup menu by matching the clicked item's title text. Depending on the
 * title, it opens the orders page through the VipApi service, offers a home-screen shortcut to
 * SmallPluginActivity, enters edit mode, or routes to the plugin policy page. Every path returns
 * true, so the click always counts as consumed.
 */
package app.plugin.small.ui;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.plugin.activity.SmallPluginActivity;
import com.syravia.bundleframework.basic.BundlePlatform;

import app.search.picture.ImageActions;
import app.service.ServiceLoader;
import vip.api.VipApi;

public class PluginMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

  public final SmallPluginActivity activity;

  public final View anchorView;

  public PluginMenuItemClickListener(final SmallPluginActivity smallPluginActivity, final View anchor) {
    this.activity = smallPluginActivity;
    this.anchorView = anchor;
  }

  @Override
  public boolean onMenuItemClick(final MenuItem item) {
    // A null item or title, or an anchor whose context is not an Activity, is consumed with no
    // action.
    if (!(anchorView.getContext() instanceof Activity) || item == null || item.getTitle() == null) {
      return true;
    }

    // Matching is done on the displayed text, so these strings must equal the menu titles exactly.
    // A title that differs falls through to default and does nothing.
    switch (item.getTitle().toString()) {
      case "支持我们&意见反馈":
        ServiceLoader.getService(VipApi.class).showMyOrders(activity);
        break;
      case "添加微应盒子到桌面":
        // The shortcut uses the plugin-box drawable and targets SmallPluginActivity.
        ImageActions.showAddShortcutDialog(activity, "微应用盒子", null, null, R.drawable.ic_plugin_box, SmallPluginActivity.class, true);
        break;
      case "编辑收藏应用":
        activity.enterEditMode();
        break;
      case "第三方站点侵删免责声明":
        // Opens a page by route string through the bundle platform's router.
        BundlePlatform.router(activity, "introduce/plugin_policy", null);
        break;
      default:
        break;
    }

    return true;
  }
}
