package app.account.callback;

import android.view.View;

import com.syravia.common.s.account.RegisterActivity;

import app.ui.dialog.ActionDialog;

public class DismissClickListener implements View.OnClickListener {

    public final ActionDialog dialog;

    public DismissClickListener(RegisterActivity activity, ActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
