/*
 * Rx callback that appends a loaded page of images to the presenter's list. It then passes the
 * last image's timestamp to updateTimeStamp.
 */
package app.recommend.qutu;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.qutu.QutuRecommendFragmentPresenter;

import java.util.List;

import rx.functions.Action1;

public class AppendImagesCallback implements Action1 {
	public final QutuRecommendFragmentPresenter presenter;
	
	public AppendImagesCallback(QutuRecommendFragmentPresenter presenter) {
		this.presenter = presenter;
	}
	
	@Override
	public void call(Object val) {
		List<NetImage> images = (List<NetImage>)val;
		presenter.images.addAll(images);
		// The emitted list must be non-empty. For an empty list, size() - 1 is -1 and get throws.
		QutuRecommendFragmentPresenter.updateTimeStamp(presenter, images.get(images.size() - 1).getTimeStamp());
	}
}
