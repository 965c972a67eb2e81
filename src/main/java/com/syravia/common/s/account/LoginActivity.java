/*
 * Shows a login screen: it binds the views, tints them from the theme color (or a fixed night
 * color when AppUtils.isModeTwo() is true), pre-fills the inputs from PreferenceStore, and sends
 * every click through onClick. Login checks the phone and password locally and then hands them to
 * VipModel.login with a LoginSuccessCallback. Register and forgot-password open other activities
 * for results that onActivityResult consumes. A KeyboardVisibilityListener reports keyboard
 * changes to onVisibilityChanged, which runs value animators whose LoginCollapseListener and
 * LoginFadeListener receive this activity. The static helpers expose the animating flag, slide
 * distance, title, toolbar and welcome view to any code holding an activity reference.
 */
package com.syravia.common.s.account;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syravia.bundleframework.basic.BundlePlatform;
import com.syravia.common.base.BaseActivity;

import app.util.AppUtils2;
import app.statusbar2.AppUtils;
import app.statusbar2.KeyboardVisibilityListener;
import app.config2.AppSettingsHolder;
import app.account.share.ColorRes;
import app.account.share.DrawableIds;
import app.account.share.IdRes;
import app.account.share.LayoutRes;
import app.account.share.ResourceIds;
import app.account.share.ResourceIds2;
import app.account.callback.LoginCollapseListener;
import app.account.callback.LoginFadeListener;
import app.account.callback.LoginSuccessCallback;
import app.pay.account.VipModel;
import com.bumptech.glide.Glide;
import com.jude.beam.bijection.RequiresPresenter;
import app.main.common.storage.prefs.PreferenceStore;

@RequiresPresenter(LoginPresenter.class)
public class LoginActivity extends BaseActivity<LoginPresenter> implements KeyboardVisibilityListener.KeyboardListener, View.OnClickListener {

    public View toolbarLayout;
    public TextInputEditText phoneNumInput;
    public TextInputEditText passwordInput;
    public TextView loginTitle;
    /**
     * End point for both keyboard animators, taken from AppUtils.dp2px(120.0F) once, when the
     * activity object is built.
     */
    public int slideDistance = AppUtils.dp2px(120.0F);
    /**
     * Cleared when the keyboard hides and writable through setAnimating; read through isAnimating.
     */
    public boolean animating = false;
    public KeyboardVisibilityListener keyboardHelper;
    public View welcomeView;
    public View bgView;
    public View loginButton;
    public TextView forgetPasswordView;
    public TextView registerView;
    public TextView topRegisterAccountView;
    public ImageView eyesView;
    public ImageView loginBgImage;
    public TextView policyView;

