/*
 * Search screen for the PhoneWrapper type, pairing the shared list fragment with
 * SearchSelfPhoneWrapperPaperPresenter.
 */
package com.syravia.android.searchpicturetool.search.bmob;

import com.jude.beam.bijection.RequiresPresenter;

@RequiresPresenter(SearchSelfPhoneWrapperPaperPresenter.class)
public class SearchSelfPhoneWraperPaperFragment extends BaseSearchBmobFragment<SearchSelfPhoneWrapperPaperPresenter> {
}
