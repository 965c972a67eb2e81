/*
 * Changes the current user's password. onCreate binds two password fields, two eye toggles and a
 * confirm button and tints them from the theme color, and onClick handles all three. Confirm
 * validates both passwords and shows a shared progress dialog. It then either reports an error
 * straight to ModifyPasswordCallback when VipModel reports no login, or asks Bmob to update the
 * current user's password through a UsernameUpdateListener that wraps the model and callback.
 * getProgressDialog exposes the dialog, which stays null until the first confirm passes
 * validation.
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
import android.widget.ImageView;

import cn.bmob.v3.BmobUser;

import com.syravia.common.base.BaseActivity;

import app.util.AppUtils2;
import app.statusbar2.AppUtils;
import app.account.share.ColorRes;
import app.account.share.DrawableIds;
import app.account.share.LayoutRes;
import app.account.share.ResourceIds;
import app.account.share.ResourceIds2;
import app.account.callback.ModifyPasswordCallback;
import app.pay.account.UsernameUpdateListener;
import app.pay.account.VipModel;
import com.jude.beam.bijection.RequiresPresenter;

@RequiresPresenter(ModifyPasswordPresenter.class)
public class ModifyPasswordActivity extends BaseActivity<ModifyPasswordPresenter> implements View.OnClickListener{

    public TextInputEditText oldPasswordInput;
    public TextInputEditText newPasswordInput;
    public View confirmButton;
    public View bgView;
    public ImageView oldPasswordEyes;
    public ImageView newPasswordEyes;

    /**
     * Each flag tracks one field and starts masked; an eye click flips only the flag of its own
     * field.
     */
    public boolean oldPasswordHidden = true;
    public boolean newPasswordHidden = true;

    /**
     * Created on first use and reused across confirms, so later clicks show the same dialog rather
     * than new ones.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.vip_activity_modify_password);
        bgView = findViewById(ResourceIds.bg_view);
        oldPasswordInput = (TextInputEditText) findViewById(ResourceIds.old_password_input);
        newPasswordInput = (TextInputEditText) findViewById(ResourceIds.new_password_input);
        confirmButton = findViewById(ResourceIds.confirm);
        oldPasswordEyes = (ImageView) findViewById(ResourceIds.old_password_eyes);
        newPasswordEyes = (ImageView) findViewById(ResourceIds.new_password_eyes);

        // Toolbar, background and confirm button all use the theme color, or the fixed night color
        // when AppUtils.isModeTwo() is true.
        int color = app.util.AppUtils.getThemeColor(this);
        bgView.setBackgroundColor(AppUtils.isModeTwo() ? ContextCompat.getColor(this, ColorRes.nightColorLowDark2) : color);
        getToolbar().setBackgroundColor(AppUtils.isModeTwo() ? ContextCompat.getColor(this, ColorRes.nightColorLowDark2) : color);
        confirmButton.setBackgroundDrawable(AppUtils2.createRoundRectDrawable(
            AppUtils.isModeTwo() ? ContextCompat.getColor(this, ColorRes.nightColorLowDark2) : color,
                AppUtils.dp2px(2.0F), Color.TRANSPARENT, 0));

        confirmButton.setOnClickListener(this);
        newPasswordEyes.setOnClickListener(this);
        oldPasswordEyes.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == ResourceIds.confirm) {
            String oldPassword = oldPasswordInput.getText().toString();
            String newPassword = newPasswordInput.getText().toString();
            // Both fields must be non-empty and at least six characters long. For example, old
            // abcdef with new abc passes the first check and fails the second, so the length toast
            // shows.
            if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword)) {
                AppUtils.showShortToast(ResourceIds2.vip_password_can_not_empty);
                return;
            } else if (oldPassword.length() < 6 || newPassword.length() < 6) {
                AppUtils.showShortToast(ResourceIds2.vip_password_code_length_less_six);
                return;
            }

            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
            }
            progressDialog.setMessage(getString(ResourceIds2.vip_account_modify_password_loading));
            progressDialog.show();

            VipModel manager = VipModel.getInstance();
            ModifyPasswordCallback callback = new ModifyPasswordCallback(this);
            // With no login the callback gets error code -1 directly and no request is sent; the
            // dialog is already showing at this point.
            if (!manager.isLoggedIn()) {
                callback.onError(-1, "请先登录");
            } else {
                // Old and new passwords go to Bmob in one call, and the result reaches
                // ModifyPasswordCallback through the listener.
                BmobUser.updateCurrentUserPassword(oldPassword, newPassword, new UsernameUpdateListener(manager, callback));
            }

        } else if (i == ResourceIds.old_password_eyes) {
            if (oldPasswordHidden) {
                oldPasswordHidden = false;
            } else {
                oldPasswordHidden = true;
            }
            oldPasswordEyes.setImageResource(oldPasswordHidden ? DrawableIds.vip_ic_close_eyes : DrawableIds.vip_ic_open_eyes);
            oldPasswordInput.setTransformationMethod(oldPasswordHidden ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());

            // The cursor is moved to the end after the transformation changes, and only when the
            // field has text; the new-password branch below does the same.
            CharSequence pwd = oldPasswordInput.getText();
            if(!TextUtils.isEmpty(pwd)) {
                oldPasswordInput.setSelection(pwd.length());
            }

        } else if (i == ResourceIds.new_password_eyes) {
            if (newPasswordHidden) {
                newPasswordHidden = false;
            } else {
                newPasswordHidden = true;
            }
            newPasswordEyes.setImageResource(newPasswordHidden ? DrawableIds.vip_ic_close_eyes : DrawableIds.vip_ic_open_eyes);
            newPasswordInput.setTransformationMethod(newPasswordHidden ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());

            CharSequence pwd = newPasswordInput.getText();
            if(!TextUtils.isEmpty(pwd)) {
                newPasswordInput.setSelection(pwd.length());
            }
        }
    }

    /**
     * Static access to the dialog; returns null before the first confirm that passes validation.
     */
    public static ProgressDialog getProgressDialog(ModifyPasswordActivity activity) {
        return activity.progressDialog;
    }

}
