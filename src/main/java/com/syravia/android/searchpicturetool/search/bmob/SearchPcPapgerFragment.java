package com.syravia.android.searchpicturetool.search.bmob;

import common.list.core.presenter.BindPresenter;

/**
 * Binds the PC wallpaper search presenter to the shared Bmob list page.
 */
@BindPresenter(SearchPcPaperPresenter.class)
public class SearchPcPapgerFragment extends BaseSearchBmobFragment<SearchPcPaperPresenter> {
}
