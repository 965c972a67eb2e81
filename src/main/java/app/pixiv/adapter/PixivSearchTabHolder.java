/*
 * Header item that shows three sort tabs above an easyrecyclerview list. onCreateView inflates the
 * layout, keeps the context and the tab views, and registers this object as each tab's click
 * listener. A click restyles the tabs so only the clicked one is highlighted, then reports a sort
 * code to listener. listener is a public field and must be set before the first click.
 */
package app.pixiv.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;

public class PixivSearchTabHolder implements com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter.ItemView, View.OnClickListener {

    public TextView newTab;

    public TextView popularTab;

    public TextView oldTab;

    public TabSelectListener listener;

    public Context context;

    @Override
    public void onClick(View v) {
        // All three tabs are first reset to secondary text colour with no background, which clears
        // the previous highlight.
        this.newTab.setTextColor(ContextCompat.getColor(this.context, R.color.secondary_text));
        this.newTab.setBackgroundResource(0);
        this.popularTab.setTextColor(ContextCompat.getColor(this.context, R.color.secondary_text));
        this.popularTab.setBackgroundResource(0);
        this.oldTab.setTextColor(ContextCompat.getColor(this.context, R.color.secondary_text));
        this.oldTab.setBackgroundResource(0);

        if (v instanceof TextView) {
            ((TextView) v).setTextColor(ContextCompat.getColor(this.context, R.color.white));
            v.setBackgroundResource(R.drawable.hua_ban_search_tab_bg);
        }

        // Codes reported: the new tab gives 1, the popular tab 0 and the old tab 2.
        if (v == this.newTab) {
            this.listener.onTabSelected(1);
        } else if (v == this.popularTab) {
            this.listener.onTabSelected(0);
        } else if (v == this.oldTab) {
            this.listener.onTabSelected(2);
        }
    }

    @Override
    public View onCreateView(ViewGroup container) {
        this.context = container.getContext();

        View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.item_pixiv_search_tab, container, false);
        this.newTab = (TextView) inflate.findViewById(R.id.pixiv_tab_new);
        this.popularTab = (TextView) inflate.findViewById(R.id.pixiv_tab_popular);
        this.oldTab = (TextView) inflate.findViewById(R.id.pixiv_tab_old);

        this.newTab.setOnClickListener(this);
        this.popularTab.setOnClickListener(this);
        this.oldTab.setOnClickListener(this);

        return inflate;
    }

    @Override
    public void onBindView(View view) {

    }

    /**
     * Receives the sort code of the clicked tab, 0, 1 or 2, as mapped in onClick.
     */
    public interface TabSelectListener {

        void onTabSelected(int i);

    }

}
