package com.syravia.common.theme;

import com.syravia.common.base.BaseListFragment;

import java.util.ArrayList;
import java.util.List;

import com.jude.beam.bijection.RequiresPresenter;
import app.modules.base.mvp.list.adapter.BaseListAdapter;
import app.modules.base.recycler.binder.ItemBinder;
import app.modules.common.theme.ProfileCoverBinder;
import app.modules.common.theme.ThemeLayouts;

/**
 * List screen for changing the profile cover, with data loaded by ProfileCoverPresenter.
 */
@RequiresPresenter(ProfileCoverPresenter.class)
public class ProfileCoverFragment extends BaseListFragment<ProfileCoverPresenter> {
    @Override
    public List<ItemBinder> createItems() {
        List<ItemBinder> items = new ArrayList<>();
        // Exactly one binder, so every row is drawn as a profile cover item.
        items.add(new ProfileCoverBinder());
        return items;
    }

    @Override
    public BaseListAdapter createAdapter() {
        return getDefaultAdapter();
    }

    @Override
    public int getLayoutId() {
        return ThemeLayouts.fragment_theme_cover_change;
    }
}
