/*
 * On a successful user-info fetch, registers the pay order for that user and username through
 * VipManager, then passes the UserInfo to the ApiCallback. Errors go straight to the callback.
 * Unlike UserLoginCallback, it neither stores the user on the presenter nor starts a login.
 */
package app.pay.account;

import com.syravia.common.s.api.bean.UserInfo;

import app.net.ApiCallback;
import app.net.BmobResultListener;

public class UserInfoCallback extends BmobResultListener {
	public final ApiCallback callback;
	public final String username;
	public final VipManager presenter;
	
	public UserInfoCallback(
	VipManager presenter, String username, ApiCallback c){
		this.presenter = presenter;
		this.username = username;
		this.callback = c;
	}
	
	@Override
	public void onSuccess(Object object) {
		final UserInfo user = (UserInfo)object;
		VipManager.registerPayOrder(
		presenter, user, username);
		if(callback != null)
			callback.onSuccess(user);
	}

	@Override
	public void onError(int e, String msg) {
		if(callback != null)
			callback.onError(e, msg);
	}
}
