/*
 * PC search screen that binds the shared list fragment to SearchPcPaperPresenter.
 */
package com.syravia.android.searchpicturetool.search.bmob;

import com.jude.beam.bijection.RequiresPresenter;

@RequiresPresenter(SearchPcPaperPresenter.class)
public class SearchPcPapgerFragment extends BaseSearchBmobFragment<SearchPcPaperPresenter> {
}
