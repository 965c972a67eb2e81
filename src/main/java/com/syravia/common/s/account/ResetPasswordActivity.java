/*
 * Reset screen built like the register screen. The send button validates the number, starts the
 * countdown and asks whether a user has that number. The confirm button validates the code and the
 * new password and submits them, and the eye control toggles visibility. Answers go to listener
 * and callback classes in app.pay.account and app.account.callback, which reach back through the
 * static getters for the progress dialog, the phone field and the presenter.
 */
package com.syravia.common.s.account;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;

import com.syravia.common.base.BaseActivity;
import com.syravia.common.s.api.bean.UserInfo;

import app.util.AppUtils2;
import app.statusbar2.AppUtils;
import app.account.share.ColorRes;
import app.account.share.DrawableIds;
import app.account.share.LayoutRes;
import app.account.share.ResourceIds;
import app.account.share.ResourceIds2;
import app.account.callback.ResetPasswordCallback;
import app.account.callback.ResetPasswordSubmitCallback;
import app.pay.account.AccountCheckListener;
import app.pay.account.UsernameUpdateListener;
import app.pay.account.VipModel;
import com.jude.beam.bijection.RequiresPresenter;

/**
 * Reset-password screen: sends an SMS code to a number that has an account, then sets a new
 * password with that code through BmobUser; on success it returns result 101 with the number
 * (extra forget_password_phone_num). LoginActivity starts it with the extra phone_num.
 */
@RequiresPresenter(ResetPasswordPresenter.class)
public class ResetPasswordActivity extends BaseActivity<ResetPasswordPresenter> implements View.OnClickListener {

    public TextInputEditText phoneNumInput;
    public TextInputEditText verificationCodeInput;
    public TextInputEditText passwordInput;
    public SendCodeButton sendCodeButton;
    public View confirmButton;
    public View bgView;
    public ImageView eyesView;

    /**
     * True while the password is masked; the eye icon and the transformation method are kept in
     * step with it.
     */
    public boolean passwordHidden = true;

