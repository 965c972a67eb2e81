/*
 * Avatar search screen: the shared list fragment bound to SearchAvatarPresenter.
 */
package com.syravia.android.searchpicturetool.search.bmob;

import com.jude.beam.bijection.RequiresPresenter;

@RequiresPresenter(SearchAvatarPresenter.class)
public class SearchAvatarFragment extends BaseSearchBmobFragment<SearchAvatarPresenter> {
}
