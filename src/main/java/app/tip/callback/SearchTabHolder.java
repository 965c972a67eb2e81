/*
 * Builds a three-tab header for a recycler list and turns a tap into a tab index. Each click first
 * resets all three tabs to the secondary text color with no background. It then highlights the
 * tapped tab in white on the tab drawable and reports 0, 1 or 2 to tabSelectListener.
 */
package app.tip.callback;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Header with three filter tabs; the views exist only after onCreateView, so onClick must not run
 * before it.
 */
public class SearchTabHolder implements RecyclerArrayAdapter.ItemView, View.OnClickListener {
    public Context context;
    public TextView allTab;
    public TextView hdTab;
    public TextView superHdTab;
    /**
     * This must be set before any tab is tapped, because onClick calls it without a null check.
     */
    public TabSelectListener tabSelectListener;

    @Override
    public View onCreateView(ViewGroup parent) {
        // The context is kept so that onClick can resolve colors through ContextCompat.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_san_liu_ling_search_tab, parent, false);
        allTab = (TextView) view.findViewById(R.id.baidu_tab_all);
        hdTab = (TextView) view.findViewById(R.id.baidu_tab_gao_qing);
        superHdTab = (TextView) view.findViewById(R.id.baidu_tab_super_gao_qing);
        // The holder itself listens on all three tabs; onClick tells them apart by comparing view
        // identity.
        allTab.setOnClickListener(this);
        hdTab.setOnClickListener(this);
        superHdTab.setOnClickListener(this);
        return view;
    }

    /**
     * The highlight is changed only in onClick, so binding leaves the current tab styling as it
     * is.
     */
    @Override
    public void onBindView(View view) {

    }

    @Override
    public void onClick(View view) {
        // All tabs are reset before the tapped one is styled, so only one tab ends up highlighted.
        allTab.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
        allTab.setBackgroundResource(0);
        hdTab.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
        hdTab.setBackgroundResource(0);
        superHdTab.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
        superHdTab.setBackgroundResource(0);
        // The cast is guarded, so a view that is not a TextView is neither recolored nor given the
        // background.
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(context, R.color.white));
            view.setBackgroundResource(R.drawable.hua_ban_search_tab_bg);
        }

        // The tabs map to indices in order: all is 0, hd is 1 and superHd is 2. A view that is
        // none of the three sends no callback.
        if (view == allTab) {
            tabSelectListener.onTabSelected(0);
        } else if (view == hdTab) {
            tabSelectListener.onTabSelected(1);
        } else if (view == superHdTab) {
            tabSelectListener.onTabSelected(2);
        }
    }

    /**
     * Receives the index of the tapped tab, in the range 0 to 2.
     */
    public interface TabSelectListener {
        void onTabSelected(int p);
    }
}
