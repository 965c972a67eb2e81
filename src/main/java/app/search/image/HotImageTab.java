/*
 * Follows the same two-tab header pattern as ComputerWrapperTab, but inflates its own layout and
 * sends different query types. A click restyles both tabs via resetTabStyles, highlights the
 * tapped TextView, stores its index in selectedTab and notifies the listener. onCreateView reads
 * selectedTab to restore the highlight when the row is rebuilt.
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

public class HotImageTab implements RecyclerArrayAdapter.ItemView, View.OnClickListener {
    public TextView allTab, fourKTab;
    /**
     * Called without a null check from onClick, so it has to be set before a tab can be tapped.
     */
    public HotImageTabListener listener;
    public Context context;
    public int selectedTab = -1;

    public interface HotImageTabListener {
        void onTabSelected(int queryType);
    }

    @Override
    public void onClick(View v) {
        resetTabStyles();
        if (v instanceof TextView) {
            ((TextView) v).setTextColor(ContextCompat.getColor(context, R.color.white));
            v.setBackgroundResource(R.drawable.hua_ban_search_tab_bg);
        }
        // allTab sends 1, which ImageQueryOnSubscribe turns into ranking 4 up to but not including
        // 15; fourKTab sends 15, ranking 15 and above; both require non-empty content.
        if (v == allTab) {
            selectedTab = 1;
            listener.onTabSelected(1);
        } else if (v == fourKTab) {
            selectedTab = 0;
            listener.onTabSelected(15);
        }
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_action_hot_image_tab, parent, false);
        // This layout reuses the view ids of the computer wrapper tab row, so the same lookups
        // find both tabs.
        allTab = (TextView) view.findViewById(R.id.baidu_tab_computer_wrapper_all);
        fourKTab = (TextView) view.findViewById(R.id.baidu_tab_computer_wrapper_4_k);
        fourKTab.setOnClickListener(this);
        allTab.setOnClickListener(this);
        TextView selectedTabView = null;
        // With -1 neither case matches and both tabs keep the layout's default style.
        switch (selectedTab) {
            case 0:
                selectedTabView = fourKTab;
                break;
            case 1:
                selectedTabView = allTab;
                break;
        }
        if (selectedTabView != null) {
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
     * Needs onCreateView to have run first, since tabs and context are null until then.
     */
    public void resetTabStyles() {
        allTab.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
        allTab.setBackgroundResource(0);
        fourKTab.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
        fourKTab.setBackgroundResource(0);
    }
}
