package com.syravia.android.searchpicturetool.search.bmob;

import common.list.core.presenter.BindPresenter;

/**
 * Binds the phone wrapper search presenter to the shared Bmob list page.
 */
@BindPresenter(SearchSelfPhoneWrapperPaperPresenter.class)
public class SearchSelfPhoneWraperPaperFragment extends BaseSearchBmobFragment<SearchSelfPhoneWrapperPaperPresenter> {
}
