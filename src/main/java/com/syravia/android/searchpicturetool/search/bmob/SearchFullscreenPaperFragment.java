package com.syravia.android.searchpicturetool.search.bmob;

import common.list.core.presenter.BindPresenter;

/**
 * Binds the full-screen search presenter to the shared Bmob list page.
 */
@BindPresenter(SearchFullscreenPaperPresenter.class)
public class SearchFullscreenPaperFragment extends BaseSearchBmobFragment<SearchFullscreenPaperPresenter> {
}
