/*
 * Square search screen: the shared list fragment bound to SearchSquarePresenter.
 */
package com.syravia.android.searchpicturetool.search.bmob;

import com.jude.beam.bijection.RequiresPresenter;

@RequiresPresenter(SearchSquarePresenter.class)
public class SearchSquareFragment extends BaseSearchBmobFragment<SearchSquarePresenter> {
}
