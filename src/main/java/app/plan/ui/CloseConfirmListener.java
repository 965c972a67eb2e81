/*
 * Closes the given dialog at once when confirmed[0] is already true, and otherwise asks for
 * confirmation first. The one-element array is shared, so a value set after construction is seen
 * here.
 */
package app.plan.ui;

import android.view.View;

import com.syravia.common.s.plan.SupportUsFragment;

import com.afollestad.materialdialogs.MaterialDialog;

public class CloseConfirmListener implements View.OnClickListener {

    public final boolean[] confirmed;
    public final MaterialDialog dialog;
    public final SupportUsFragment fragment;

    public CloseConfirmListener(SupportUsFragment fragment, boolean[] confirmed, MaterialDialog dialog) {
        this.fragment = fragment;
        this.confirmed = confirmed;
        this.dialog = dialog;
    }

    @Override public void onClick(View v) {
        if (confirmed[0]) {
            dialog.dismiss();
            return;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(fragment.getContext());
        builder.title("温馨提示");
        builder.content("关闭后，捐赠纪念卡将会消失，请确认是否关闭");
        builder.positiveText("确定");
        builder.negativeText("取消");
        // Only the positive button gets a callback, and it dismisses the outer dialog. The
        // negative button just closes the prompt and leaves the outer dialog open.
        builder.onPositive(new DismissDialogListener(this));
        builder.show();
    }
}
