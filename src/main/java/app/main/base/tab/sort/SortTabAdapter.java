/*
 * Builds a horizontal row of TextViews, one per SortTab, as a list header, and keeps exactly one
 * tab selected. onCreateView makes bare views, and onBindView sets text, color and clicks by
 * index. The tab list must therefore keep its size and order between the two calls. A click moves
 * the selection, rebinds the row and reports the new sort type.
 */
package app.main.base.tab.sort;

import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

import app.media.FragmentListener;
import app.util.AppUtils;

/**
 * List header with one tab per sort order; tapping a tab selects it and passes its sort type to
 * the listener.
 */
public class SortTabAdapter implements RecyclerArrayAdapter.ItemView {
    public List<SortTab> tabs;
    /**
     * Set after construction. While it is null, clicks still move the selection but nothing is
     * reported.
     */
    public FragmentListener listener;

    public SortTabAdapter(List<SortTab> tabs) {
        this.tabs = tabs;
    }

    public static class SortTab {
        public String title;
        public int sortType;
        public boolean selected;

        public SortTab(String title, int sortType, boolean selected) {
            this.title = title;
            this.sortType = sortType;
            this.selected = selected;
        }
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // Converts 10 dp to pixels, e.g. 10 × 2.0 density = 20 px; the cast drops any fraction.
        int padding = (int) (10 * parent.getResources().getDisplayMetrics().density);
        for (SortTab tab : tabs) {
            TextView tabView = new TextView(parent.getContext());
            tabView.setGravity(Gravity.CENTER);
            tabView.setPadding(padding, padding, padding, padding);
            layout.addView(tabView);
        }
        return layout;
    }

    @Override
    public void onBindView(View headerView) {
        LinearLayout layout = (LinearLayout) headerView;
        for (int i = 0; i < tabs.size(); i++) {
            final SortTab tab = tabs.get(i);
            // Relies on child i having been created for tab i in onCreateView.
            TextView tabView = (TextView) layout.getChildAt(i);
            tabView.setText(tab.title);
            tabView.setTextColor(tab.selected ? AppUtils.getThemeColor(tabView.getContext())
                    : ContextCompat.getColor(tabView.getContext(), R.color.secondary_text));
            tabView.setOnClickListener(v -> {
                // Tapping the tab that is already selected does nothing, so the listener only
                // hears real changes.
                if (tab.selected) {
                    return;
                }
                for (SortTab other : tabs) {
                    // Compares by identity: exactly the tapped tab becomes selected and all others
                    // are cleared.
                    other.selected = other == tab;
                }
                // Rebinds the whole row to repaint the colors; this also replaces every click
                // listener.
                onBindView(headerView);
                if (listener != null) {
                    listener.onSortTypeSelected(tab.sortType);
                }
            });
        }
    }
}
