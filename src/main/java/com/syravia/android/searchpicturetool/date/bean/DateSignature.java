/*
 * Serves the same image path for the thumbnail and large views, picking the URL over the local
 * file. Equality ignores signatureDate, and hashCode uses only the two image fields, a subset of
 * the fields equals compares, so equal signatures always hash alike.
 */
package com.syravia.android.searchpicturetool.date.bean;

import android.text.TextUtils;

import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.io.Serializable;

/**
 * One date signature: the image (a local file or a large image URL), the text with its author and
 * the time it was made. Stored as JSON in the list "myDateSignatureList". As a NetImage it opens in
 * the large image viewer.
 */
public class DateSignature extends NetImage implements Serializable {
    public String originImagePath;
    public String largeUrl;
    public String signatureDesc;
    public String signatureAuthor;
    public long signatureDate;

    /**
     * The large image URL, or the local file when there is none.
     */
    @Override
    public String getLargeImg() {
        // With largeUrl null, originImagePath is returned, so a null originImagePath then gives
        // null.
        return TextUtils.isEmpty(largeUrl) ? originImagePath : largeUrl;
    }

    @Override
    public String getThumbImg() {
        return getLargeImg();
    }

    @Override
    public String getOriginHtml() {
        return null;
    }

    @Override
    public int getImageWidth() {
        return imageWidth;
    }

    @Override
    public int getImageHeight() {
        return imageHeight;
    }

    /**
     * Same image and same text; the time is not compared.
     */
    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so null is never equal.
        if (!(obj instanceof DateSignature)) {
            return false;
        }
        DateSignature other = (DateSignature) obj;
        return TextUtils.equals(originImagePath, other.originImagePath)
                && TextUtils.equals(largeUrl, other.largeUrl)
                && TextUtils.equals(signatureDesc, other.signatureDesc)
                && TextUtils.equals(signatureAuthor, other.signatureAuthor);
    }

    @Override
    public int hashCode() {
        // String.valueOf turns a null field into "null", so null fields hash without an exception.
        return String.valueOf(originImagePath).hashCode() * 31 + String.valueOf(largeUrl).hashCode();
    }
}
