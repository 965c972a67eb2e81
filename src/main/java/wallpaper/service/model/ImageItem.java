/*
 * Serializable base for an image entry. Plain fields with getters and setters hold author, title,
 * pages and flags, while subclasses supply the image URLs, source HTML and reported size. Two
 * items are equal when their large image URLs match.
 */
package wallpaper.service.model;

import android.text.TextUtils;

import com.syravia.common.wallpaper.api.bean.PixivImageListResult;

import java.io.Serializable;

public abstract class ImageItem implements Serializable {

    /**
     * A fixed ID keeps earlier serialized items readable after compatible class changes.
     */
    public static final long serialVersionUID = -8394804148004882621L;

    public int imageType;
    public String imageAuthor;
    public String title;
    public long imageUserId;
    public String content;
    public String boardName;
    public PixivImageListResult.Data.MetaPages[] metaPages;
    public int pageCount;
    public String objectId;
    public String timeStamp;
    /**
     * These fields have setters here, but getImageWidth and getImageHeight are abstract, so each
     * subclass decides whether to report them.
     */
    public int imageWidth;
    public int imageHeight;
    /**
     * Flags start false on every new item and change only through their setters or direct writes
     * to these public fields.
     */
    public boolean hasBackUp = false;
    public boolean beginTransaction = false;
    public boolean isSelected = false;

    public String getBoardName() {
        return boardName;
    }

    public String getContent() {
        return content;
    }

    public String getImageAuthor() {
        return imageAuthor;
    }

    public int getImageType() {
        return imageType;
    }

    public long getImageUserId() {
        return imageUserId;
    }

    public PixivImageListResult.Data.MetaPages[] getMetaPages() {
        return metaPages;
    }

    public int getPageCount() {
        return pageCount;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getTitle() {
        return title;
    }

    public boolean isBeginTransaction() {
        return beginTransaction;
    }

    public boolean isHasBackUp() {
        return hasBackUp;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setBeginTransaction(boolean beginTransaction) {
        this.beginTransaction = beginTransaction;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHasBackUp(boolean hasBackUp) {
        this.hasBackUp = hasBackUp;
    }

    public void setImageAuthor(String imageAuthor) {
        this.imageAuthor = imageAuthor;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public void setImageUserId(long imageUserId) {
        this.imageUserId = imageUserId;
    }

    public void setMetaPages(PixivImageListResult.Data.MetaPages[] metaPages) {
        this.metaPages = metaPages;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    @Override
    public boolean equals(Object obj) {
        // Without a large image URL an item equals nothing, itself included; otherwise two items
        // with the same URL are equal even when their titles or authors differ.
        if (TextUtils.isEmpty(getLargeImg()) || obj == null || !(obj instanceof ImageItem)) {
            return false;
        }
        return getLargeImg().equals(((ImageItem) obj).getLargeImg());
    }

    /**
     * Subclasses decide where each URL and size comes from.
     */
    public abstract String getThumbImg();

    public abstract String getLargeImg();

    public abstract String getOriginHtml();

    public abstract int getImageWidth();

    public abstract int getImageHeight();

}
