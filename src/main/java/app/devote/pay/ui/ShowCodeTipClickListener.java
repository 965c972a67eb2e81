/*
 * Opens a tip dialog over an existing dialog, advising the user to copy the activation code and
 * keep it safe. The positive button hands this listener to CopyCodeDialogListener, which uses its
 * dialog, activity and code. The tip cannot be dismissed by touching outside it or by pressing
 * back, so the user has to choose one of its two buttons.
 */
package app.devote.pay.ui;

import android.view.View;

import com.syravia.common.s.devote.DevotePayActivity;

import com.afollestad.materialdialogs.MaterialDialog;

public class ShowCodeTipClickListener implements View.OnClickListener {
    public final DevotePayActivity activity;
    /**
     * The dialog already on screen. CopyCodeDialogListener dismisses it, not the tip, when the
     * user copies the code.
     */
    public final MaterialDialog dialog;
    public final String code;

    public ShowCodeTipClickListener(DevotePayActivity activity, MaterialDialog dialog, String code) {
        this.activity = activity;
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        MaterialDialog.Builder codeDialogBuilder = new MaterialDialog.Builder(
                this.activity);
        codeDialogBuilder.title("温馨提示");
        codeDialogBuilder.canceledOnTouchOutside(false);
        codeDialogBuilder.cancelable(false);
        codeDialogBuilder.cancelable(false);
        codeDialogBuilder.content("如无需立即使用激活码注册/续期会员，请复制激活码到剪贴板后粘贴到手机里妥善保管（激活码也可给朋友使用,使用后激活码会失效）\n如果遗失激活码可在本应用的购买记录页面里查询，还请尽快使用哦！");
        // No callback is attached to the negative button, so that button runs no code of its own.
        codeDialogBuilder.negativeText("返回上一页");
        codeDialogBuilder.positiveText("复制激活码");
        
        codeDialogBuilder.onPositive(new CopyCodeDialogListener(this));
        codeDialogBuilder.show();
    }
}
