/*
 * RxJava subscriber that receives a notice-tip response and asks the presenter's dialog manager to
 * show it, unless a saved preference has turned that tip off; errors are only logged.
 */
package app.plugin.holder;

import com.syravia.android.searchpicturetool.model.bean.NoticeTipResponse;
import com.syravia.android.searchpicturetool.recommend.RecommendFragmentPresenter;

import app.base.config.AppConfig;
import app.imageviewer.notice.NoticeTipItem;
import com.jude.utils.JUtils;
import rx.Subscriber;

public class NoticeTipSubscriber extends Subscriber {
	public final RecommendFragmentPresenter presenter;
	
	public NoticeTipSubscriber(RecommendFragmentPresenter presenter) {
		super();
		this.presenter = presenter;
	}
	
	@Override
	public void onCompleted() {
	
	}
	
	@Override
	public void onError(Throwable e) {
		AppConfig.logError(e.getMessage());
	}
	
	@Override
	public void onNext(Object val) {
		NoticeTipResponse response = (NoticeTipResponse)val;
		
		// The response key names a shared-preference flag. A missing key reads as true, so the tip
		// keeps showing until that flag is stored as false.
		if (JUtils.getSharedPreference().getBoolean(response.key, true)) { // true显示
			NoticeTipItem item = new NoticeTipItem();
			item.response = response;
			item.style = 1;
			item.position = 8;
			item.width = 4;
			item.height = 4;
			// The dismiss action receives this subscriber, the response and the item it belongs
			// to.
			item.action = new NoticeTipDismissAction(this, response,
					item);
			presenter.getDialogManager().show(item);
		}
	}
}
