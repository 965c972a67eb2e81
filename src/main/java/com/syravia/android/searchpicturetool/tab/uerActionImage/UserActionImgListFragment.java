/*
 * Fragment for the user-action image list, bound to UserActionImgListPresenter, which does the
 * loading and the click handling. Each row is drawn by NetImageViewHolder2, and the list takes the
 * shared search config with its own paging switches.
 */
package com.syravia.android.searchpicturetool.tab.uerActionImage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.search.filter.FilterConfig;
import app.search.image.NetImageViewHolder2;

@RequiresPresenter(UserActionImgListPresenter.class)
public class UserActionImgListFragment extends
        BaseListFragment<UserActionImgListPresenter, NetImage> implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup group, Bundle saved) {

        return super.onCreateView(inflater, group, saved);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {

        return new NetImageViewHolder2(parent);
    }

    @Override
    public ListConfig getConfig() {
        ListConfig config = FilterConfig.createSearchConfig();
        // Pull-to-refresh is off, so page 1 is loaded only when the presenter calls onRefresh
        // itself, on create and on tab change; load-more stays on for later pages.
        config.setRefreshAble(false);
        config.setLoadmoreAble(true);
        return config;
    }

}
