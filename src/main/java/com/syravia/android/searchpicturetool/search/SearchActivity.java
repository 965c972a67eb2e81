/*
 * Hosts the search box and one recycler list whose rows come from the presenter. getViewHolder
 * maps each view type to a holder, and every type without its own case (0–2, 6, 8, 9 and any
 * other) goes to the text-only TipHolder. Queries are submitted through SearchQueryListener, both
 * from the search box and from tapped history rows. Ranking footers call back through onShowMore
 * and onRetry. One progress dialog is built once and reused by showProgress and hideProgress.
 */
package com.syravia.android.searchpicturetool.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.example.administrator.searchpicturetool.R;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.syravia.android.searchpicturetool.base.BaseListActivity;
import com.syravia.android.searchpicturetool.model.bean.CollectSearchTip;
import com.syravia.android.searchpicturetool.model.bean.HistoryTip;
import com.syravia.android.searchpicturetool.model.bean.SearchBaseInfo;

import app.search.holder2.BannerHolder;
import app.search.holder2.CommonSearchHeaderHolder;
import app.search.holder2.FooterHolder;
import app.search.holder2.PopularPluginHolder;
import app.search.holder2.SearchQueryListener;
import app.search.ranking.RankingFooterHolder;
import app.search.ranking.RankingHeaderHolder;
import app.search.ranking.RankingItemHolder;
import app.user.collect.tip.CollectSearchTipHolder;

/**
 * The keyword search page: a search box over one grid (see SearchActivityPresenter) of banner (17),
 * plugins (15 header, 14, 16 footer), search history (0 header, 1 keywords, 2 clear/none),
 * rankings (3 header, 4, 5 footer) and collected tips (6 header, 7, 8 blank, 9). A submitted
 * keyword opens SearchResultActivity.
 */
@RequiresPresenter(SearchActivityPresenter.class)
public class SearchActivity extends BaseListActivity<SearchActivityPresenter>
        implements RankingFooterHolder.FooterListener {

    /** Searches submitted since the app started (SearchQueryListener samples the first two). */
    public static int searchCount;
    public String lastQuery;
    public SearchView searchBar;
    public EasyRecyclerView recyclerView;
    public MaterialDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchBar = (SearchView) findViewById(R.id.search_bar);
        recyclerView = (EasyRecyclerView) findViewById(R.id.search_recycler_view);
        // Not iconified by default, so the text field is shown expanded when the page opens.
        searchBar.setIconifiedByDefault(false);
        searchBar.setOnQueryTextListener(new SearchQueryListener(this));
        // Built once with an indeterminate spinner. showProgress then only changes its title and
        // content before showing it.
        progressDialog = new MaterialDialog.Builder(this)
                .theme(Theme.LIGHT)
                .progress(true, 0)
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the presenter after the base handling, whatever its request
        // code.
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public EasyRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SearchView getSearchBar() {
        return searchBar;
    }

    public void showProgress(String title, String content) {
        progressDialog.setTitle(title);
        progressDialog.setContent(content);
        progressDialog.show();
    }

    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Example: type 5 builds a RankingFooterHolder that calls back into this activity. Types
        // 0, 1, 2, 6, 8 and 9 have no case and become TipHolder rows.
        switch (viewType) {
            case 3:
                return new RankingHeaderHolder(parent);
            case 4:
                return new RankingItemHolder(parent);
            case 5:
                return new RankingFooterHolder(parent, this);
            case 7:
                return new CollectSearchTipHolder(parent);
            case 14:
                return new PopularPluginHolder(parent);
            case 15:
                return new CommonSearchHeaderHolder(parent);
            case 16:
                return new FooterHolder(parent);
            case 17:
                return new BannerHolder(parent);
            default:
                return new TipHolder(parent);
        }
    }

    @Override
    public void onShowMore(int position) {
        // Ranking footers report their position, and the presenter does the expanding for it.
        getPresenter().expandRankings(position);
    }

    @Override
    public void onRetry() {
        // A retry from a ranking footer runs the presenter's full refresh.
        getPresenter().onRefresh();
    }

    /**
     * A text row: a history keyword (click searches it, long click removes it), the history's
     * "清空记录" row (click clears the history), or a tip's text; other rows stay empty.
     */
    public class TipHolder extends BaseViewHolder<SearchBaseInfo>
            implements View.OnClickListener, View.OnLongClickListener {
        public TextView textView;
        public SearchBaseInfo item;

        /**
         * Inner, not static, so each holder can reach the activity's presenter and build a
         * SearchQueryListener for it. The TextView is made in code with raw-pixel padding, and the
         * holder handles both kinds of click itself.
         */
        public TipHolder(ViewGroup parent) {
            super(new TextView(parent.getContext()));
            textView = (TextView) itemView;
            textView.setPadding(32, 24, 32, 24);
            textView.setOnClickListener(this);
            textView.setOnLongClickListener(this);
        }

        @Override
        public void setData(SearchBaseInfo data) {
            item = data;
            // Only HistoryTip and CollectSearchTip supply text. Other rows and null tips get an
            // empty string, so a recycled holder never keeps an old text.
            String text = null;
            if (data instanceof HistoryTip) {
                text = ((HistoryTip) data).getTip();
            } else if (data instanceof CollectSearchTip) {
                text = ((CollectSearchTip) data).getTip();
            }
            textView.setText(text == null ? "" : text);
        }

        @Override
        public void onClick(View v) {
            // Collected tips and all other row kinds ignore clicks.
            if (!(item instanceof HistoryTip)) {
                return;
            }
            // Type 1 marks a keyword row, and tapping it submits the keyword as if it had been
            // typed in the search box.
            if (item.getType() == 1) {
                new SearchQueryListener(SearchActivity.this).onQueryTextSubmit(((HistoryTip) item).getTip());
            } else if ("清空记录".equals(((HistoryTip) item).getTip())) {
                // getAdapterPosition gives the row's current position, which is
                // RecyclerView.NO_POSITION (-1) if the row has been removed in the meantime.
                getPresenter().clearHistory(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Only keyword rows can be removed. Returning false for every other row leaves the
            // long press unconsumed.
            if (item instanceof HistoryTip && item.getType() == 1) {
                getPresenter().removeItem(getAdapterPosition());
                return true;
            }
            return false;
        }
    }
}
