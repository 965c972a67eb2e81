/*
 * Draws two sort tabs above the wallpaper grid and tells the presenter which one was picked. The
 * view is created once, onBindView highlights the tab that matches presenter.type, and a click
 * highlights the touched tab at once and asks the presenter to switch.
 */
package com.search.picture.app.tab.wallpaper;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.tab.phoneWrapper.CoolImgListPresenter;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Header of the wallpaper grid with two sort tabs: newest (0) and updated (1), the sort types of
 * the wallpaper query.
 */
public class TagBanner implements RecyclerArrayAdapter.ItemView, View.OnClickListener {
    /**
     * Must be set before the header is bound, since onBindView reads its type.
     */
    public CoolImgListPresenter presenter;
    public String tag;
    public TextView newestTab, hotTab;

    public interface TagListener {
        void selectTab(int index);
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper_tag_banner, parent, false);
        newestTab = (TextView) view.findViewById(R.id.wallpaper_tag_banner_newest);
        hotTab = (TextView) view.findViewById(R.id.wallpaper_tag_banner_hot);
        newestTab.setOnClickListener(this);
        hotTab.setOnClickListener(this);
        return view;
    }

    @Override
    public void onBindView(View view) {
        // Any type other than 1 highlights the newest tab.
        highlight(presenter.type == 1 ? hotTab : newestTab);
    }

    @Override
    public void onClick(View v) {
        // Highlighted straight away, without waiting for the presenter to reload.
        highlight((TextView) v);
        // Compared by identity with the hot tab; any other clicked view counts as index 0.
        presenter.selectTab(v == hotTab ? 1 : 0);
    }

    /**
     * Both tabs are reset first, so exactly one is ever highlighted.
     */
    public void highlight(TextView selected) {
        newestTab.setTextColor(ContextCompat.getColor(newestTab.getContext(), R.color.secondary_text));
        // Resource id 0 removes the background.
        newestTab.setBackgroundResource(0);
        hotTab.setTextColor(ContextCompat.getColor(hotTab.getContext(), R.color.secondary_text));
        hotTab.setBackgroundResource(0);
        selected.setTextColor(ContextCompat.getColor(selected.getContext(), R.color.white));
        selected.setBackgroundResource(R.drawable.hua_ban_search_tab_bg);
    }
}
