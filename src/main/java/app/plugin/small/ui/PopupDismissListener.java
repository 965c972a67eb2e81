/*
 * When the popup menu is dismissed, sets the host window's alpha back to 1, adds FLAG_DIM_BEHIND,
 * and writes the attributes back to the window. The activity argument is not kept.
 */
package app.plugin.small.ui;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupMenu;

import com.syravia.android.searchpicturetool.plugin.activity.SmallPluginActivity;

public class PopupDismissListener implements PopupMenu.OnDismissListener {

  public final View anchorView;

  public PopupDismissListener(final SmallPluginActivity smallPluginActivity, final View anchor) {
    this.anchorView = anchor;
  }

  @Override
  public void onDismiss(final PopupMenu menu) {
    // Only an Activity context gives access to a window, so other contexts are ignored.
    if (!(anchorView.getContext() instanceof Activity)) {
      return;
    }
    // The attributes are read, changed, then applied with setAttributes; changing the returned
    // object alone does not update the window.
    WindowManager.LayoutParams params = ((Activity) anchorView.getContext()).getWindow().getAttributes();
    params.alpha = 1f;
    ((Activity) anchorView.getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    ((Activity) anchorView.getContext()).getWindow().setAttributes(params);
  }
}
