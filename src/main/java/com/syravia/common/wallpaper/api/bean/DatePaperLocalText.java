package com.syravia.common.wallpaper.api.bean;

import android.support.annotation.Keep;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Keep stops shrinking from renaming the field read through SerializedName.
 */
@Keep
public class DatePaperLocalText implements Serializable{

  @SerializedName("text")
  public String text;

  public DatePaperLocalText(String text) {
    this.text = text;
  }
}
