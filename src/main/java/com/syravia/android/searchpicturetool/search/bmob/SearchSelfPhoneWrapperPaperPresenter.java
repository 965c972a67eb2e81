/*
 * Search presenter that inherits all behaviour and reports PhoneWrapper's simple class name as its
 * image type.
 */
package com.syravia.android.searchpicturetool.search.bmob;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.PhoneWrapper;

public class SearchSelfPhoneWrapperPaperPresenter extends BaseSearchBmobPresenter {
    @Override
    public String getImageTypeName() {
        return PhoneWrapper.class.getSimpleName();
    }

}
