/*
 * Click handler that closes the MaterialDialog it was built with, so any view can be wired to
 * dismiss that dialog.
 */
package app.account.callback;

import android.view.View;

import com.syravia.common.s.account.RegisterActivity;

import com.afollestad.materialdialogs.MaterialDialog;

public class DismissClickListener implements View.OnClickListener {

    public final MaterialDialog dialog;

    public DismissClickListener(RegisterActivity activity, MaterialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
