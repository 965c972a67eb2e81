/*
 * Persists one viewed image as a LitePal row, with its public fields as the columns and
 * DataSupport supplying storage. The getters and setters read and write those fields with no
 * checks, and the empty subclasses in this package inherit the same fields.
 */
package com.syravia.android.searchpicturetool.history.model.bean;

import org.litepal.annotation.Column;
import org.litepal.crud.DataSupport;

public class BrowserHistory extends DataSupport {
    public String content;
    public int imageHeight;
    public int imageType;
    /**
     * The HistoryFactory NetImage wrappers read this field directly rather than through
     * getImageWidth.
     */
    public int imageWidth;
    public String largeUrl;
    public long millions;

    /**
     * The unique constraint makes the database reject a second row with the same smallUrl. SQLite
     * does not treat null values as equal under UNIQUE, so rows with a null smallUrl are not
     * blocked by it.
     */
    @Column(unique = true)
    public String smallUrl;
    public String title;

    public String getContent() {
        return content;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageType() {
        return imageType;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public String getLargeUrl() {
        return largeUrl;
    }

    public long getMillions() {
        return millions;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setLargeUrl(String largeUrl) {
        this.largeUrl = largeUrl;
    }

    public void setMillions(long millions) {
        this.millions = millions;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
