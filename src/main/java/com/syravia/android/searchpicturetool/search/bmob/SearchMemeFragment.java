/*
 * Meme search screen: the shared list fragment driven by SearchMemePresenter.
 */
package com.syravia.android.searchpicturetool.search.bmob;

import com.jude.beam.bijection.RequiresPresenter;

@RequiresPresenter(SearchMemePresenter.class)
public class SearchMemeFragment extends BaseSearchBmobFragment<SearchMemePresenter> {
}
