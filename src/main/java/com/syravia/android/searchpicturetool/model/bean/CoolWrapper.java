/*
 * Adapts a NewWallpaper to NetImage. The large image is the wallpaper's large URL when one is set;
 * otherwise it is derived from the small URL by cutting off a trailing size suffix. The thumbnail
 * is the small URL, or an empty string when that is empty. The reported size is fixed at 1080 by
 * 1920, while the setters store the value here and forward it to the wrapped wallpaper.
 */
package com.syravia.android.searchpicturetool.model.bean;

import android.text.TextUtils;

import com.jude.utils.JUtils;

public class CoolWrapper extends NetImage{
     public NewWallpaper wrapper;

     public CoolWrapper(NewWallpaper wrapper) {
          this.wrapper = wrapper;
     }

     @Override
     public String getLargeImg() {
          try {
               // A non-empty large URL wins outright, so the suffix rules below apply only when it
               // is empty.
               if (!TextUtils.isEmpty(wrapper.getLargeUrl())) return wrapper.getLargeUrl();
               if (!TextUtils.isEmpty(wrapper.getSmallUrl()) && wrapper.getSmallUrl().endsWith("s.jpg")){
                    // Cuts at the first .s.jpg, so pic.jpg.s.jpg yields pic.jpg; a name ending in
                    // s.jpg without the dot gives -1 here, and the small URL is returned
                    // unchanged.
                    int i = wrapper.getSmallUrl().indexOf(".s.jpg");
                    if (i != -1) {
                         return wrapper.getSmallUrl().substring(0, i);
                    }
                    return wrapper.getSmallUrl();
               }
               else if (!TextUtils.isEmpty(wrapper.getSmallUrl()) && wrapper.getSmallUrl().endsWith("s.png")) {
                    // Same rule for .s.png: pic.png.s.png becomes pic.png.
                    int i = wrapper.getSmallUrl().indexOf(".s.png");
                    if (i != -1) {
                         return wrapper.getSmallUrl().substring(0, i);
                    }
                    return wrapper.getSmallUrl();
               } else if (!TextUtils.isEmpty(wrapper.getLargeUrl())) {
                    return wrapper.getLargeUrl();
               } else return "";
          } catch (Exception e) {
               // Any exception is logged, and the result comes from getThumbImg instead.
               JUtils.Log("getLargeImgException: " + e.getMessage());
               return getThumbImg() ;
          }
     }

     @Override
     public String getThumbImg() {
          if (TextUtils.isEmpty(wrapper.getSmallUrl())) return "";
          return wrapper.getSmallUrl();
     }

     @Override
     public void setImageHeight(int imageHeight) {
          this.imageHeight = imageHeight;
          // The null check lets the size be stored here even when there is no wrapped wallpaper.
          if (wrapper != null) {
               wrapper.setHeight(imageHeight);
          }
     }

     @Override
     public void setImageWidth(int imageWidth) {
          this.imageWidth = imageWidth;
          if (wrapper != null) {
               wrapper.setWidth(imageWidth);
          }
     }

     @Override
     public String getOriginHtml() {
          return null;
     }

     @Override
     public int getImageHeight() {
          // Fixed value; setImageHeight does not change what is reported here.
          return 1920;
     }

     @Override
     public int getImageWidth() {
          return 1080;
     }
}
