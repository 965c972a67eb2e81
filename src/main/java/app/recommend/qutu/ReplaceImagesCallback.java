/*
 * Rx callback that replaces the presenter's image list with a new ArrayList built from a freshly
 * loaded list. It then passes the last image's timestamp to updateTimeStamp.
 */
package app.recommend.qutu;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.qutu.QutuRecommendFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ReplaceImagesCallback implements Action1 {
	public final QutuRecommendFragmentPresenter presenter;
	
	public ReplaceImagesCallback(QutuRecommendFragmentPresenter presenter) {
		this.presenter = presenter;
	}
	
	@Override
	public void call(Object val) {
		List<NetImage> images = (List<NetImage>)val;
		// Copying into a new ArrayList means later appends to presenter.images do not modify the
		// list the source emitted.
		presenter.images = new ArrayList<>(images);
		// The emitted list must be non-empty. For an empty list, size() - 1 is -1 and get throws.
		QutuRecommendFragmentPresenter.updateTimeStamp(presenter, images.get(images.size() - 1).getTimeStamp());
	}
}
