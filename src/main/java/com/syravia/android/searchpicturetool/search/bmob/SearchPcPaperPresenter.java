/*
 * PC search presenter; only its image type name, taken from ComputerImage, differs from the shared
 * base.
 */
package com.syravia.android.searchpicturetool.search.bmob;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.ComputerImage;

public class SearchPcPaperPresenter extends BaseSearchBmobPresenter {
    @Override
    public String getImageTypeName() {
        return ComputerImage.class.getSimpleName();
    }

}
