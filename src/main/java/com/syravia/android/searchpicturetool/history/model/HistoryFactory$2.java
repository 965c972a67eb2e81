/*
 * Adapts a BrowserHistory to NetImage by forwarding each getter to the captured record. The large
 * and thumbnail images come from largeUrl and smallUrl.
 */
package com.syravia.android.searchpicturetool.history.model;

import com.syravia.android.searchpicturetool.history.model.bean.BrowserHistory;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

// Presents a stored BrowserHistory as a NetImage; it has no origin HTML.
public final class HistoryFactory$2 extends NetImage {
    /**
     * Holds a reference, not a copy, so the getters always reflect the record's current field
     * values.
     */
    public final BrowserHistory val$browserHistory;

    public HistoryFactory$2(BrowserHistory browserHistory) {
        this.val$browserHistory = browserHistory;
    }

    @Override
    public String getContent() {
        return val$browserHistory.getContent();
    }

    @Override
    public int getImageHeight() {
        return val$browserHistory.getImageHeight();
    }

    @Override
    public int getImageWidth() {
        // Unlike its neighbours, this reads imageWidth directly rather than through the getter,
        // bypassing any subclass override.
        return val$browserHistory.imageWidth;
    }

    @Override
    public String getLargeImg() {
        return val$browserHistory.getLargeUrl();
    }

    @Override
    public String getThumbImg() {
        return val$browserHistory.getSmallUrl();
    }

    @Override
    public String getTitle() {
        return val$browserHistory.getTitle();
    }

    @Override
    public String getOriginHtml() {
        return null;
    }
}