    /**
     * True while the password is masked; the eye click flips it and picks the matching icon and
     * transformation from it.
     */
    public boolean passwordHidden = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.vip_activity_login);
        loginTitle = (TextView) findViewById(ResourceIds.login_title);
        phoneNumInput = (TextInputEditText) findViewById(ResourceIds.phone_num_input);
        passwordInput = (TextInputEditText) findViewById(ResourceIds.password);
        toolbarLayout = findViewById(ResourceIds.toolbar_layout);
        welcomeView = findViewById(ResourceIds.welcome);
        bgView = findViewById(ResourceIds.bg_view);
        loginButton = findViewById(ResourceIds.login);
        forgetPasswordView = (TextView) findViewById(ResourceIds.forget_password);
        registerView = (TextView) findViewById(ResourceIds.register);
        topRegisterAccountView = (TextView) findViewById(ResourceIds.top_register_account);
        eyesView = (ImageView) findViewById(ResourceIds.eyes);
        loginBgImage = (ImageView) findViewById(ResourceIds.login_bg_image);
        policyView = (TextView) findViewById(ResourceIds.vip_activity_policy_tv);

        // One theme color feeds the background, the register outline, the login button fill and,
        // on non-light themes, the two text links.
        int color = app.util.AppUtils.getThemeColor(this);
        bgView.setBackgroundColor(AppUtils.isModeTwo() ? ContextCompat.getColor(this, ColorRes.nightColorLowDark2) : color);
        registerView.setBackgroundDrawable(AppUtils2.createRoundRectDrawable(Color.TRANSPARENT,
                AppUtils.dp2px(2.0F), AppUtils.dp2px(1.0F), AppUtils.isModeTwo() ? ContextCompat.getColor(this, ColorRes.nightColorLowDark2) : color));

        // On light themes the forget-password and register text keep the color set by the layout.
        if (!isLightTheme()) {
            forgetPasswordView.setTextColor(color);
            registerView.setTextColor(color);
        }

        // The login button passes the color as the first argument, while the register view above
        // passes a transparent first argument and the color last.
        loginButton.setBackgroundDrawable(AppUtils2.createRoundRectDrawable(
            AppUtils.isModeTwo() ? ContextCompat.getColor(this, ColorRes.nightColorLowDark2) : color,
                AppUtils.dp2px(2.0F), Color.TRANSPARENT, 0));

        // The helper reports keyboard changes to keyboardListener, so assigning it here is what
        // makes onVisibilityChanged run; onDestroy detaches it again.
        keyboardHelper = new KeyboardVisibilityListener(this);
        keyboardHelper.keyboardListener = this;

        topRegisterAccountView.setOnClickListener(this);
        registerView.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        forgetPasswordView.setOnClickListener(this);
        eyesView.setOnClickListener(this);
        policyView.setOnClickListener(this);

        // The image is loaded only when the settings give a non-empty URL; otherwise the view
        // keeps what the layout sets.
        String url = AppSettingsHolder.getSettings().loginPageBgUrl;
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this).load(url).into(loginBgImage);
        }

        policyView.setText(Html.fromHtml("登录即代表你已同意 <font color =#5273b4><u>《用户使用协议》</u></font>"));

        // A stored value is applied only when it has a non-whitespace character, so a blank entry
        // leaves the field empty.
        if (AppUtils2.hasNonWhitespace(PreferenceStore.getString("LOGIN_PHONE_NUMBER_HISTORY"))) {
            phoneNumInput.setText(PreferenceStore.getString("LOGIN_PHONE_NUMBER_HISTORY"));
        }

        if (AppUtils2.hasNonWhitespace(PreferenceStore.getString("LOGIN_PASSWORD_HISTORY"))) {
            passwordInput.setText(PreferenceStore.getString("LOGIN_PASSWORD_HISTORY"));
            passwordInput.requestFocus();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show.
        getMenuInflater().inflate(IdRes.vip_menu_login, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeOnGlobalLayoutListener exists only from API 16, so older versions skip the
        // removal; the reference is cleared either way.
        if (keyboardHelper != null) {
            View rootView = keyboardHelper.decorView;
            if (rootView != null && Build.VERSION.SDK_INT >= 16) {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardHelper);
            }
            keyboardHelper = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The codes pair with onClick. 100 is the reset-password request and expects result 101
        // with a phone number to copy into the field. 102 is the register request, and result 103
        // closes this screen too. Any other pair is ignored.
        if (requestCode == 100 && resultCode == 101) {
            if (data != null) {
                String phoneNumber = data.getStringExtra("forget_password_phone_num");
                if (!TextUtils.isEmpty(phoneNumber)) {
                    phoneNumInput.setText(phoneNumber);
                }
            }
        } else if (requestCode == 102 && resultCode == 103) {
            finish();
        }
    }

    /**
     * Writes the flag on the given activity and returns the same value, so a caller can set and
     * test it in one expression.
     */
    public static boolean setAnimating(LoginActivity loginActivity, boolean isAnim) {
        loginActivity.animating = isAnim;
        return isAnim;
    }

    @Override
    public void onVisibilityChanged(boolean visible, int keyboardHeight) {

        // Keyboard shown: the title shrinks to zero in 300 ms. Meanwhile an animator counts from
        // slideDistance down to 0 over 500 ms and feeds each value to LoginCollapseListener.
        if (visible) {
            // Scale is reset before animate() so each run starts from a known size even if a
            // previous animation was cut short.
            loginTitle.setScaleX(1f);
            loginTitle.setScaleY(1f);
            loginTitle.clearAnimation();
            loginTitle.animate().scaleX(0).scaleY(0).setDuration(300);
            //显示键盘，收缩
            ValueAnimator animator = ValueAnimator.ofInt(slideDistance, 0);
            animator.setDuration(500);
            animator.setRepeatCount(0);
            animator.addUpdateListener(new LoginCollapseListener(this));
            animator.start();
        } else {
            // Keyboard hidden: the reverse path. The title grows from zero in 200 ms, an animator
            // counts from 0 up to slideDistance with LoginFadeListener, animating is cleared, and
            // the welcome view shrinks to zero; enlargeWelcome scales it back when called.
            loginTitle.clearAnimation();
            loginTitle.setScaleX(0);
            loginTitle.setScaleY(0);
            loginTitle.animate().scaleX(1f).scaleY(1f).setDuration(200);
            //隐藏键盘，展开
            ValueAnimator animator = ValueAnimator.ofInt(0, slideDistance);
            animator.setDuration(500);
            animator.setRepeatCount(0);
            animator.addUpdateListener(new LoginFadeListener(this));
            animator.start();
            animating = false;

            welcomeView.clearAnimation();
            welcomeView.setScaleX(1f);
            welcomeView.setScaleY(1f);
            welcomeView.animate().scaleY(0).scaleX(0).setDuration(200);
        }
    }

    /**
     * Scales the welcome view back to full size in 200 ms; it does not touch the animating flag.
     */
    public static void enlargeWelcome(LoginActivity loginActivity) {
        loginActivity.welcomeView.animate().scaleY(1f).scaleX(1f).setDuration(200);
    }

    public static boolean isAnimating(LoginActivity loginActivity) {
        return loginActivity.animating;
    }

    public static int getSlideDistance(LoginActivity loginActivity) {
        return loginActivity.slideDistance;
    }

    public static TextView getLoginTitle(LoginActivity loginActivity) {
        return loginActivity.loginTitle;
    }

    public static View getToolbarLayout (LoginActivity loginActivity) {
        return loginActivity.toolbarLayout;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Both the top and bottom register views lead here. Register and forgot-password both pass
        // the current field text on, using requests 102 and 100, which are the codes
        // onActivityResult checks.
        if (i == ResourceIds.top_register_account || i == ResourceIds.register) {
            Intent intent = new Intent(this, RegisterActivity.class);
            intent.putExtra("fromOrigin", "login");
            intent.putExtra("phone_num", phoneNumInput.getText().toString());
            intent.putExtra("password", passwordInput.getText().toString());
            startActivityForResult(intent, 102);

        } else if (i == ResourceIds.forget_password) {
            Intent intent = new Intent(this, ResetPasswordActivity.class);
            intent.putExtra("phone_num", phoneNumInput.getText().toString());
            intent.putExtra("password", passwordInput.getText().toString());
            startActivityForResult(intent, 100);

        } else if (i == ResourceIds.login) {
            String phoneNum = phoneNumInput.getText().toString();
            String password = passwordInput.getText().toString();
            // Checks run in order and stop at the first failure: empty phone, empty password, then
            // length. A five-character password such as 12345 fails only the last check. The phone
            // format is not checked here.
            if (TextUtils.isEmpty(phoneNum)) {
                AppUtils.showShortToast(ResourceIds2.vip_phone_num_can_not_empty);
                return;
            } else if (TextUtils.isEmpty(password)) {
                AppUtils.showShortToast(ResourceIds2.vip_password_can_not_empty);
                return;
            } else if (password.length() < 6) {
                AppUtils.showShortToast(ResourceIds2.vip_password_code_length_less_six);
                return;
            }
            // The callback receives this activity along with the phone number and password that
            // were sent.
            VipModel.getInstance().login(phoneNum, password, new LoginSuccessCallback(this, phoneNum, password));

        } else if (i == ResourceIds.eyes) {
            if (passwordHidden) {
                passwordHidden = false;
            } else {
                passwordHidden = true;
            }
            eyesView.setImageResource(passwordHidden ? DrawableIds.vip_ic_close_eyes : DrawableIds.vip_ic_open_eyes);
            passwordInput.setTransformationMethod(passwordHidden ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());

            // Changing the transformation re-renders the text, so the cursor is put after the last
            // character; empty text is skipped.
            CharSequence pwd = passwordInput.getText();
            if(!TextUtils.isEmpty(pwd)) {
                passwordInput.setSelection(pwd.length());
            }

        } else if (i == ResourceIds.vip_activity_policy_tv) {
            // The agreement text opens through the platform router by path, with no extra
            // arguments.
            BundlePlatform.router(this, "introduce/userPolicy", null);
        }
    }
}
