package com.syravia.android.searchpicturetool.tab.phoneWrapper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.search.filter.FilterConfig;
import ui.random.fragment.NetImageViewHolder;
import u2c6.u2c9.u2bb.u2bb.u2be_2;
import u2c6.u2c9.u2bb.u2bc.u2bc.u2c9_2;
import u2c6.u2c9.u2bc.u2bb.u2bc_2;

/**
 * Paged list of wallpaper history entries shown as NetImage tiles.
 */
@u2be_2(SplashHistoryFragmentPresenter.class)
public class SplashHistoryFragment extends BaseListFragment<SplashHistoryFragmentPresenter, NetImage>
        implements View.OnClickListener {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public u2c9_2 createListConfig() {
        u2c9_2 config = FilterConfig.createSearchConfig();
        // Sets flag ʾ on the shared search list config; the config is otherwise reused unchanged.
        config.ʾ = true;
        return config;
    }

    @Override
    public u2bc_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NetImageViewHolder(parent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
