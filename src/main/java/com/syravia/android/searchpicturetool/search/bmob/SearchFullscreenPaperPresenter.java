/*
 * Fullscreen search presenter; all behaviour is inherited except the image type, which is
 * FullScreenImage's simple class name.
 */
package com.syravia.android.searchpicturetool.search.bmob;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.FullScreenImage;

public class SearchFullscreenPaperPresenter extends BaseSearchBmobPresenter {
    @Override
    public String getImageTypeName() {
        return FullScreenImage.class.getSimpleName();
    }

}
