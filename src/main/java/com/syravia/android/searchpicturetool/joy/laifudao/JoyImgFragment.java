/*
 * Shows a list of ImageJoy items, each drawn by a JoyImageHolder, with data supplied by
 * JoyImgFragmentPresenter. Its list settings start from FilterConfig's default and add load-more
 * paging, an end-of-list layout and a progress layout for the container.
 */
package com.syravia.android.searchpicturetool.joy.laifudao;

import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.ImageJoy;

import app.search.filter.FilterConfig;
import app.ui.joy.JoyImageHolder;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

@RequiresPresenter(JoyImgFragmentPresenter.class)
public class JoyImgFragment extends BaseListFragment<JoyImgFragmentPresenter, ImageJoy> implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new JoyImageHolder(parent);
    }

    @Override
    public ListConfig getConfig() {
        // The default config is changed in place here, so each call builds its own config with
        // these three changes on top.
        ListConfig config = FilterConfig.createDefaultConfig();
        config.setLoadmoreAble(true);
        config.setNoMoreRes(R.layout.itemview_joy_no_more);
        config.setContainerProgressRes(R.layout.view_main_load_progress);
        return config;
    }
}
