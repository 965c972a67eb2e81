/*
 * Carries one theme color as an EventBus message between article list screens.
 */
package com.syravia.android.searchpicturetool.tab.imageArticle;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class ChangePageThemeColorMsg implements Serializable {

  public int themeColor;

  public ChangePageThemeColorMsg(int themeColor) {
    this.themeColor = themeColor;
  }
}
