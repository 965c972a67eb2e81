/*
 * Header view for a RecyclerArrayAdapter showing four sort tabs. onCreateView inflates the tabs
 * and registers this object as their click listener. Each click first resets every tab to the
 * unselected look, then highlights the tapped one. Finally it passes that tab's type code to the
 * TabSelectListener.
 */
package app.huaban.search.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class SearchTabHolder implements RecyclerArrayAdapter.ItemView, View.OnClickListener {

    /**
     * These four tabs, and context, are set only in onCreateView.
     */
    public TextView oldTab;
    public TextView newTab;
    public TextView popularTab;
    public TextView tab1000;

    /**
     * The listener is not assigned in this class, so the owner must set it before a tab is
     * clicked.
     */
    public TabSelectListener listener;

    public Context context;

    @Override
    public void onClick(View v) {
        // Resetting all four tabs first means exactly one highlighted tab remains after the click.
        oldTab.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
        oldTab.setBackgroundResource(0);
        newTab.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
        newTab.setBackgroundResource(0);
        tab1000.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
        tab1000.setBackgroundResource(0);
        popularTab.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
        popularTab.setBackgroundResource(0);
        if (v instanceof TextView) {
            ((TextView) v).setTextColor(ContextCompat.getColor(context, R.color.white));
            v.setBackgroundResource(R.drawable.hua_ban_search_tab_bg);
        }
        // The type codes do not follow layout order: old is 1, new is 0, popular is 2 and the
        // fourth tab is 3.
        if (v == oldTab) {
            listener.selectTab(1);
        }
        else if (v == newTab) {
            listener.selectTab(0);
        }
        else if (v == popularTab) {
            listener.selectTab(2);
        }
        else if (v == tab1000) {
            listener.selectTab(3);
        }
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // The context is captured here because onClick needs it for colors; onClick before
        // onCreateView would fail on null tabs and context.
        this.context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hua_ban_search_tab, parent, false);
        oldTab = (TextView)view.findViewById(R.id.pixiv_tab_old);
        newTab = (TextView)view.findViewById(R.id.pixiv_tab_new);
        popularTab = (TextView)view.findViewById(R.id.pixiv_tab_popular);
        tab1000 = (TextView)view.findViewById(R.id.pixiv_tab_1000);

        oldTab.setOnClickListener(this);
        newTab.setOnClickListener(this);
        popularTab.setOnClickListener(this);
        tab1000.setOnClickListener(this);
        return view;
    }

    /**
     * Binding does nothing, so the highlight shown is whatever the last click left on the views.
     */
    @Override
    public void onBindView(View view) {

    }

    public interface TabSelectListener {
        void selectTab(int type);
    }
}
