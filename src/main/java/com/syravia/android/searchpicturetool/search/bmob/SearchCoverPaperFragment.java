package com.syravia.android.searchpicturetool.search.bmob;

import common.list.core.presenter.BindPresenter;

/**
 * Binds the cover search presenter to the shared Bmob list page.
 */
@BindPresenter(SearchCoverPaperPresenter.class)
public class SearchCoverPaperFragment extends BaseSearchBmobFragment<SearchCoverPaperPresenter> {
}
