/*
 * Loads the collected plugins from PluginStore into a four-column grid, lets a TabLayout jump to
 * sections, and builds a footer with a tip and a recommend button read from preferences. addFooter
 * attaches the view inflated in onCreate, so onCreate must run first. On tab selection it finds
 * the SmallPluginItem whose title matches the tab text and scrolls to its adapter position. The
 * scroll state is kept in public fields, and PluginScrollListener and PluginSpanSizeLookup both
 * receive this presenter. setEditing2 toggles editing on the NewSmallPlugin entries and redraws.
 */
package com.syravia.android.searchpicturetool.plugin;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;

import com.app.search.picture.plugin.collect.PluginStore;
import app.plugin.small.DevoteQqClickListener;
import app.plugin.small.PluginScrollListener;
import app.plugin.small.PluginSpanSizeLookup;
import plugin.item.model.PluginItem;
import plugin.item.model.SmallPluginItem;
import app.main.common.storage.prefs.PreferenceStore;

public class SmallPluginFragmentPresenter extends BaseListFragmentPresenter<SmallPluginFragment, PluginItem> implements TabLayout.OnTabSelectedListener {

    public View footerView;
    public TextView footerTipText;
    public View footerButton;
    /**
     * The built-in tip, shown when no "smallPluginFooterTip" preference is stored.
     */
    public String footerTip = "你有更好有趣实用的h5网站推荐吗？欢迎推荐分享相应站点，审核录用后将会QQ红包奖励哦！";
    /**
     * scrollPending and scrollTarget are set only when the target lies below the attached rows, as
     * scrollToPosition shows.
     */
    public boolean scrollPending;
    public int scrollTarget;
    /**
     * While set, the next onTabSelected call is ignored and the flag is cleared, so each set skips
     * exactly one selection.
     */
    public boolean skipTabSelect = false;
    /**
     * Set to true at the start of each scrollToPosition call.
     */
    public boolean smoothScrolling = false;
    public int selectedIndex = -1;

    @Override
    public void onRefresh() {
        loadPlugins();
    }

    @Override
    public void onCreateView(SmallPluginFragment fragment) {
        super.onCreateView(fragment);
        initListViews(fragment);

        // Loads only when the adapter is empty, so a recreated view keeps its rows.
        if (getAdapter().getItemCount() == 0) {
            loadPlugins();
        }
        getView().registerNestedSwipe();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getView().getContext(), 4);
        // The lookup decides per position how many of the four columns an item spans.
        gridLayoutManager.setSpanSizeLookup(new PluginSpanSizeLookup(this));
        getView().getListView().setLayoutManager(gridLayoutManager);

        // The scroll listener needs the inner RecyclerView. Without one the grid still works but
        // gets no listener.
        if (getView().getListView() != null && getView().getListView().getRecyclerView() != null) {
            getView().getListView().getRecyclerView().addOnScrollListener(new PluginScrollListener(this));
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        try {
            if (skipTabSelect) {
                skipTabSelect = false;
                return;
            }
            // There is nothing to search when the tab has no text or the adapter is missing or
            // empty.
            if (TextUtils.isEmpty(tab.getText()) || getAdapter() == null || getAdapter().getAllData() == null || getAdapter().getItemCount() == 0)
                return;
            if (getView().getListView() != null) {
                int i = 0;
                // Scrolls to the title item whose text matches the selected tab
                for (PluginItem item : getAdapter().getAllData()) {
                    if (item instanceof SmallPluginItem && tab.getText().equals(((SmallPluginItem) item).title)) {
                        scrollToPosition(getView().getListView().getRecyclerView(), i);
                        return;
                    }
                    // The counter advances for every item, titles and plugins alike, so it matches
                    // the adapter position passed to scrollToPosition.
                    i++;
                }
            }
        } catch (Exception e) {
            // A failure here is only printed, and the list stays where it was.
            e.printStackTrace();
        }
    }

