/*
 * Adapts a NewWallpaper record to the ImageItem contract so it can be shown like any other image
 * item. getLargeImg works out a full-size URL. It prefers the record's large URL and otherwise
 * cuts a size suffix off the small URL. getThumbImg returns the small URL, or an empty string when
 * there is none. The reported size is fixed.
 */
package com.syravia.common.wallpaper.api.bean;

import android.text.TextUtils;
import android.util.Log;

import com.syravia.android.searchpicturetool.model.bean.NewWallpaper;

import wallpaper.service.model.ImageItem;

public class CoolWrapper extends ImageItem {
	public static final long serialVersionUID = 363126342052069417L;

	/**
	 * The wrapped record is read on every getter call, so later changes to it show through.
	 */
	public NewWallpaper wrapper;

	public CoolWrapper(NewWallpaper wrapper) {
		this.wrapper = wrapper;
	}


	@Override
	public String getLargeImg() {
        try {
            if (!TextUtils.isEmpty(wrapper.getLargeUrl())) {
                return wrapper.getLargeUrl();
            } else if (!TextUtils.isEmpty(wrapper.getSmallUrl()) && wrapper.getSmallUrl().endsWith("s.jpg")) {
                // A small URL ending in s.jpg is cut at the first .s.jpg, so img/a.s.jpg becomes
                // img/a. One like img/cats.jpg ends in s.jpg but contains no .s.jpg, so it comes
                // back unchanged.
                int index = wrapper.getSmallUrl().indexOf(".s.jpg");
                if (index != -1) {
                    return wrapper.getSmallUrl().substring(0, index);
                } else {
                    return wrapper.getSmallUrl();
                }
            } else if (!TextUtils.isEmpty(wrapper.getSmallUrl()) && wrapper.getSmallUrl().endsWith("s.png")) {
                // The same cut applies to URLs ending in s.png, at the first .s.png.
                int index = wrapper.getSmallUrl().indexOf(".s.png");
                if (index != -1) {
                    return wrapper.getSmallUrl().substring(0, index);
                } else {
                    return wrapper.getSmallUrl();
                }
            } else if (!TextUtils.isEmpty(wrapper.getLargeUrl())) {
                return wrapper.getLargeUrl();
            }else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("CoolWrapper", "getLargeImgException: " + e.getMessage());
            // Any exception in the branches above is logged, and the thumbnail URL is returned in
            // its place.
            return getThumbImg();
        }

    }

	@Override
	public String getOriginHtml() {
		return null;
	}

	@Override
	public String getThumbImg() {
		if(TextUtils.isEmpty(wrapper.getSmallUrl())){
			return "";
		}
		return wrapper.getSmallUrl();
	}


    /**
     * A fixed portrait size of 1080 by 1920 is reported, whatever the real image is.
     */
    @Override
    public int getImageHeight() {
        return 1920;
    }

    @Override
    public int getImageWidth() {
        return 1080;
    }
}
