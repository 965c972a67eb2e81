/*
 * Search screen for the HignPhoneWrapper type, binding the shared list fragment to its presenter.
 */
package com.syravia.android.searchpicturetool.search.bmob;

import com.jude.beam.bijection.RequiresPresenter;

@RequiresPresenter(SearchSelfHighPhoneWrapperPaperPresenter.class)
public class SearchSelfHighPhoneWraperPaperFragment extends BaseSearchBmobFragment<SearchSelfHighPhoneWrapperPaperPresenter> {
}