    public final void scrollToPosition(RecyclerView recyclerView, int i) {
        try {
            smoothScrolling = true;
            // The first and last layout positions among the attached child views mark the range
            // that can be scrolled to by a pixel offset.
            int firstPostion = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
            int lastPostion = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
            // For example, with positions 8 to 20 attached: a target of 3 uses
            // smoothScrollToPosition. A target of 12 scrolls by the top of child 4, putting that
            // row at the top edge. A target of 30 uses smoothScrollToPosition and records 30 as
            // pending.
            if (i < firstPostion) {
                recyclerView.smoothScrollToPosition(i);
            } else {
                if (i <= lastPostion) {
                    // Attached children are ordered by position, so the offset from the first
                    // position is the child index.
                    int top = i - firstPostion;

                    // Gives up if that index falls outside the attached children.
                    if (top < 0 || top >= recyclerView.getChildCount())
                        return;
                    int dx = 0;
                    int dy = recyclerView.getChildAt(top).getTop();
                    // Scrolling by the child's top moves it to the list's top edge.
                    // smoothScrollToPosition would stop as soon as the row was visible, which is
                    // why it is not used here.
                    recyclerView.smoothScrollBy(dx, dy);
                } else {
                    recyclerView.smoothScrollToPosition(i);
                    // A target below the attached rows is brought in only as far as the bottom
                    // edge, so the target and a pending flag are stored for later use.
                    scrollTarget = i;
                    scrollPending = true;
                }
            }
        } catch (Exception e) {
            // Any failure while measuring or scrolling is only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    public void loadPlugins() {
        // Loads up to 1000 collected plugins; the flags are passed through to PluginStore as
        // given.
        PluginStore.loadPluginItems(true, false, 1000, true)
                .subscribe(getRefreshSubscriber());
    }

    public void setEditing2(boolean editing) {
        // The empty check only skips the loop. The redraw below still runs.
        if (getAdapter().getItemCount() != 0) {
            for (PluginItem item : getAdapter().getAllData()) {
                // Only NewSmallPlugin entries carry an editing flag. Title items and any others
                // are left untouched.
                if (item instanceof NewSmallPlugin) {
                    NewSmallPlugin smallPlugin = (NewSmallPlugin) item;
                    smallPlugin.setEditing(editing);
                }
            }
        }
        // One full redraw after every flag is set, instead of one redraw per item.
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void addFooter() {
        // Attaches the footer built in onCreate, so onCreate must already have run.
        addFooter(footerView);
    }

    @Override
    public void onCreate(SmallPluginFragment fragment, Bundle savedInstanceState) {

        // Inflated with a null parent, so the layout root's own layout params are not applied
        // here.
        footerView = LayoutInflater.from(getView().getContext()).inflate(R.layout.item_small_plugin_nomore, null);
        // The argument must be the string "true" to remove the empty view's background. A missing
        // key, missing arguments or any other value keeps it.
        if (getView().getArguments() != null
                && "true".equals(getView().getArguments().getString("homeTabPage"))) {
            footerView.findViewById(R.id.item_small_plugin_no_more_empty_view).setBackgroundResource(0);
        }
        footerTipText = (TextView) footerView.findViewById(R.id.item_vip_no_more_tv);
        footerButton = footerView.findViewById(R.id.item_vip_no_more_btn);
        // A stored preference replaces the built-in footerTip. Without one, the default text
        // shows.
        footerTipText.setText(PreferenceStore.getString("smallPluginFooterTip", footerTip));
        // A missing key defaults to "true", so the button is visible unless the stored value is
        // some other string.
        footerButton.setVisibility(("true".equals(PreferenceStore.getString("recommendPluginEnable", "true"))) ? View.VISIBLE : View.GONE);
        // Looks the button up again by the same id that footerButton holds. Its click opens
        // nothing itself and hands control to DevoteQqClickListener with this presenter.
        footerView.findViewById(R.id.item_vip_no_more_btn).setOnClickListener(new DevoteQqClickListener(this));
    }

    @Override
    public void onDestroy() {

    }
}