    /**
     * Created on the first send or confirm and reused afterwards; other classes read it through
     * getProgressDialog.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.vip_activity_reset_password);
        bgView = findViewById(ResourceIds.bg_view);
        phoneNumInput = (TextInputEditText) findViewById(ResourceIds.phone_num_input);
        verificationCodeInput = (TextInputEditText) findViewById(ResourceIds.verification_code_input);
        passwordInput = (TextInputEditText) findViewById(ResourceIds.password);
        sendCodeButton = (SendCodeButton) findViewById(ResourceIds.send_verification_code);
        confirmButton = findViewById(ResourceIds.confirm);
        eyesView = (ImageView) findViewById(ResourceIds.eyes);

        // One theme colour drives the button, background and toolbar; when AppUtils.isModeTwo() is
        // true, all three take nightColorLowDark2 instead.
        int color = app.util.AppUtils.getThemeColor(this);
        confirmButton.setBackgroundDrawable(AppUtils2.createRoundRectDrawable(
            AppUtils.isModeTwo() ? ContextCompat.getColor(this, ColorRes.nightColorLowDark2) : color,
            AppUtils.dp2px(2.0F), Color.TRANSPARENT, 0));

        // On a dark theme the send button text takes the theme colour; a light theme keeps the
        // layout's own text colour.
        if(!isLightTheme()) {
            sendCodeButton.setTextColor(color);
        }

        bgView.setBackgroundColor(AppUtils.isModeTwo() ? ContextCompat.getColor(this, ColorRes.nightColorLowDark2) : color);
        getToolbar().setBackgroundColor(AppUtils.isModeTwo() ? ContextCompat.getColor(this, ColorRes.nightColorLowDark2) : color);

        // The login screen passes the number typed there.
        String phoneNum = getIntent().getStringExtra("phone_num");
        // A missing or empty extra leaves the number field blank; unlike registration, no password
        // is prefilled.
        if (!TextUtils.isEmpty(phoneNum)) {
            phoneNumInput.setText(phoneNum);
        }

        sendCodeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        eyesView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One listener serves all three controls and dispatches on the clicked view's id.
        int i = v.getId();
        // Checks run in order and stop at the first failure, so only one toast shows: number
        // format, code present, password present, then at least 6 characters. For example, an
        // empty code with a valid number stops at the second check.
        if (i == ResourceIds.confirm) {
            String phoneNum = phoneNumInput.getText().toString();
            String verificationCode = verificationCodeInput.getText().toString();
            String password = passwordInput.getText().toString();
            if (!AppUtils.isPhoneNumber(phoneNum)) {
                AppUtils.showShortToast(ResourceIds2.vip_phone_num_error);
                return;
            } else if (TextUtils.isEmpty(verificationCode)) {
                AppUtils.showShortToast(ResourceIds2.vip_verification_code_empty);
                return;
            } else if (TextUtils.isEmpty(password)) {
                AppUtils.showShortToast(ResourceIds2.vip_password_can_not_empty);
                return;
            } else if (password.length() < 6) {
                AppUtils.showShortToast(ResourceIds2.vip_password_code_length_less_six);
                return;
            }

            // The single dialog is reused, so a second tap only changes its message.
            showProgressDialog(ResourceIds2.vip_account_reset_password_loading);
            // The SMS code names the account: the one whose number it was sent to.
            BmobUser.resetPasswordBySMSCode(verificationCode, password, new UsernameUpdateListener(VipModel.getInstance(), new ResetPasswordCallback(this)));

        } else if (i == ResourceIds.send_verification_code) {
            // The code is sent only when an account has this number (ResetPasswordSubmitCallback
            // sends it). The countdown starts before the lookup is made.
            String phoneNum = phoneNumInput.getText().toString();
            if (!AppUtils.isPhoneNumber(phoneNum)) {
                AppUtils.showShortToast(getString(ResourceIds2.vip_phone_num_error));
                return;
            }
            // Because the countdown starts before the lookup, the button is locked for 60 seconds
            // even when no account has the number and no code is sent.
            sendCodeButton.startCountdown();
            showProgressDialog(ResourceIds2.vip_send_verification_code_ing);
            BmobQuery<UserInfo> query = new BmobQuery<>();
            // Matches on mobilePhoneNumber, the field that registration sets, so only numbers
            // registered that way are found.
            query.addWhereEqualTo("mobilePhoneNumber", phoneNum);
            query.findObjects(new AccountCheckListener(VipModel.getInstance(), new ResetPasswordSubmitCallback(this, phoneNum)));

        } else if (i == ResourceIds.eyes) {
            // Flips the flag; the icon and transformation method below are then picked from its
            // new value.
            if (passwordHidden) {
                passwordHidden = false;
            } else {
                passwordHidden = true;
            }
            eyesView.setImageResource(passwordHidden ? DrawableIds.vip_ic_close_eyes : DrawableIds.vip_ic_open_eyes);
            // HideReturnsTransformationMethod shows the text in clear, while
            // PasswordTransformationMethod masks it.
            passwordInput.setTransformationMethod(passwordHidden ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());

            // Keeps the cursor at the end after the transformation method changes.
            CharSequence pwd = passwordInput.getText();
            if(!TextUtils.isEmpty(pwd)) {
                passwordInput.setSelection(pwd.length());
            }
        }
    }

    /**
     * Builds the dialog once and reuses it, only swapping the message, so repeated taps never
     * stack several dialogs.
     */
    public void showProgressDialog(int messageId) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(getString(messageId));
        progressDialog.show();
    }

    /**
     * Lets callbacks reach this screen's progress dialog; it is null until the first send or
     * confirm.
     */
    public static ProgressDialog getProgressDialog(ResetPasswordActivity activity) {
        return activity.progressDialog;
    }

    /**
     * Gives callback classes the phone input itself, so they read whatever it holds when they run,
     * not the number at click time.
     */
    public static EditText getPhoneNumberEdit(ResetPasswordActivity activity) {
        return activity.phoneNumInput;
    }

    /**
     * Gives callback classes this screen's presenter, for example to reach
     * ResetPasswordPresenter.dismissLoading.
     */
    public static ResetPasswordPresenter getPresenter(ResetPasswordActivity activity) {
        return activity.getPresenter();
    }

}
