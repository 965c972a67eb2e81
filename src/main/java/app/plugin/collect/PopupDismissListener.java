/*
 * Restores the host window when a popup menu closes. Unless keepAlpha is set, the Activity
 * window's alpha returns to 1.0 and FLAG_DIM_BEHIND is added.
 */
package app.plugin.collect;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupMenu;

public final class PopupDismissListener implements PopupMenu.OnDismissListener {
    public final View anchor;
    public final boolean keepAlpha;

    public PopupDismissListener(View anchor, boolean keepAlpha) {
        this.anchor = anchor;
        this.keepAlpha = keepAlpha;
    }

    @Override
    public void onDismiss(PopupMenu menu) {
        // Contexts that are not an Activity are skipped, because the window is reached only
        // through an Activity cast.
        if (!(anchor.getContext() instanceof Activity)) {
            return;
        }
        if (!keepAlpha) {
            WindowManager.LayoutParams params = ((Activity) anchor.getContext()).getWindow().getAttributes();
            params.alpha = 1.0f;
            ((Activity) anchor.getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) anchor.getContext()).getWindow().setAttributes(params);
        }
    }
}
