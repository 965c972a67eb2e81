package com.syravia.android.searchpicturetool.search.bmob;

import common.list.core.presenter.BindPresenter;

/**
 * Binds the high phone wrapper search presenter to the shared Bmob list page.
 */
@BindPresenter(SearchSelfHighPhoneWrapperPaperPresenter.class)
public class SearchSelfHighPhoneWraperPaperFragment extends BaseSearchBmobFragment<SearchSelfHighPhoneWrapperPaperPresenter> {
}
