/*
 * Handles the positive button of the tip dialog built by ShowCodeTipClickListener. It reads
 * everything from that parent: its dialog, activity and code.
 */
package app.devote.pay.ui;

import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import app.util.AppUtils2;

public class CopyCodeDialogListener implements MaterialDialog.SingleButtonCallback {
    public final ShowCodeTipClickListener parent;
    public CopyCodeDialogListener(ShowCodeTipClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogResult) {
        // Dismisses the parent's dialog, which is the dialog the tip was opened over, not the tip
        // itself. After that it copies the code and shows a toast.
        parent.dialog.dismiss();
        AppUtils2.copyToClipboard(parent.activity, parent.code);
        Toast.makeText(parent.activity, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
    }
}
