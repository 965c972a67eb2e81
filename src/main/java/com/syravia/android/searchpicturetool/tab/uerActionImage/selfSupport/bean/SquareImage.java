/*
 * Empty BaseSupportImage subtype; getImageClass falls back to it for any unmatched name.
 */
package com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.base.BaseSupportImage;

public class SquareImage extends BaseSupportImage {

}
