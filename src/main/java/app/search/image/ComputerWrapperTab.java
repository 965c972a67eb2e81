/*
 * Renders a two-tab header row for a recycler list and reports which tab the user picks.
 * onCreateView inflates the row, wires both tabs to onClick and re-applies the stored highlight.
 * onClick clears both tabs through resetTabStyles, highlights the tapped one, records it in
 * selectedTab and passes a query type to the listener. selectedTab is the only state kept between
 * view creations.
 */
package app.search.image;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ComputerWrapperTab implements RecyclerArrayAdapter.ItemView, View.OnClickListener {
    public TextView allTab, fourKTab;
    /**
     * Must be assigned before any tab is clicked, since onClick calls it with no null check.
     */
    public ComputerTabListener listener;
    public Context context;
    /**
     * -1 means no tab picked, so onCreateView highlights nothing; 1 marks allTab and 0 marks
     * fourKTab.
     */
    public int selectedTab = -1;

    public interface ComputerTabListener {
        void onTabSelected(int queryType);
    }

    @Override
    public void onClick(View v) {
        resetTabStyles();
        if (v instanceof TextView) {
            ((TextView) v).setTextColor(ContextCompat.getColor(context, R.color.white));
            v.setBackgroundResource(R.drawable.hua_ban_search_tab_bg);
        }
        // The types sent match cases in ImageQueryOnSubscribe: 5 filters computer wrappers
        // narrower than 3000, and 12 asks for widths 3000 to 6000 with height at least 2000.
        if (v == allTab) {
            selectedTab = 1;
            listener.onTabSelected(5);
        } else if (v == fourKTab) {
            selectedTab = 0;
            listener.onTabSelected(12);
        }
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // Context is kept here because resetTabStyles and onClick need it; both require onCreateView
        // to have run first.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_action_computer_wrapper_tab, parent, false);
        allTab = (TextView) view.findViewById(R.id.baidu_tab_computer_wrapper_all);
        fourKTab = (TextView) view.findViewById(R.id.baidu_tab_computer_wrapper_4_k);
        fourKTab.setOnClickListener(this);
        allTab.setOnClickListener(this);
        TextView selectedTabView = null;
        switch (selectedTab) {
            case 0:
                selectedTabView = fourKTab;
                break;
            case 1:
                selectedTabView = allTab;
                break;
        }
        if (selectedTabView != null) {
            // Same reset-then-highlight order as onClick, so only the stored tab ends up
            // highlighted.
            resetTabStyles();
            selectedTabView.setTextColor(ContextCompat.getColor(context, R.color.white));
            selectedTabView.setBackgroundResource(R.drawable.hua_ban_search_tab_bg);
        }
        return view;
    }

    @Override
    public void onBindView(View view) {
    }

    /**
     * Requires onCreateView to have run, since both tabs and context are set there.
     */
    public void resetTabStyles() {
        allTab.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
        // Background resource 0 removes the highlight drawable.
        allTab.setBackgroundResource(0);
        fourKTab.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
        fourKTab.setBackgroundResource(0);
    }
}
