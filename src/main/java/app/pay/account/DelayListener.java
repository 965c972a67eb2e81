/*
 * Stores a fetched server time on the VipManager, converted from seconds to milliseconds, when the
 * query succeeded with a positive value.
 */
package app.pay.account;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

public class DelayListener extends QueryListener<Long> {
	public final VipManager presenter;
	
	public DelayListener(VipManager presenter){
		this.presenter = presenter;
	}
	
	@Override
	public void done(Long delay, BmobException exp) {
		if(exp == null && delay > 0L)
			presenter.setCurrentTime(delay * 1000L);
		// Message 99 is queued after ten minutes whether or not the query failed.
		presenter.handler.sendEmptyMessageDelayed(
		99, 600000L);
	}
}
