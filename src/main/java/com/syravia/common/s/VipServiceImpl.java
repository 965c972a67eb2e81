/*
 * Implements VipApi, mostly by delegating to the shared VipModel singleton, which holds the login
 * state, user info, trial record and server time that many methods read. Page-opening methods
 * route through BundlePlatform with a vip/devotePlan path, start an activity directly, or hand off
 * to static starters on AccountEntranceActivity that take a ResultCallback. activateCode and
 * createOrder check login first and report failure through the callback. Remote work goes through
 * AppUtils2.sendRequest or Bmob, and listener objects that receive the model and the callback
 * handle the results.
 */
package com.syravia.common.s;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import bin.mt.annotations.MTProtector;

import cn.bmob.v3.Bmob;
import cn.bmob.v3.BmobQuery;

import com.syravia.base.servicemanager.ServiceKeep;
import com.syravia.bundleframework.basic.BundlePlatform;
import com.syravia.common.base.BaseDistributeActivity;
import com.syravia.common.s.account.AccountEntranceActivity;
import com.syravia.common.s.account.ModifyPasswordActivity;
import com.syravia.common.s.account.ModifyPhoneNumActivity;
import com.syravia.common.s.api.bean.UserInfo;
import com.syravia.common.s.devote.DevoteHelpFragment;
import com.syravia.common.s.devote.DevotePayActivity;

import java.util.HashMap;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

import app.util.AppUtils2;
import app.statusbar2.AppUtils;
import app.account.share.CommonOrangeListener;
import app.account.share.ResourceIds2;
import app.config2.AppSettingsHolder;
import app.pay.account.AccountLoginDialogListener;
import app.pay.account.LoginCallback;
import app.pay.account.LoginCancelDialogListener;
import app.pay.account.RegisterCallback;
import app.pay.account.VipCheckListener;
import app.pay.account.VipModel;
import app.resource.ids.DistributeConstants;
import app.vip.pay.PayUrls;
import vip.api.ResultCallback;
import vip.api.VipApi;

@MTProtector
@ServiceKeep
public class VipServiceImpl implements VipApi {

    @Override
    public void startPay(Context context, String appKey, String appSecret, String userToken) {
        // The session check runs before the credentials are stored; the three values go into
        // static PayUrls fields, so every caller shares them and each call replaces them.
        VipModel.getInstance().checkActiveSession();
        PayUrls.appKey = appKey;
        PayUrls.appSecret = appSecret;
        PayUrls.userToken = userToken;
        // The query is capped at 500 results, which go to CommonOrangeListener with this service
        // as its argument.
        BmobQuery query = new BmobQuery<>(null);
        query.setLimit(500);
        query.findObjects(new CommonOrangeListener(this));
    }

    @Override
    public void openVipPage(Context context) {
        // The vip/devotePlan route serves several entry points and differs only in pageIndex: 1
        // here, 2 for showLoginPage, 3 for openRenewPage, none for showMyOrders.
        BundlePlatform.router(context,"vip/devotePlan?pageIndex=1",null);
    }

    @Override
    public boolean isFreeTrial() {
        return VipModel.getInstance().isVip();
    }

    @Override
    public boolean isLoggedIn() {
        return VipModel.getInstance().isLoggedIn();
    }

    @Override
    public void openPaymentPage(Context context) {
        context.startActivity(new Intent(context, DevotePayActivity.class));
    }

    @Override
    public void showMyOrders(Context context) {
        BundlePlatform.router(context,"vip/devotePlan",null);
    }

    @Override
    public boolean isCodeValid() {
        // False when no trial record exists; otherwise the record decides through isAvailable.
        return VipModel.getInstance().freeTryVip != null && VipModel.getInstance().freeTryVip.isAvailable();
    }

    @Override
    public void showVipDetail(Context context) {
        // Starts DistributeActivity with the PAY_ORDER type, so that screen shows the
        // online-question menu.
        BaseDistributeActivity.start(context, DistributeConstants.PAY_ORDER, context.getString(ResourceIds2.vip_pay_order), DistributeActivity.class);
    }

    @Override
    public void refreshVip(Context context, ResultCallback callback) {
        AccountEntranceActivity.startRefresh(context,callback);
    }

