package com.syravia.android.searchpicturetool.tab.pixiv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import lib.base.list.annotation.BindPresenter;
import lib.base.list.config.model.SearchConfig;
import lib.base.recycler.adapter.BaseViewHolder;
import app.search.filter.FilterConfig;
import app.pixiv.adapter.CollapsedViewHolder;

@BindPresenter(PixivAlbumPresenter.class)
public class PixivAlbumFragment extends BaseListFragment<PixivAlbumPresenter, NetImage>  implements View.OnClickListener{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }
    @Override public void onDestroyView() {
        super.onDestroyView();

    }
    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return new CollapsedViewHolder(parent);
    }
    @Override
    public SearchConfig createConfig() {
        SearchConfig config = FilterConfig.createSearchConfig();
        // Pixiv-specific error and empty layouts replace the defaults from the shared config.
        config.errorLayoutRes = R.layout.layout_pixiv_error;
        config.emptyLayoutRes = R.layout.layout_pixiv_empty;
        return config;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }
}
