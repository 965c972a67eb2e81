/*
 * Generic list fragment for the per-type image searches in this package: each row is a NetImage
 * drawn by NetImageViewHolder, and the list starts from the shared search config with its own
 * empty, error and end-of-list layouts and with load-more turned on.
 */
package com.syravia.android.searchpicturetool.search.bmob;

import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.search.filter.FilterConfig;
import app.search.action.NetImageViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.beam.expansion.list.ListConfig;

public class BaseSearchBmobFragment<T extends BaseSearchBmobPresenter> extends BaseListFragment<T, NetImage> {

    @Override
    public BaseViewHolder<NetImage> getViewHolder(ViewGroup parent, int viewType) {
        return new NetImageViewHolder(parent);
    }

    @Override
    public ListConfig getConfig() {
        ListConfig config = FilterConfig.createSearchConfig();
        config.setContainerEmptyRes(R.layout.layout_self_support_empty);
        // Errors reuse the empty layout, so a failed query looks the same as a search with no
        // hits.
        config.setContainerErrorRes(R.layout.layout_self_support_empty);
        config.setNoMoreRes(R.layout.beam_view_list_nomore);
        config.setLoadmoreAble(true);
        return config;
    }


}
