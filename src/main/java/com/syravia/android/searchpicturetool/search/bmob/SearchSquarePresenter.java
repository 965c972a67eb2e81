/*
 * Square search presenter whose only difference from the base is naming SquareImage as its type.
 */
package com.syravia.android.searchpicturetool.search.bmob;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.SquareImage;

public class SearchSquarePresenter extends BaseSearchBmobPresenter {
    @Override
    public String getImageTypeName() {
        return SquareImage.class.getSimpleName();
    }

}
