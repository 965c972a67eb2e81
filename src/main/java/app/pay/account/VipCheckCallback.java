/*
 * Handles an HTTP token-check reply from OkHttp by reading the body as UTF-8 JSON and checking its
 * msg field. If msg equals ok, the user info is refreshed; any other value logs the user out and
 * shows a long toast.
 */
package app.pay.account;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import app.statusbar2.AppUtils;
import app.account.share.ResourceIds2;

public class VipCheckCallback implements Callback {

    public final VipModel vipManager;

    public VipCheckCallback(VipModel vipManager) {
        this.vipManager = vipManager;
    }

    /**
     * Network failures are ignored, leaving the current login state unchanged.
     */
    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response != null && response.body() != null && response.body().source() != null) {
            String result = response.body().source().readUtf8();
            if (TextUtils.isEmpty(result)) return;
            try {
                // If the body is not valid JSON, the catch below prints the stack trace and
                // changes nothing. A missing msg reads as an empty string and so leads to logout.
                JSONObject resultJson = new JSONObject(result);
                String status = resultJson.optString("msg");
                if (TextUtils.equals(status, "ok")) {
                    vipManager.refreshUserInfo();
                } else {
                    vipManager.logout();
                    AppUtils.showLongToast(ResourceIds2.vip_login_token_error);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
