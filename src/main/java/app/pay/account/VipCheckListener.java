/*
 * Decides, after a server time query, whether a VIP user may go on. A positive time from a
 * successful query is first stored on the presenter in milliseconds. Both paths then run the same
 * checks in order: an expired membership shows the past-due dialog; otherwise a device that is not
 * a VIP device shows the device-limit dialog. The callback hears success only when both checks
 * pass.
 */
package app.pay.account;

import android.content.Context;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import com.syravia.common.s.api.bean.UserInfo;

import vip.api.ResultCallback;

public class VipCheckListener extends QueryListener<Long> {
	public final ResultCallback callback;
	public final VipModel presenter;
	public final Context context;
	public final UserInfo info;
	
	public VipCheckListener(
	VipModel presenter,Context ctx, ResultCallback c, UserInfo i){
		this.context = ctx;
		this.callback = c;
		this.presenter = presenter;
		this.info = i;
	}
	
	@Override
	public void done(Long time, BmobException exp) {
		if(exp == null && time > 0L){
			// 成功
			presenter.setCurrentTime(time * 1000L);
			if(presenter.expired)
				presenter.showPastDueDialog(context, callback);
			else if(!info.isVipDevice())
				presenter.showDeviceLimitDialog(context, callback);
			else if(callback != null)
				callback.onSuccess();
		}else{
			// 获取时间失败
			if(presenter.expired)
				presenter.showPastDueDialog(context, callback);
			else if(!info.isVipDevice())
				presenter.showDeviceLimitDialog(context, callback);
			else if(callback != null)
				callback.onSuccess();
		}
	}
}
