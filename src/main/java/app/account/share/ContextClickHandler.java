/*
 * Dialog button callback that hands its stored Context to ResultNavigator.navigate when clicked.
 */
package app.account.share;

import android.content.Context;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class ContextClickHandler implements MaterialDialog.SingleButtonCallback {
    public final Context context;

    public ContextClickHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // The dialog and the pressed button are not used.
        ResultNavigator.navigate(context);
    }
}
