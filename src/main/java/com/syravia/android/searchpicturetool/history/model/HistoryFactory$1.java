/*
 * Wraps one BrowserHistory record so code built around NetImage can show it. The getters forward
 * to the wrapped record, with largeUrl and smallUrl serving as the large and thumbnail image.
 */
package com.syravia.android.searchpicturetool.history.model;

import com.syravia.android.searchpicturetool.history.model.bean.BrowserHistory;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

// Presents a stored BrowserHistory as a NetImage; it has no origin HTML.
public final class HistoryFactory$1 extends NetImage {
    /**
     * Set once in the constructor and read on every call, so later edits to the record show
     * through this wrapper.
     */
    public final BrowserHistory val$history;

    public HistoryFactory$1(BrowserHistory history) {
        this.val$history = history;
    }

    @Override
    public String getContent() {
        return val$history.getContent();
    }

    @Override
    public int getImageHeight() {
        return val$history.getImageHeight();
    }

    @Override
    public int getImageWidth() {
        // Reads the public field instead of getImageWidth(), so a subclass override of that getter
        // would be skipped here.
        return val$history.imageWidth;
    }

    @Override
    public String getLargeImg() {
        return val$history.getLargeUrl();
    }

    @Override
    public String getThumbImg() {
        return val$history.getSmallUrl();
    }

    @Override
    public String getTitle() {
        return val$history.getTitle();
    }

    @Override
    public String getOriginHtml() {
        return null;
    }
}
