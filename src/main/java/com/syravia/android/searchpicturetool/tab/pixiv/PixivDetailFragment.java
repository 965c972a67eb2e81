/*
 * Shows the images that PixivDetailListPresenter builds from meta pages, bound by
 * PixivDetailViewHolder and paired through the annotation. Unlike the album and search lists, it
 * uses FilterConfig's default config. The remaining overrides only call the base class.
 */
package com.syravia.android.searchpicturetool.tab.pixiv;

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
import app.pixiv.adapter.PixivDetailViewHolder;

@RequiresPresenter(PixivDetailListPresenter.class)
public class PixivDetailFragment extends BaseListFragment<PixivDetailListPresenter, NetImage>  implements View.OnClickListener{


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View rootView = super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }
    @Override public void onDestroyView() {
        super.onDestroyView();

    }
    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // A single holder type is used for every viewType.
        return new PixivDetailViewHolder(parent);
    }
    @Override
    public ListConfig getConfig() {
        // The default config is used as is, with no refresh or load-more flags changed here.
        ListConfig config = FilterConfig.createDefaultConfig();
        return config;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }
}
