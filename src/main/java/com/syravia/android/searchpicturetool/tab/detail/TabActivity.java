/*
 * Shows a scrollable tab strip over a ViewPager whose pages come from DetailTabAdapter, built from
 * the intent's "type" and given the "ext" query. onCreate binds the views before touching them,
 * and sets the pager adapter before the tab layout and the jump to "jumpIndex" use it. For type 2
 * the presenter later calls setTabs with the loaded tabs. The FAB stays only on type 6 and opens a
 * dialog to pick one history to clear.
 */
package com.syravia.android.searchpicturetool.tab.detail;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jude.beam.bijection.RequiresPresenter;
import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.ImageListActivity;
import com.syravia.android.searchpicturetool.tab.phoneWrapper.model.bean.CoolWraperTab;

import java.util.List;

import app.tab.detail.callback.ClearHistoryItemListener;
import butterknife.ButterKnife;
import org.greenrobot.eventbus.EventBus;

/**
 * Topic page with tabs: the "type" extra picks the tab set of DetailTabAdapter (0 设计, 1 GIF,
 * 2 手机壁纸, 3 表情, 4 头像, 5 P站, 6 历史, 7 最美配图, 8 热门搜索, 9/10/11 识图结果, 13 精选图文),
 * "label" is the title, "jumpIndex" the first tab shown and "ext" the search-by-image query.
 * On the history page (6) the FAB clears one history.
 */
@RequiresPresenter(TabActivityPresenter.class)
public class TabActivity extends ImageListActivity<TabActivityPresenter> {
    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public FloatingActionButton fab;
    public ProgressBar progressBar;
    public DetailTabAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab);
        // Fills toolbar, tabLayout, viewPager, progressBar and fab through
        // TabActivity$$ViewBinder; every later line in onCreate relies on them.
        ButterKnife.bind(this);
        toolbar.setTitle(getIntent().getStringExtra("label"));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        adapter = new DetailTabAdapter(this, getSupportFragmentManager(), getType());
        // Given before the pager gets the adapter, so pages built from then on see the query; a
        // missing "ext" passes null.
        adapter.setQuery(getIntent().getStringExtra("ext"));
        viewPager.setAdapter(adapter);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Takes the tab titles from the adapter, so it must follow setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        // ViewPager clamps an index past the last tab to the last one; a missing extra opens tab
        // 0.
        viewPager.setCurrentItem(getIntent().getIntExtra("jumpIndex", 0));

        if (getType() != 6) {
            fab.hide();
        }
    }

    /**
     * Read from the intent on every call, 0 when the extra is absent.
     */
    public int getType() {
        return getIntent().getIntExtra("type", 0);
    }

    /**
     * Tabs of the phone-wallpaper page, from TabActivityPresenter.
     */
    public void setTabs(List<CoolWraperTab> tabs) {
        // Tells the pager to rebuild from the new tabs; the tab strip follows because it was set
        // up with this pager.
        adapter.setCoolTabs(tabs);
        adapter.notifyDataSetChanged();
    }

    public void clickFab(View view) {
        // No item is preselected (-1); ClearHistoryItemListener gets the chosen index, 0 to 4 in
        // the order of the five items.
        new MaterialDialog.Builder(this)
                .title("清空历史")
                .items("浏览历史", "桌面壁纸历史", "淘图历史", "启动页历史", "图集历史")
                .itemsCallbackSingleChoice(-1, new ClearHistoryItemListener(this))
                .positiveText("清空")
                .negativeText("取消")
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaves the default EventBus when the screen is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
