/*
 * Cover search presenter that only supplies CoverImage's simple class name as its image type.
 */
package com.syravia.android.searchpicturetool.search.bmob;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.CoverImage;

public class SearchCoverPaperPresenter extends BaseSearchBmobPresenter {
    @Override
    public String getImageTypeName() {
        return CoverImage.class.getSimpleName();
    }

}
