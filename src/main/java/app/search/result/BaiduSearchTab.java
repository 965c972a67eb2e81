/*
 * Inflates a row of three tab labels for a recycler header. When one is tapped, it is restyled as
 * selected and its index is reported to listener. onCreateView must run before any click, because
 * it captures the context and the views that onClick uses. listener must also be set before a tap
 * reaches onClick.
 */
package app.search.result;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class BaiduSearchTab implements RecyclerArrayAdapter.ItemView,View.OnClickListener{

    public TextView allTab;
    public TextView highQualityTab;
    public TextView superHighQualityTab;

    public Context context;

    /**
     * Nothing is bound per position; the tab state lives only in the views built by onCreateView.
     */
    @Override
    public void onBindView(View view) {

    }

    @Override
    public void onClick(View v) {
        // Every label is first reset to the secondary text color with no background, so only the
        // tapped one ends up highlighted.
        allTab.setTextColor(ContextCompat.getColor(context,R.color.secondary_text));
        allTab.setBackgroundResource(0);
        highQualityTab.setTextColor(ContextCompat.getColor(context,R.color.secondary_text));
        highQualityTab.setBackgroundResource(0);
        superHighQualityTab.setTextColor(ContextCompat.getColor(context,R.color.secondary_text));
        superHighQualityTab.setBackgroundResource(0);

        if (v instanceof TextView){
            ((TextView) v).setTextColor(ContextCompat.getColor(context, R.color.white));
            v.setBackgroundResource(R.drawable.hua_ban_search_tab_bg);
        }
        // The indices are 0 for allTab, 1 for highQualityTab and 2 for superHighQualityTab; any
        // other view is restyled but not reported.
        if (v==allTab){
            listener.onTabSelected(0);
        }else if (v==highQualityTab){
            listener.onTabSelected(1);
        }else if (v==superHighQualityTab){
            listener.onTabSelected(2);
        }
    }

    /**
     * Callback for tab changes, receiving the index that onClick picked.
     */
    public interface TabSelectListener{
        void onTabSelected(int pos);
    }

    public TabSelectListener listener;
    @Override
    public View onCreateView(ViewGroup parent) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bai_du_search_tab,parent,false);
        allTab = (TextView) view.findViewById(R.id.baidu_tab_all);
        highQualityTab = (TextView) view.findViewById(R.id.baidu_tab_gao_qing);
        superHighQualityTab = (TextView) view.findViewById(R.id.baidu_tab_super_gao_qing);
        // All three labels share this object as their click handler, and onClick tells them apart
        // by identity.
        allTab.setOnClickListener(this);
        highQualityTab.setOnClickListener(this);
        superHighQualityTab.setOnClickListener(this);
        return view;
    }

}
