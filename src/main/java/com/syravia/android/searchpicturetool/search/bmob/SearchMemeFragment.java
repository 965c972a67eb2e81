package com.syravia.android.searchpicturetool.search.bmob;

import common.list.core.presenter.BindPresenter;

/**
 * Binds the meme search presenter to the shared Bmob list page.
 */
@BindPresenter(SearchMemePresenter.class)
public class SearchMemeFragment extends BaseSearchBmobFragment<SearchMemePresenter> {
}
