/*
 * A header item for a RecyclerArrayAdapter that shows four tabs, highlights one of them and sends
 * a numeric code for it to a listener. onCreateView inflates the row, sets the context and the
 * views, and restores any earlier highlight. onClick and refreshTabColors depend on those fields,
 * so they work only after onCreateView. selectedIndex carries the last choice across view
 * recreation, and the listener code differs from it for three of the four tabs.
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

public class UserActionTabHolder implements RecyclerArrayAdapter.ItemView, View.OnClickListener {

    public TextView allView;
    public TextView superGaoQingView;
    public TextView chaoQingView;
    public Context context;
    public TextView fourKView;
    public UserActionTabListener listener;
    /**
     * Position of the highlighted tab: 0 allView, 1 superGaoQingView, 2 chaoQingView, 3 fourKView.
     * -1 means that none is highlighted.
     */
    public int selectedIndex = -1;

    @Override
    public void onClick(View v) {
        // Clearing all four tabs first leaves only the clicked tab painted white on the tab
        // background.
        refreshTabColors();
        if(v instanceof TextView){
            ((TextView) v).setTextColor(ContextCompat.getColor(context, R.color.white));
            v.setBackgroundResource(R.drawable.hua_ban_search_tab_bg);
        }
        // Each branch stores the tab's position and sends its code. allView sends 0, the same as
        // its position. fourKView stores 3 and sends 12. A click from any other view changes
        // nothing. listener must already be set.
        if(v == allView){
            selectedIndex = 0;
            listener.onTabSelected(0);
        }else if(v == superGaoQingView){
            selectedIndex = 1;
            listener.onTabSelected(2);
        }else if(v == chaoQingView){
            selectedIndex = 2;
            listener.onTabSelected(11);
        }else if(v == fourKView){
            selectedIndex = 3;
            listener.onTabSelected(12);
        }
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        this.context = parent.getContext();
        View userActionTabView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_action_tab, parent, false);
        allView = (TextView) userActionTabView.findViewById(R.id.baidu_tab_all);
        superGaoQingView = (TextView) userActionTabView.findViewById(R.id.baidu_tab_super_gao_qing);
        chaoQingView = (TextView) userActionTabView.findViewById(R.id.item_user_action_chao_qing);
        fourKView = (TextView) userActionTabView.findViewById(R.id.user_action_tab_4k);
        allView.setOnClickListener(this);
        superGaoQingView.setOnClickListener(this);
        chaoQingView.setOnClickListener(this);
        fourKView.setOnClickListener(this);
        TextView selectedView = null;
        // Uses the position saved by onClick to highlight the matching new view. With the default
        // -1 the tabs keep the styling from the layout.
        switch (selectedIndex){
            case 0:
                selectedView = allView;
                break;
            case 1:
                selectedView = superGaoQingView;
                break;
            case 2:
                selectedView = chaoQingView;
                break;
            case 3:
                selectedView = fourKView;
                break;
        }
        if(selectedView != null) {
            refreshTabColors();
            selectedView.setTextColor(ContextCompat.getColor(context, R.color.white));
            selectedView.setBackgroundResource(R.drawable.hua_ban_search_tab_bg);
        }
        return userActionTabView;
    }

    @Override
    public void onBindView(View footView) {

    }

    /**
     * Resets all four tabs to secondary text color with no background. It needs onCreateView to
     * have run first, or the views are null.
     */
    public void refreshTabColors(){
        allView.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
        allView.setBackgroundResource(0);
        superGaoQingView.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
        superGaoQingView.setBackgroundResource(0);
        chaoQingView.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
        chaoQingView.setBackgroundResource(0);
        fourKView.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
        fourKView.setBackgroundResource(0);

    }

    /**
     * Gets the code of the chosen tab: 0, 2, 11 or 12 from this holder.
     */
    public interface UserActionTabListener{
        void onTabSelected(int tabIndex);

    }

}
