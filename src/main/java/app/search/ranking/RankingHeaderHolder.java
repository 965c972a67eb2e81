package app.search.ranking;

import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.model.bean.SearchBaseInfo;

import u2c6.u2c9.u2bc.u2bb.u2bc_2;

/**
 * This header holder only inflates its layout and binds no data.
 */
public class RankingHeaderHolder  extends u2bc_2<SearchBaseInfo> {
    public RankingHeaderHolder(ViewGroup parent) {
        super(parent, R.layout.item_search_tip_ranking_header);
    }
}
