/*
 * Inflates the recommend layout and wires its list to the presenter. The presenter's adapter feeds
 * a 12-column grid, and the grid's span lookup asks RecommendAdapter.getSpanSize for each row. A
 * pull-to-refresh calls the presenter's onRefresh. The adapter is read from the presenter here, so
 * it must already exist when this view is created.
 */
package com.syravia.android.searchpicturetool.recommend;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.jude.beam.bijection.BeamFragment;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.util.List;

/**
 * 首页 tab (HOME_MAIN): the recommend page with banners, notices, recommend cards, plugins and
 * images, pulled down to refresh.
 */
@RequiresPresenter(RecommendFragmentPresenter.class)
public class RecommendFragment extends BeamFragment<RecommendFragmentPresenter> {

    public EasyRecyclerView refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommend, container, false);
        refreshLayout = (EasyRecyclerView) view.findViewById(R.id.recommend_easy_recycler_view);
        final RecommendAdapter adapter = getPresenter().adapter;
        GridLayoutManager manager = new GridLayoutManager(getContext(), 12);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Looks up the span by the row's view type, so a notice row (-1) spans all 12
                // columns and a plugin row (13) spans 3.
                return RecommendAdapter.getSpanSize(adapter.getItemViewType(position));
            }
        });
        refreshLayout.setLayoutManager(manager);
        refreshLayout.setAdapter(adapter);
        refreshLayout.setRefreshListener(getPresenter());
        return view;
    }

    /**
     * Stops the refresh spinner and switches the recycler from any empty or progress view back to
     * the list.
     */
    public void showItems(List<Object> items) {
        refreshLayout.setRefreshing(false);
        refreshLayout.showRecycler();
    }
}
