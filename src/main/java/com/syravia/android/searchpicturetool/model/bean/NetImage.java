/*
 * Base type for image results. It stores shared metadata, selection and backup flags, an image
 * type and optional meta pages. Subclasses must supply the origin page, thumbnail URL, large image
 * URL and size. Setters such as setImageWidth only matter to subclasses whose getters read those
 * fields. Equality compares large-image URLs, so entries built from different response types are
 * equal when those URLs match.
 */
package com.syravia.android.searchpicturetool.model.bean;

import android.text.TextUtils;

import java.io.Serializable;

public abstract class NetImage implements Serializable {

    public String title;

    public String content;

    public String imageAuthor;

    public long imageUserId;

    public String boardName;

    public int pageCount;

    public int imageWidth;

    public int imageHeight;

    public String objectId;

    public String timeStamp;

    public boolean isSelected;

    public int imageType;

    public boolean beginTransaction;

    public boolean hasBackUp;

    public boolean isBeginTransaction() {
        return beginTransaction;
    }

    public void setBeginTransaction(boolean beginTransaction) {
        this.beginTransaction = beginTransaction;
    }

    public boolean isHasBackUp() {
        return hasBackUp;
    }

    public void setHasBackUp(boolean hasBackUp) {
        this.hasBackUp = hasBackUp;
    }

    /**
     * Subclasses may override this. HuaBanTab, for instance, returns -1 and ignores the stored
     * field.
     */
    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }



    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Typed with PixivImageListResult.Data.MetaPages, yet held on the base type, so any subclass
     * can carry these pages.
     */
    public PixivImageListResult.Data.MetaPages[] getMetaPages() {
        return metaPages;
    }

    public void setMetaPages(PixivImageListResult.Data.MetaPages[] metaPages) {
        this.metaPages = metaPages;
    }

    public PixivImageListResult.Data.MetaPages[] metaPages;

    public String getBoardName() {
        return boardName;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }

    public long getImageUserId() {
        return imageUserId;
    }

    public void setImageUserId(long imageUserId) {
        this.imageUserId = imageUserId;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }
    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }
    public void setImageAuthor(String imageAuthor) {
        this.imageAuthor = imageAuthor;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public String getImageAuthor() {
        return imageAuthor;
    }

    /**
     * Each subclass decides how these five values are derived, from parsed fields, from constants
     * or from the screen size.
     */
    public abstract String getOriginHtml();

    public abstract String getThumbImg();

    public abstract String getLargeImg();

    public abstract int getImageWidth();

    public abstract int getImageHeight();

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public String getTitle() {
        return title;
    }


    /**
     * 按大图地址对比
     */
    @Override
    public boolean equals(Object obj) {
        // An entry whose large URL is null or empty equals nothing, not even itself. Since
        // getLargeImg is called on every comparison, its cost is paid each time.
        if (TextUtils.isEmpty(getLargeImg())) {
            return false;
        }
        if (obj != null && obj instanceof NetImage) {
            // If the other entry's large URL is null, String.equals returns false.
            return getLargeImg().equals(((NetImage) obj).getLargeImg());
        } else {
            return false;
        }
    }
}
