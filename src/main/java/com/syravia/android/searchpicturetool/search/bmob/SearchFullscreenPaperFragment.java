/*
 * Fullscreen search screen that pairs the shared list fragment with
 * SearchFullscreenPaperPresenter.
 */
package com.syravia.android.searchpicturetool.search.bmob;

import com.jude.beam.bijection.RequiresPresenter;

@RequiresPresenter(SearchFullscreenPaperPresenter.class)
public class SearchFullscreenPaperFragment extends BaseSearchBmobFragment<SearchFullscreenPaperPresenter> {
}
