package com.syravia.android.searchpicturetool.search.bmob;

import common.list.core.presenter.BindPresenter;

/**
 * Binds the square image search presenter to the shared Bmob list page.
 */
@BindPresenter(SearchSquarePresenter.class)
public class SearchSquareFragment extends BaseSearchBmobFragment<SearchSquarePresenter> {
}
