/*
 * Cover search screen that binds the shared list fragment to SearchCoverPaperPresenter.
 */
package com.syravia.android.searchpicturetool.search.bmob;

import com.jude.beam.bijection.RequiresPresenter;

@RequiresPresenter(SearchCoverPaperPresenter.class)
public class SearchCoverPaperFragment extends BaseSearchBmobFragment<SearchCoverPaperPresenter> {
}
