package app.search.image.query;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.base.BaseSupportImage;

import app.util.AppConfig;

/**
 * Subscriber that only logs; onNext expects a single image, not a list.
 */
public final class ImageLogSubscriber extends ImageCallbacks.Subscriber {
    @Override
    public void onError(Throwable t) {
        AppConfig.log(t.getMessage());
    }

    @Override
    public void onNext(Object o) {
        AppConfig.log(((BaseSupportImage) o).toString());
    }

    @Override
    public void onComplete() {
    }
}
