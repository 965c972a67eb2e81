/*
 * A header item for a RecyclerArrayAdapter that shows three quality tabs, highlights one of them
 * at a time and reports a numeric code for the chosen tab to a listener. onCreateView must run
 * first, because it sets the context and the three views that onClick and refreshTabColors use.
 * selectedIndex is the state they share: onClick records a position, and a later onCreateView
 * reads it to restore the highlight on the new views. The code sent to the listener is not the
 * tab's position.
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

public class PhoneQualityTabHolder implements RecyclerArrayAdapter.ItemView, View.OnClickListener {

    public TextView gaoQingView;
    public TextView twoKView;
    public TextView fullScreenView;
    public Context context;
    public PhoneQualityTabListener listener;
    /**
     * Position of the highlighted tab: 0 gaoQingView, 1 twoKView, 2 fullScreenView. The default -1
     * means that no tab is highlighted.
     */
    public int selectedIndex = -1;

    @Override
    public void onClick(View v) {
        // Every tab is cleared before the clicked one is painted, so only one tab looks selected
        // afterwards.
        refreshTabColors();
        if(v instanceof TextView){
            ((TextView) v).setTextColor(ContextCompat.getColor(context, R.color.white));
            v.setBackgroundResource(R.drawable.hua_ban_search_tab_bg);
        }
        // Maps the clicked view to a stored position and a listener code. For example, tapping
        // twoKView stores 1 and sends 13. A view that matches none of the three changes no state
        // and calls nothing. listener must be set before the first click.
        if(v == twoKView){
            selectedIndex = 1;
            listener.onTabSelected(13);
        }else if(v == gaoQingView){
            selectedIndex = 0;
            listener.onTabSelected(7);
        }else if(v == fullScreenView){
            selectedIndex = 2;
            listener.onTabSelected(14);
        }
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        this.context = parent.getContext();
        View userActionTabView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_action_phone_wrapper_tab, parent, false);
        gaoQingView = (TextView) userActionTabView.findViewById(R.id.baidu_tab_phone_wrapper_gao_qing);
        twoKView = (TextView) userActionTabView.findViewById(R.id.baidu_tab_phone_wrapper_2_k);
        fullScreenView = (TextView) userActionTabView.findViewById(R.id.baidu_tab_phone_wrapper_full_screen);
        gaoQingView.setOnClickListener(this);
        twoKView.setOnClickListener(this);
        fullScreenView.setOnClickListener(this);
        TextView selectedView = null;
        // Restores the highlight from an earlier click. With -1 no case matches, refreshTabColors
        // is not called, and the tabs keep the styling from the layout.
        switch (selectedIndex){
            case 0:
                selectedView = gaoQingView;
                break;
            case 1:
                selectedView = twoKView;
                break;
            case 2:
                selectedView = fullScreenView;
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
     * Resets all three tabs to secondary text color with no background. It throws if it runs
     * before onCreateView has assigned the views.
     */
    public void refreshTabColors(){
        twoKView.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
        twoKView.setBackgroundResource(0);
        gaoQingView.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
        gaoQingView.setBackgroundResource(0);
        fullScreenView.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
        fullScreenView.setBackgroundResource(0);
    }

    /**
     * Receives the code of the chosen tab: 7, 13 or 14 from this holder.
     */
    public interface PhoneQualityTabListener{
        void onTabSelected(int tabIndex);

    }

}
