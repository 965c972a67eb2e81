/*
 * Search presenter that inherits everything from the base and reports HignPhoneWrapper's simple
 * class name as its image type.
 */
package com.syravia.android.searchpicturetool.search.bmob;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.HignPhoneWrapper;

public class SearchSelfHighPhoneWrapperPaperPresenter extends BaseSearchBmobPresenter {
    @Override
    public String getImageTypeName() {
        return HignPhoneWrapper.class.getSimpleName();
    }

}
