/*
 * Shows NetImage items, bound by NetImageViewHolder, in the fragment_sogou_search layout and
 * paired with MorePixivFragmentPresenter through the annotation. The list config starts from the
 * shared search config, then turns pull-to-refresh off and keeps load-more on. After the
 * presenter's own first load, new rows can come only through its onLoadMore.
 */
package com.syravia.android.searchpicturetool.tab.pixiv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.search.filter.FilterConfig;
import app.pixiv.adapter.NetImageViewHolder;

@RequiresPresenter(MorePixivFragmentPresenter.class)
public class MorePixivFragment extends BaseListFragment<MorePixivFragmentPresenter, NetImage>  implements View.OnClickListener{

    @Override
    public int getLayout() {
        return R.layout.fragment_sogou_search;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only delegates to the base class.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }
    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new NetImageViewHolder(parent);
    }
    @Override
    public ListConfig getConfig() {
        ListConfig config = FilterConfig.createSearchConfig();
        // Pull-to-refresh is switched off; the presenter loads its first data itself from
        // onCreateView.
        config.setRefreshAble(false);
        // With load-more on, reaching the end of the list calls the presenter's onLoadMore, which
        // either schedules the next page or shows the no-network footer.
        config.setLoadmoreAble(true);
        return config;
    }

    @Override
    public void onClick(View view) {
        // Passes clicks to the base class unchanged.
        super.onClick(view);
    }
}
