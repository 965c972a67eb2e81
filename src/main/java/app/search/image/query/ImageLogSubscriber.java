/*
 * Subscriber that only logs. Each emitted item is cast to BaseSupportImage and its toString() is
 * logged, errors log their message, and completion does nothing.
 */
package app.search.image.query;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.base.BaseSupportImage;

import com.jude.utils.JUtils;

public final class ImageLogSubscriber extends rx.Subscriber {
    @Override
    public void onError(Throwable t) {
        JUtils.Log(t.getMessage());
    }

    @Override
    public void onNext(Object o) {
        // An item that is not a BaseSupportImage throws ClassCastException here.
        JUtils.Log(((BaseSupportImage) o).toString());
    }

    @Override
    public void onCompleted() {
    }
}
