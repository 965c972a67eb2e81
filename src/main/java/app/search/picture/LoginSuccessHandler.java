/*
 * Login callback that greets the user and calls VipManager.postDelayedToMain. For accounts not on
 * free trial, it also asks the VipApi service to refresh VIP status, with a LoginResultListener
 * wrapping this handler.
 */
package app.search.picture;

import android.content.Context;
import android.widget.Toast;

import app.service.ServiceLoader;
import app.statusbar2.AppUtils;

import vip.api.ResultCallback;
import vip.api.VipApi;

public class LoginSuccessHandler implements ResultCallback {
	public final VipManager loginHelper;
	public final Context context;
	
	public LoginSuccessHandler(VipManager loginHelper, Context context) {
	    this.loginHelper = loginHelper;
	    this.context = context;
	}

	@Override
	public void onSuccess(){
        AppUtils.showShortToast("欢迎回来");
	    VipManager.postDelayedToMain();
	    // Free-trial accounts skip the refresh, so their VIP cache is not cleared by
	    // LoginResultListener.
	    if (!ServiceLoader.getService(VipApi.class).isFreeTrial()) {
			ServiceLoader.getService(VipApi.class).refreshVip(context, new LoginResultListener(this));
		}
	}

	@Override
	public void onFailure(String ret_info) {
		// Failure uses this handler's context for the toast, so that context must still be usable
		// for UI.
		Toast.makeText(context, ret_info, Toast.LENGTH_SHORT).show();
	}
}
