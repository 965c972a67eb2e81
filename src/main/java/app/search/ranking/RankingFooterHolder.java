/*
 * Binds the footer row of the search ranking list. setData shows the footer's notice text and
 * registers the holder as its click listener. A tap then picks the action from the displayed text
 * and reports it to the FooterListener passed in by the caller.
 */
package app.search.ranking;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.model.bean.SearchBaseInfo;
import com.syravia.android.searchpicturetool.model.bean.SearchRankingFooter;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class RankingFooterHolder extends BaseViewHolder implements View.OnClickListener {
    public FooterListener listener;
    public TextView moreText;

    public RankingFooterHolder(ViewGroup parent, FooterListener listener) {
        super(parent, R.layout.item_search_tip_ranking_footer);
        this.listener = listener;
        moreText = (TextView) $(R.id.item_search_tip_history_footer_show_more_tv);
    }

    @Override
    public void onClick(View view) {
        // The action depends on the shown text, so notices must match these literals exactly,
        // including the ASCII comma in the retry text; any other text makes a tap do nothing.
        if (moreText.getText().equals("显示更多")) {
            listener.onShowMore(getAdapterPosition());
        } else if (moreText.getText().equals("网络不给力,点击重新加载")) {
            listener.onRetry();
        }
    }

    @Override
    public void setData(Object data) {
        SearchBaseInfo info = (SearchBaseInfo) data;
        // Only SearchRankingFooter data sets the text and click listener; other data leaves the
        // view unchanged.
        if (info instanceof SearchRankingFooter) {
            SearchRankingFooter searchRankingFooter = (SearchRankingFooter) info;

            moreText.setText(searchRankingFooter.getNotice());
            moreText.setOnClickListener(this);
        }
    }

    /**
     * Callbacks for the footer's two actions; onShowMore receives this holder's adapter position.
     */
    public interface FooterListener {
        void onShowMore(int position);

        void onRetry();
    }
}
