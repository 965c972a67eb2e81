package com.syravia.common.wallpaper.api.bean;

import android.support.annotation.Keep;

import java.io.Serializable;

import support.json.core.annotations.JsonName;

/**
 * Keep stops shrinking from renaming the field read through JsonName.
 */
@Keep
public class DatePaperLocalText implements Serializable{

  @JsonName("text")
  public String text;

  public DatePaperLocalText(String text) {
    this.text = text;
  }
}
