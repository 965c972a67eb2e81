/*
 * Static entry points that pass a ResultCallback to a short-lived activity through a static field.
 * The activity only opens LoginActivity and, when that returns, reports the login state to the
 * callback and finishes. startRefresh skips the screen when someone is already logged in and
 * reloads the user record instead. The payment and query entries answer a non-null callback with a
 * failure at once and start nothing.
 */
package com.syravia.common.s.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.bmob.v3.BmobQuery;

import com.syravia.common.base.BaseActivity;
import com.syravia.common.s.api.bean.UserInfo;

import java.util.HashMap;

import app.account.share.ResourceIds2;
import app.pay.account.UserRefreshListener;
import app.pay.account.VipModel;
import vip.api.ResultCallback;

/**
 * Account entrance: opens the login screen and, once it closes, tells the ResultCallback whether
 * someone is logged in. Payment and order query name no endpoint in the code, so they report a
 * failure.
 */
public class AccountEntranceActivity extends BaseActivity {

    /**
     * Callback of the running entrance; a later start replaces it.
     */
    public static ResultCallback callback;

    public static void start(Context context, ResultCallback callback) {
        AccountEntranceActivity.callback = callback;
        Intent intent = new Intent(context, AccountEntranceActivity.class);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Logged out: the login as in start. Logged in: reloads the user from the server.
     */
    public static void startRefresh(Context context, ResultCallback callback) {
        VipModel model = VipModel.getInstance();
        if (!model.isLoggedIn()) {
            start(context, callback);
            return;
        }
        BmobQuery<UserInfo> query = new BmobQuery<>();
        // Matches the stored user's objectId, so the query finds at most that one record.
        query.addWhereEqualTo("objectId", model.userInfo.getObjectId());
        query.findObjects(new UserRefreshListener(model, callback));
    }

    public static void startPayment(Context context, HashMap<String, String> map, ResultCallback callback) {
        if (callback != null) {
            callback.onFailure("payment: endpoint not named in the code");
        }
    }

    public static void startQuery(Context context, ResultCallback callback, HashMap<String, String> map) {
        if (callback != null) {
            callback.onFailure("order query: endpoint not named in the code");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after a recreate the login screen is already open and its result
        // still comes back here.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(this, LoginActivity.class), 104);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The static callback is taken and cleared before it is used, so it is answered once and a
        // later start fills the slot afresh.
        ResultCallback resultCallback = callback;
        callback = null;
        if (resultCallback != null) {
            // Any request or result code lands here; success depends only on VipModel's login
            // state, so cancelling the login while already logged in still reports success.
            if (VipModel.getInstance().isLoggedIn()) {
                resultCallback.onSuccess();
            } else {
                resultCallback.onFailure(getString(ResourceIds2.vip_login_cancel));
            }
        }
        finish();
    }
}
