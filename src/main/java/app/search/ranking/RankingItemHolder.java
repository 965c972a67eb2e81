/*
 * Binds one row of the search ranking list and starts a search when the row is tapped. setData
 * writes the name and rank from a SearchRanking. The click handler reads the keyword back from the
 * name view, so the search uses whatever text the row currently shows.
 */
package app.search.ranking;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.model.bean.SearchBaseInfo;
import com.syravia.android.searchpicturetool.model.bean.SearchRanking;
import com.syravia.android.searchpicturetool.search.result.SearchResultActivity;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class RankingItemHolder extends BaseViewHolder implements View.OnClickListener {
    public TextView nameText;
    public TextView countText;
    public RelativeLayout layout;

    public RankingItemHolder(ViewGroup parent) {
        super(parent, R.layout.item_search_tip_ranking);
        nameText = (TextView) $(R.id.item_search_tip_collectting_name);
        countText = (TextView) $(R.id.item_search_tip_collectting_count_tv);
        layout = (RelativeLayout) $(R.id.item_search_tip_collectting_layout);
        // The holder registers itself once here, so a recycled row keeps the same listener and
        // needs no rebinding.
        layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The id check makes only the row layout start a search.
        if (viewId == R.id.item_search_tip_collectting_layout) {
            Bundle bundle = new Bundle();
            // The keyword goes into a Bundle under "search", placed as an extra also named
            // "search", in the same shape that RadarSearchClickListener sends.
            bundle.putString("search", nameText.getText().toString());
            Intent intentSearch = new Intent();
            intentSearch.putExtra("search", bundle);
            intentSearch.setClass(getContext(), SearchResultActivity.class);
            getContext().startActivity(intentSearch);
        }
    }

    @Override
    public void setData(Object data) {
        SearchBaseInfo info = (SearchBaseInfo) data;
        if(info instanceof SearchRanking) {
            SearchRanking collectting = (SearchRanking)info;
            // An empty search tip leaves the old text, which on a recycled row is the previous
            // item's name and would then be searched.
            if(!TextUtils.isEmpty(collectting.getSearchTip())) {
                nameText.setText(collectting.getSearchTip());
            }
            // Appending an empty string turns the rank into a String before it is set as text.
            countText.setText(collectting.getRanking() + "");
        }
    }
}
