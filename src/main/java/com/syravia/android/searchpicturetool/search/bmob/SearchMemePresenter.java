/*
 * Meme search presenter that inherits all search behaviour and names BiaoQingBaoImage as its image
 * type.
 */
package com.syravia.android.searchpicturetool.search.bmob;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.BiaoQingBaoImage;

public class SearchMemePresenter extends BaseSearchBmobPresenter {
    @Override
    public String getImageTypeName() {
        return BiaoQingBaoImage.class.getSimpleName();
    }


}
