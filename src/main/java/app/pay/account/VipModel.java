/*
 * Holds process-wide account state reached through getInstance: the Bmob user, a clock value with
 * the expired flag derived from it, and an in-memory list of pay orders. Network calls pass their
 * results to listener classes that write back into this model, mostly through setUserInfo, so each
 * user change reruns the expiry check. expired is recomputed only in setCurrentTime, which
 * setUserInfo calls, so writing userInfo or currentTime directly leaves it stale. The dialogs fall
 * back to a failure on the ResultCallback when no live Activity can show them.
 */
package app.pay.account;

import android.app.Activity;
import android.content.Context;

import cn.bmob.v3.BmobInstallationManager;
import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobSMS;
import cn.bmob.v3.BmobUser;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.syravia.common.s.api.bean.UserInfo;
import com.syravia.common.s.model.bean.DevoteCardCover;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.account.share.ResourceIds2;
import app.net.ApiCallback;
import app.net.BmobResultListener;
import vip.api.ResultCallback;
import vip.bean.PayOrder;
import vip.bean.VipOrderInfo;

/**
 * Account/VIP model of the app, backed by Bmob.
 */
public class VipModel {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static VipModel instance;

    /**
     * The logged-in user (restored from Bmob's current user), or null when no one is logged in.
     */
    public UserInfo userInfo;

    /**
     * Current time in milliseconds; the device clock until setCurrentTime stores the server time.
     */
    public long currentTime = System.currentTimeMillis();

    /**
     * Whether the user's VIP time (vipExpireTime, 0 for none) is over at currentTime.
     */
    public boolean expired;

    /**
     * The free-trial record. No code names where it comes from, so it stays null: no trial.
     */
    public FreeTryVip freeTryVip;

    /**
     * Pay orders of this process, kept in memory only.
     */
    public List<VipOrderInfo> payOrders = new ArrayList<>();

    /**
     * Field initializers have already run, so expired is computed for Bmob's cached user against
     * the device clock.
     */
    public VipModel() {
        setUserInfo(BmobUser.getCurrentUser(UserInfo.class));
    }

    public static VipModel getInstance() {
        if (instance == null) {
            instance = new VipModel();
        }
        return instance;
    }

    /**
     * Whether the account is an old (permanent) member. The code names no source for that flag,
     * so it answers no.
     */
    public boolean canUseFreeTrial() {
        return false;
    }

    /**
     * Fetches the donation card covers and passes the imageUrl of one picked at random to the
     * callback.
     */
    public void fetchCoverList(ApiCallback callback) {
        // The query has no conditions, so every cover row is fetched; DevoteCoverListener makes
        // the random pick.
        new BmobQuery<DevoteCardCover>().findObjects(new DevoteCoverListener(this, callback));
    }

    public boolean isLoggedIn() {
        return userInfo != null;
    }

    /**
     * VIP means logged in, activated (vipActivationTime set) and not expired.
     */
    public boolean isVip() {
        // Example: vipActivationTime 1000 with vipExpireTime 0 leaves expired false, so the user
        // counts as VIP with no end date.
        return isLoggedIn() && userInfo.vipActivationTime > 0 && !expired;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        // Reuses the stored time so that expired matches the new user; a null user makes it false.
        setCurrentTime(currentTime);
    }

    public void setCurrentTime(long time) {
        currentTime = time;
        // Example: vipExpireTime 5000 counts as expired at time 5000 and later, but not at 4999;
        // an expire time of 0 never expires.
        expired = userInfo != null && userInfo.vipExpireTime > 0 && userInfo.vipExpireTime <= time;
    }

    /**
     * Login initialisation: registers this installation as one of the user's devices (kept when
     * the user already has the maximum).
     */
    public void initLogin(String objectId, String username, String extra) {
        // A result for any user other than the stored one registers nothing.
        if (userInfo != null && objectId != null && objectId.equals(userInfo.getObjectId())) {
            userInfo.registerDevice(getDeviceId());
        }
    }

    public String getDeviceId() {
        return BmobInstallationManager.getInstallationId();
    }

    /**
     * The session check's endpoint is not named in the code, so the check ends on the callback's
     * failure path, which keeps the login state.
     */
    public void checkActiveSession() {
        if (isLoggedIn()) {
            new VipCheckCallback(this).onFailure(null, new IOException("session check: endpoint not named in the code"));
        }
    }

    /**
     * Reloads the logged-in user from the server.
     */
    public void refreshUserInfo() {
        if (!isLoggedIn()) {
            // Without a stored user there is no objectId to query.
            return;
        }
        BmobQuery<UserInfo> query = new BmobQuery<>();
        query.addWhereEqualTo("objectId", userInfo.getObjectId());
        // objectId is unique in Bmob, so at most one row comes back to UserInfoFindListener.
        query.findObjects(new UserInfoFindListener(this));
    }

