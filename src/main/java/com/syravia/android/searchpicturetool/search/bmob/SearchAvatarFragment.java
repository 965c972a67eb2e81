package com.syravia.android.searchpicturetool.search.bmob;

import common.list.core.presenter.BindPresenter;

/**
 * Binds the avatar search presenter to the shared Bmob list page.
 */
@BindPresenter(SearchAvatarPresenter.class)
public class SearchAvatarFragment extends BaseSearchBmobFragment<SearchAvatarPresenter> {
}
