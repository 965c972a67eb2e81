/*
 * Callback for the VIP refresh started by LoginSuccessHandler. Both outcomes clear the VIP cache.
 */
package app.search.picture;

import app.statusbar2.AppUtils;

import vip.api.ResultCallback;

public class LoginResultListener implements ResultCallback {

    public final LoginSuccessHandler handler;

    public LoginResultListener(LoginSuccessHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(){
        VipManager.postDelayedToMain();
        // Reaches the cache through the handler's loginHelper, so the handler must hold a non-null
        // VipManager.
        handler.loginHelper.clearVipCache();
    }

    @Override
    public void onFailure(String ret_info) {
        AppUtils.showShortToast(ret_info);
        handler.loginHelper.clearVipCache();
    }
}
