/*
 * Lists NetImage items in CollapsedViewHolder rows for PixivAlbumPresenter, which supplies the
 * data and the layout manager. It starts from the shared search config and swaps in Pixiv layouts
 * for the container's error and empty states. The view, destroy and click overrides only call
 * through to the base class.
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
import app.pixiv.adapter.CollapsedViewHolder;

@RequiresPresenter(PixivAlbumPresenter.class)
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
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // A single holder type is used for every viewType.
        return new CollapsedViewHolder(parent);
    }
    @Override
    public ListConfig getConfig() {
        ListConfig config = FilterConfig.createSearchConfig();
        // Both container resources replace the ones set by the shared search config.
        config.setContainerErrorRes(R.layout.layout_pixiv_error);
        config.setContainerEmptyRes(R.layout.layout_pixiv_empty);
        return config;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }
}