    /**
     * Logs in through BmobUser with the phone number as username.
     */
    public void login(String phone, String password, ApiCallback callback) {
        UserInfo user = new UserInfo();
        user.setUsername(phone);
        user.setPassword(password);
        // The caller's callback hears the outcome only through UserLoginListener, which also
        // stores the user.
        user.login(new UserLoginListener(this, callback));
    }

    public void logout() {
        BmobUser.logOut();
        // Going through setUserInfo also clears expired, so isVip is false right away.
        setUserInfo(null);
    }

    public void requestSmsCode(String phone) {
        // The outcome goes to VerificationCodeListener; this method takes no callback, so the
        // caller is not told.
        BmobSMS.requestSMSCode(phone, "", new VerificationCodeListener(this));
    }

    public void verifySmsCode(String phone, String code, ApiCallback callback) {
        BmobSMS.verifySmsCode(phone, code, new UsernameUpdateListener(this, callback));
    }

    /**
     * VIP time is over: offers renewal (the payment page); cancel reports a failure.
     */
    public void showPastDueDialog(Context context, ResultCallback callback) {
        // No live Activity means no dialog, so the caller gets the past-due title as the failure
        // text. context must not be null, because getString is called on it.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            if (callback != null) {
                callback.onFailure(context.getString(ResourceIds2.vip_account_past_due));
            }
            return;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.theme(Theme.LIGHT);
        builder.title(ResourceIds2.vip_account_past_due);
        builder.content(ResourceIds2.vip_account_past_due_continue_msg);
        builder.positiveText(ResourceIds2.vip_account_renewal);
        builder.negativeText(ResourceIds2.vip_cancel);
        builder.onPositive(new DialogDismissListener(this, context));
        // Only the cancel listener receives the callback here; the renewal choice does not report
        // to it.
        builder.onNegative(new AccountCancelDialogListener(this, callback, context));
        builder.show();
    }

    /**
     * This device is not one of the account's devices: offers the account entrance; cancel
     * reports a failure.
     */
    public void showDeviceLimitDialog(Context context, ResultCallback callback) {
        // Same fallback as showPastDueDialog, with the device-limit title as the message.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            if (callback != null) {
                callback.onFailure(context.getString(ResourceIds2.vip_account_limit_device_title));
            }
            return;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.theme(Theme.LIGHT);
        builder.title(ResourceIds2.vip_account_limit_device_title);
        builder.content(ResourceIds2.vip_account_limit_device_message);
        builder.positiveText(ResourceIds2.vip_account_goto_bind);
        builder.negativeText(ResourceIds2.vip_account_cancel_bind_device);
        builder.onPositive(new LoginDialogListener(this, context, callback));
        builder.onNegative(new AccountCancelDialogListener(this, callback, context));
        builder.show();
    }

    public List<VipOrderInfo> getPayOrders() {
        // Returns the live list, so changes made by the caller affect the stored orders.
        return payOrders;
    }

    /**
     * Merges into the stored order with the same order number, else adds it.
     */
    public void savePayOrder(VipOrderInfo order) {
        // indexOf uses VipOrderInfo.equals; a match is updated in place and keeps its position in
        // the list.
        int index = payOrders.indexOf(order);
        if (index >= 0) {
            payOrders.get(index).mergeFrom(order);
        } else {
            payOrders.add(order);
        }
    }

    public void removePayOrder(PayOrder order) {
        if (order == null) {
            return;
        }
        // Walks backwards so that a removal does not shift entries still to visit. Every entry
        // with a matching orderNum is removed, and a null outTradeNo removes nothing.
        for (int i = payOrders.size() - 1; i >= 0; i--) {
            if (order.outTradeNo != null && order.outTradeNo.equals(payOrders.get(i).orderNum)) {
                payOrders.remove(i);
            }
        }
    }

    public void removePayOrder(VipOrderInfo order) {
        // Removes only the first entry equal to order.
        payOrders.remove(order);
    }

    /**
     * The activation code status query names no cloud function in the code, so it ends on the
     * callback's error path.
     */
    public void queryActivationCode(String code, BmobResultListener callback) {
        // callback must be non-null; it is answered synchronously, before this method returns.
        callback.onError(-1, "activation code query: endpoint not named in the code");
    }

    /**
     * Whether the last stored order is paid with its activation code not used yet (codeStatus 2).
     */
    public boolean isLastOrderPaid() {
        // A merged order keeps its old place, so the last entry is the most recently added new
        // order; an empty list answers false.
        return !payOrders.isEmpty() && payOrders.get(payOrders.size() - 1).codeStatus == 2;
    }
}
