/*
 * Bmob result listener that discards what it receives; neither handler calls anything else.
 */
package app.pay.account;

import app.net.BmobResultListener;

public class NullCallback extends BmobResultListener {
	public NullCallback(VipModel vipManager){
		
	}
	
	@Override
	public void onSuccess(Object object) {
		final String result = (String)object;
	}

	@Override
	public void onError(int errorCode, String msg) {
		
	}
}
