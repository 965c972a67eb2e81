/*
 * Fragment that shows a list tab of images. List behaviour comes from BaseListFragment, and each
 * row is built with PixivItemViewHolder. The list uses FilterConfig's search config with this
 * tab's own error and empty layouts. PixivListPresenter, bound by the annotation, supplies the
 * data.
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
import app.pixiv.adapter.PixivItemViewHolder;
import app.search.filter.FilterConfig;

/**
 * The annotation makes PixivListPresenter this fragment's presenter, and that presenter sets the
 * two-column grid in its own onCreateView.
 */
@RequiresPresenter(PixivListPresenter.class)
public class PixivFragment extends BaseListFragment<PixivListPresenter, NetImage>
        implements View.OnClickListener
{
    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new PixivItemViewHolder(parent);
    }

    @Override
    public ListConfig getConfig() {
        // The shared search config is kept as built, and only the container error and empty
        // layouts are replaced, so every other list setting follows FilterConfig.
        ListConfig config = FilterConfig.createSearchConfig();
        config.setContainerErrorRes(R.layout.layout_pixiv_error);
        config.setContainerEmptyRes(R.layout.layout_pixiv_empty);
        return config;
    }
}
