/*
 * Holds the header row of the search ranking list; it only inflates its layout and binds no data.
 */
package app.search.ranking;

import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.model.bean.SearchBaseInfo;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class RankingHeaderHolder  extends BaseViewHolder<SearchBaseInfo> {
    public RankingHeaderHolder(ViewGroup parent) {
        super(parent, R.layout.item_search_tip_ranking_header);
    }
}
