/*
 * After the signature page's popup menu closes, sets the window's alpha back to fully opaque and
 * adds the dim-behind flag, then writes the attributes back so the change takes effect.
 */
package app.date.signature.ui;

import android.view.WindowManager;
import android.widget.PopupMenu;

import com.syravia.android.searchpicturetool.date.MyDateSignatureImageActivity;

public class WindowAlphaResetListener implements PopupMenu.OnDismissListener {
    public final MyDateSignatureImageActivity activity;

    public WindowAlphaResetListener(MyDateSignatureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(PopupMenu popupMenu) {
        WindowManager.LayoutParams attributes = activity.getWindow()
                .getAttributes();
        attributes.alpha = 1.0f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(attributes);
    }
}
