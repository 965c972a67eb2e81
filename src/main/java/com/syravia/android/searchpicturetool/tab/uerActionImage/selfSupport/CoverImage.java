/*
 * Adds no fields; imageClass picks it when tableName equals "CoverImage".
 */
package com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.base.BaseSupportImage;

public class CoverImage extends BaseSupportImage {
}
