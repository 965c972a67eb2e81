/*
 * List fragment for choosing a profile cover. Its rows go through a single ProfileCoverDelegate
 * inside the default list adapter, and it uses the cover-change layout. Loading is left to
 * ProfileCoverPresenter, which the RequiresPresenter annotation attaches.
 */
package com.syravia.common.theme;

import com.syravia.common.base.BaseListFragment;

import java.util.ArrayList;
import java.util.List;

import com.jude.beam.bijection.RequiresPresenter;
import app.client.base.list.adapter.BaseListAdapter;
import app.client.base.list.adapter.BaseItemDelegate;
import app.res.drawable.ProfileCoverDelegate;
import app.modules.common.theme.ThemeLayouts;

@RequiresPresenter(ProfileCoverPresenter.class)
public class ProfileCoverFragment extends BaseListFragment<ProfileCoverPresenter> {
    @Override
    public List<BaseItemDelegate> getDelegates() {
        List<BaseItemDelegate> items = new ArrayList<>();
        items.add(new ProfileCoverDelegate());
        return items;
    }

    @Override
    public BaseListAdapter createAdapter() {
        // No custom adapter is needed; the base class's default adapter works from the delegates
        // above.
        return getDefaultAdapter();
    }

    @Override
    public int getLayout() {
        return ThemeLayouts.fragment_theme_cover_change;
    }
}
