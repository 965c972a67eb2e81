/*
 * Completes a Bmob login. The user is stored on the VipManager and its pay order registered before
 * the ApiCallback hears of success, so the callback already sees that state.
 */
package app.pay.account;

import com.syravia.common.s.api.bean.UserInfo;

import app.net.ApiCallback;
import app.net.BmobResultListener;

public class UserLoginCallback extends BmobResultListener {
	public final ApiCallback callback;
	public final String username;
	public final VipManager presenter;
	
	public UserLoginCallback(
	VipManager presenter, String username, ApiCallback c){
		this.presenter = presenter;
		this.username = username;
		this.callback = c;
	}
	
	@Override
	public void onSuccess(Object object) {
		final UserInfo user = (UserInfo)object;
		presenter.setUserInfo(user);
		VipManager.registerPayOrder(
		presenter, user, username);
		// 回调
		if(callback != null)
			callback.onSuccess(user);
		// Runs after the callback, with the user's object id, username and an empty third
		// argument.
		presenter.initLogin(user.getObjectId(), user.getUsername(), "");
	}

	@Override
	public void onError(int e, String msg) {
		if(callback != null)
			callback.onError(e, msg);
	}
}
