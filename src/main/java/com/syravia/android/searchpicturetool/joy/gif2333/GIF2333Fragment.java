/*
 * Shows a list of Gif23333Result.Data items driven by GIF2333FragmentPresenter, which the
 * annotation binds. It supplies a lightweight list config with its own progress layout and one
 * JoyImageViewHolder per row, and leaves clicks to the base class.
 */
package com.syravia.android.searchpicturetool.joy.gif2333;

import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.model.bean.Gif23333Result;

import app.search.filter.FilterConfig;
import app.joy.gif.ui.JoyImageViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;

@RequiresPresenter(GIF2333FragmentPresenter.class)
public class GIF2333Fragment extends BaseListFragment<GIF2333FragmentPresenter, Gif23333Result.Data> implements View.OnClickListener {
    @Override
    public ListConfig getConfig() {
        ListConfig createLightweightConfig = FilterConfig.createLightweightConfig();
        // Only the container progress view is replaced; the rest of the lightweight config is
        // kept.
        createLightweightConfig.setContainerProgressRes(R.layout.view_main_load_progress);
        return createLightweightConfig;
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup viewGroup, int i) {
        // The view type argument is ignored, so every row gets the same holder class.
        return new JoyImageViewHolder(viewGroup);
    }

    @Override
    public void onClick(View v) {
        // Adds nothing to the base click handling.
        super.onClick(v);
    }
}
