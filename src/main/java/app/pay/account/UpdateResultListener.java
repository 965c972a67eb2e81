/*
 * Adapts a Bmob update result to an ApiCallback. A null exception means success with no payload;
 * otherwise its code and message are forwarded as an error. Nothing is reported when no callback
 * was given.
 */
package app.pay.account;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import app.net.ApiCallback;

public class UpdateResultListener extends UpdateListener {
	public final ApiCallback callback;
	
	public UpdateResultListener(VipModel presenter, ApiCallback c){
		this.callback = c;
	}
	
	@Override
	public void done(Object object){
		BmobException e = (BmobException)object;
		if(callback != null){
			if(e == null)
				callback.onSuccess(null);
			else
				callback.onError(
				e.getErrorCode(), e.getMessage());
		}
	}
	
	@Override
	public void done(BmobException e) {
		if(callback != null){
			if(e == null)
				callback.onSuccess(null);
			else
				callback.onError(
				e.getErrorCode(), e.getMessage());
		}
	}
}