    @Override
    public void checkStatus(Context context, ResultCallback callback) {
        VipModel vipModel = VipModel.getInstance();
        // When logged out, the login dialog only appears if the context is an Activity that is not
        // finishing; for any other context nothing is shown and the callback is not called here.
        if(!vipModel.isLoggedIn()) {
            if(context instanceof Activity && !((Activity) context).isFinishing()) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
                builder.theme(Theme.LIGHT);
                builder.title(ResourceIds2.vip_login);
                builder.content(ResourceIds2.vip_login_content);
                builder.positiveText(ResourceIds2.vip_login_immediately);
                builder.negativeText(ResourceIds2.vip_cancel);
                builder.onPositive(new AccountLoginDialogListener(vipModel, context, callback));
                builder.onNegative(new LoginCancelDialogListener(vipModel, callback,context));
                builder.show();
            }
        } else {
            // For a logged-in user, the server time is fetched first, and VipCheckListener gets
            // the model, the callback and the user info held at this moment.
            UserInfo userInfoInUserInfo = vipModel.userInfo;
            Bmob.getServerTime(new VipCheckListener(vipModel, context, callback, userInfoInUserInfo));
        }
    }
    @Override
    public void showVipDialog(Context context) {
        if(VipModel.getInstance().isLoggedIn()) {
            VipModel vipModel = VipModel.getInstance();
            // The gap must be strictly greater than the configured minimum: currentTime 1000, last
            // change 400 and minimum 500 give 600 > 500, so the phone screen opens; a gap of
            // exactly 500 shows the error toast.
            boolean canChangePhone = vipModel.isLoggedIn() && vipModel.currentTime - vipModel.userInfo.getLastModifyPhoneTime() > AppSettingsHolder.getSettings().getModifyPhoneMinTime();
            if(canChangePhone) {
                context.startActivity(new Intent(context, ModifyPhoneNumActivity.class));
            } else {
                AppUtils.showLongToast(ResourceIds2.vip_modify_phone_error);
            }
        } else {
            AppUtils.showShortToast(ResourceIds2.vip_login_first);
        }
    }

    @Override
    public void submitPayment(Context context, HashMap<String, String> map, ResultCallback callback) {
        AccountEntranceActivity.startPayment(context,map,callback);
    }

    @Override
    public void queryOrder(Context context, ResultCallback callback, HashMap<String, String> map) {
        AccountEntranceActivity.startQuery(context,callback,map);
    }

    @Override
    public void activateCode(String code, int chooseNavigator, ResultCallback callback) {
        VipModel vipModel = VipModel.getInstance();
        // A logged-out user gets the failure message at once if a callback was given, and no
        // request is sent.
        if(!vipModel.isLoggedIn()) {
            if(callback != null) {
                callback.onFailure("请先登录");
            }
            return;
        }
        // Sends the code and the chosen level as text, with the user's object ID and session
        // token; RegisterCallback handles the reply using the model and the callback.
        AppUtils2.sendRequest("UpdateVipLabel", AppUtils2.buildCommonParams("label_code", code,"current_level", String.valueOf(chooseNavigator),"user_id", vipModel.userInfo.getObjectId(),"session_token",vipModel.userInfo.getSessionToken()), new RegisterCallback(vipModel, callback));
    }

    @Override
    public void createOrder(String avatar, String nickname, String notice, int gender, ResultCallback callback) {
        VipModel vipModel = VipModel.getInstance();
        if(!vipModel.isLoggedIn()) {
            if(callback != null) {
                callback.onFailure("请先登录");
            }
            return;
        }
        // Sends the profile fields to updateuserinfo with the same login guard and credentials;
        // notice goes under the cover key and gender as its decimal string.
        AppUtils2.sendRequest("updateuserinfo", AppUtils2.buildCommonParams("avatar", avatar,"cover",notice,"nickname",nickname,"gender", String.valueOf(gender),"user_id", vipModel.userInfo.getObjectId(),"session_token",vipModel.userInfo.getSessionToken()), new LoginCallback(vipModel, callback));

    }

    @Override
    public void logout() {
        VipModel.getInstance().logout();
    }

    @Override
    public void openRenewPage(Context context) {
        BundlePlatform.router(context,"vip/devotePlan?pageIndex=3",null);
    }

    @Override
    public void showLoginPage(Context context) {
        BundlePlatform.router(context,"vip/devotePlan?pageIndex=2",null);
    }

    @Override
    public Fragment getVipFragment() {
        return new DevoteHelpFragment();
    }

    @Override
    public UserInfo getUserInfo() {
        // Returns a clone of the model's user info rather than the model's own instance, or null
        // when no user info is loaded.
        UserInfo userInfo = VipModel.getInstance().userInfo;
        if(userInfo != null) {
            return userInfo.clone();
        }
        return null;
    }

    @Override
    public void showActivationPage(Context context) {
        context.startActivity(new Intent(context, ModifyPasswordActivity.class));
    }

    @Override
    public int getRemainingDays() {
        // No trial record means 0 remaining days.
        if(VipModel.getInstance().freeTryVip == null) {
            return 0;
        }
        return VipModel.getInstance().freeTryVip.getRemaining();
    }

}
