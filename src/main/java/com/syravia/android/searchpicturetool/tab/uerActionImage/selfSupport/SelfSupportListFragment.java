/*
 * List fragment for the self-support image tables, bound to SelfSupportListPresenter. It reads a
 * singleColumn argument in onCreate, and that flag then decides both the row view holder and, in
 * the presenter's onCreateView, how many grid columns are used. Paging uses the search config with
 * refresh off and load-more on.
 */
package com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport;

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
import app.search.image.NetImageViewHolder;

@RequiresPresenter(SelfSupportListPresenter.class)
public class SelfSupportListFragment extends
        BaseListFragment<SelfSupportListPresenter, NetImage> implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // Android runs onCreate before onCreateView, so the flag is ready when the presenter sizes
        // the grid; missing arguments or a missing key leave it false.
        if (getArguments() != null) {
            singleColumn = getArguments().
                    getBoolean("singleColumn", false);
        }
    }


    public boolean singleColumn = false;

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

        // Each holder is given the same flag that sets the grid's column count.
        return new NetImageViewHolder(parent, singleColumn);
    }

    @Override
    public ListConfig getConfig() {
        ListConfig config = FilterConfig.createSearchConfig();
        config.setRefreshAble(false);
        config.setLoadmoreAble(true);
        return config;
    }

}
