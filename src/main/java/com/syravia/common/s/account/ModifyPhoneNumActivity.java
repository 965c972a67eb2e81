/*
 * Changes the account's bound phone number using an SMS code. onCreate binds the old and new
 * number fields, the code field, a SendCodeButton and a confirm button, and tints them from the
 * theme color. Sending a code checks only the new number, starts the button's countdown and asks
 * VipModel for an SMS. Confirm validates all three inputs and checks the old number against the
 * logged-in user's stored number. It then verifies the code with VipModel, passing a
 * PhoneNumberUpdateCallback that carries the new number and the ModifyPhoneNumCallback.
 */
package com.syravia.common.s.account;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.syravia.common.base.BaseActivity;

import app.util.AppUtils2;
import app.statusbar2.AppUtils;
import app.account.share.ColorRes;
import app.account.share.LayoutRes;
import app.account.share.ResourceIds;
import app.account.share.ResourceIds2;
import app.account.callback.ModifyPhoneNumCallback;
import app.pay.account.PhoneNumberUpdateCallback;
import app.pay.account.VipModel;
import com.jude.beam.bijection.RequiresPresenter;

@RequiresPresenter(ModifyPhoneNumPresenter.class)
public class ModifyPhoneNumActivity extends BaseActivity<ModifyPhoneNumPresenter> implements View.OnClickListener {

    public TextInputEditText oldPhoneNumInput;
    public TextInputEditText newPhoneNumInput;
    public TextInputEditText verificationCodeInput;
    public SendCodeButton sendCodeButton;
    public View confirmButton;
    public View bgView;

    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.vip_activity_modify_phone_num);

        bgView = findViewById(ResourceIds.bg_view);
        oldPhoneNumInput = (TextInputEditText) findViewById(ResourceIds.old_phone_num_input);
        newPhoneNumInput = (TextInputEditText) findViewById(ResourceIds.new_phone_num_input);
        verificationCodeInput = (TextInputEditText) findViewById(ResourceIds.verification_code_input);
        sendCodeButton = (SendCodeButton) findViewById(ResourceIds.send_verification_code);

        confirmButton = findViewById(ResourceIds.confirm);

        int color = app.util.AppUtils.getThemeColor(this);
        confirmButton.setBackgroundDrawable(AppUtils2.createRoundRectDrawable(
            AppUtils.isModeTwo() ? ContextCompat.getColor(this, ColorRes.nightColorLowDark2) : color,
            AppUtils.dp2px(2.0F), Color.TRANSPARENT, 0));

        // The send-code text takes the theme color only on non-light themes.
        if(!isLightTheme()) {
            sendCodeButton.setTextColor(color);
        }

        bgView.setBackgroundColor(AppUtils.isModeTwo() ? ContextCompat.getColor(this, ColorRes.nightColorLowDark2) : color);
        getToolbar().setBackgroundColor(AppUtils.isModeTwo() ? ContextCompat.getColor(this, ColorRes.nightColorLowDark2) : color);
        sendCodeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == ResourceIds.confirm) {
            String verificationCode = verificationCodeInput.getText().toString();
            String newPhone = newPhoneNumInput.getText().toString();
            String oldPhone = oldPhoneNumInput.getText().toString();
            // Checks in order: the code must be non-empty, then both numbers must pass
            // AppUtils.isPhoneNumber; a failure on either number gives the same toast.
            if (TextUtils.isEmpty(verificationCode)) {
                AppUtils.showShortToast(ResourceIds2.vip_verification_code_empty);
                return;
            } else if (!AppUtils.isPhoneNumber(newPhone) || !AppUtils.isPhoneNumber(oldPhone)) {
                AppUtils.showShortToast(ResourceIds2.vip_phone_num_error);
                return;
            }

            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
            }
            progressDialog.setMessage(getString(ResourceIds2.vip_account_modify_phone_num_loading));
            progressDialog.show();

            VipModel manager = VipModel.getInstance();
            ModifyPhoneNumCallback callback = new ModifyPhoneNumCallback(this);
            // A missing login, or a stored number that differs from the typed old one, ends in
            // callback.onError(-1, ...) without a network call. The comparison uses
            // TextUtils.equals, which also handles null. The progress dialog has already been
            // shown by then.
            if (!manager.isLoggedIn()) {
                callback.onError(-1, "请先登录");
            } else {
                if (!TextUtils.equals(manager.userInfo.getMobilePhoneNumber(), oldPhone)) {
                    callback.onError(-1, "当前绑定手机号错误");
                    return;
                }
                // Only the new number and the code go to verifySmsCode; the listener is given the
                // new number along with the model and callback.
                manager.verifySmsCode(newPhone, verificationCode, new PhoneNumberUpdateCallback(manager, newPhone, callback));
            }

        } else if (i == ResourceIds.send_verification_code) {
            String phoneNum = newPhoneNumInput.getText().toString();
            if (!AppUtils.isPhoneNumber(phoneNum)) {
                AppUtils.showShortToast(getString(ResourceIds2.vip_phone_num_error));
                return;
            }
            // The countdown starts before the request is made and whatever its outcome.
            sendCodeButton.startCountdown();
            VipModel.getInstance().requestSmsCode(phoneNum);

        }
    }

    /**
     * Null until the first confirm that passes validation.
     */
    public static ProgressDialog getProgressDialog(ModifyPhoneNumActivity activity) {
        return activity.progressDialog;
    }

}
