/*
 * Avatar search presenter; its only change to the shared search logic is naming TouXiangImage as
 * its bean type.
 */
package com.syravia.android.searchpicturetool.search.bmob;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.TouXiangImage;

public class SearchAvatarPresenter extends BaseSearchBmobPresenter {
    @Override
    public String getImageTypeName() {
        return TouXiangImage.class.getSimpleName();
    }

}
