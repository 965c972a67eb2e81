/*
 * Header item for a RecyclerArrayAdapter that shows four tab labels. onCreateView inflates the
 * layout, wires the clicks and highlights the tab that matches tabType. A click reports index 0 to
 * 3 to the listener and restyles the tabs. The fourth tab first requires a login and opens the
 * login screen otherwise. resetTabColors and selectTab share the highlight styling, and both rely
 * on the context and views that onCreateView sets.
 */
package app.useraction.tab;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;

import app.util.PictureLauncher;
import common.helper.MessageBuilder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * 顶部Tab的ViewHolder
 */
public class SelfSupportTabHolder implements RecyclerArrayAdapter.ItemView, View.OnClickListener {
    public Context context;
    /**
     * Read only in onCreateView, so it must be set before the view is created. new, hot, totalHot
     * and find map to tabs 0 to 3; any other value leaves no tab highlighted.
     */
    public String tabType;
    public TextView allTab, hotTab, totalHotTab, randomTab;
    /**
     * Must be non-null before any tab is clicked, since onClick calls it without a check.
     */
    public TabListener listener;

    public SelfSupportTabHolder() {

    }

    @Override
    public void onBindView(View view) {

    }

    @Override
    public void onClick(View v) {
        if (v == allTab) {
            listener.onTabSelected(0);
        } else if (v == hotTab) {
            listener.onTabSelected(1);
        } else if (v == totalHotTab) {
            listener.onTabSelected(2);
        } else if (v == randomTab) {
            // When the user is not logged in, the method returns before notifying the listener or
            // restyling, so the previous highlight stays.
            if (!MessageBuilder.isLoggedIn()) {
                PictureLauncher.openLogin(v.getContext());
                return;
            }
            listener.onTabSelected(3);
        }
        // All tabs are reset first so that only the clicked one ends up white on the tab
        // background.
        resetTabColors();
        if (v instanceof TextView) {
            ((TextView) v).setTextColor(ContextCompat.getColor(context, R.color.white));
            v.setBackgroundResource(R.drawable.hua_ban_search_tab_bg);
        }
    }


    @Override
    public View onCreateView(ViewGroup parent) {
        // Kept for the color lookups in resetTabColors and selectTab, which fail if called before
        // this runs.
        context = parent.getContext();
        View masterView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_self_support_tab,
                parent, false);
        allTab = (TextView) masterView.findViewById(R.id.baidu_tab_all);
        totalHotTab = (TextView) masterView.findViewById(R.id.baidu_tab_total_hot);
        randomTab = (TextView) masterView.findViewById(R.id.baidu_tab_random);
        hotTab = (TextView) masterView.findViewById(R.id.baidu_tab_hot);
        allTab.setOnClickListener(this);
        hotTab.setOnClickListener(this);
        randomTab.setOnClickListener(this);
        totalHotTab.setOnClickListener(this);

        String typeCopy = tabType;
        if (!TextUtils.isEmpty(typeCopy)) {
            if ("new".equals(typeCopy)) {
                selectTab(0);
            } else if ("hot".equals(typeCopy)) {
                selectTab(1);
            } else if ("totalHot".equals(typeCopy)) {
                selectTab(2);
            } else if ("find".equals(typeCopy)) {
                selectTab(3);
            }
        }
        return masterView;
    }

    public void resetTabColors() {
        allTab.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
        allTab.setBackgroundResource(0);
        hotTab.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
        hotTab.setBackgroundResource(0);
        totalHotTab.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
        totalHotTab.setBackgroundResource(0);
        randomTab.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
        randomTab.setBackgroundResource(0);
    }

    public void selectTab(int type) {
        TextView selected = null;
        // A type outside 0 to 3 leaves selected null, and nothing is restyled.
        switch (type) {
            case 0:
                selected = allTab;
                break;
            case 1:
                selected = hotTab;
                break;
            case 2:
                selected = totalHotTab;
                break;
            case 3:
                selected = randomTab;
                break;
        }
        if (selected != null) {
            resetTabColors();
            selected.setTextColor(ContextCompat.getColor(context, R.color.white));
            selected.setBackgroundResource(R.drawable.hua_ban_search_tab_bg);
        }
    }

    /**
     * which follows the tab order: 0 all, 1 hot, 2 totalHot, 3 random.
     */
    public interface TabListener {
        public void onTabSelected(int which);
    }
}
