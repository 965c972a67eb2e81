/*
 * Describes a local image by path and pixel size. It can be serialized by Java and by Gson under
 * the path, width and height names, and it serves as a typed list item.
 */
package com.syravia.common.wallpaper.api.bean;

import android.support.annotation.Keep;
import android.text.TextUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import support.app.data.list.item.TypedItem;

@Keep
public class LocalImage implements TypedItem,Serializable{

  public static final long serialVersionUID = 100L;

  @SerializedName("path")
  public String path;
  @SerializedName("width")
  public int width;
  @SerializedName("height")
  public int height;

  public LocalImage(String path, int width, int height) {
    this.path = path;
    this.width = width;
    this.height = height;
  }

  @Override
  public Object getDataType() {
    return LocalImage.class;
  }

  /**
   * Two LocalImage objects are equal when their paths match, with sizes ignored, and two null
   * paths count as equal. Any other object falls back to identity, which gives false.
   */
  @Override
  public boolean equals(Object o) {
    if(o instanceof LocalImage){
      return TextUtils.equals(path, ((LocalImage)o).path);
    }
    return super.equals(o);
  }
}
