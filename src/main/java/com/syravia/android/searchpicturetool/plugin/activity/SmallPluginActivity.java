/*
 * Runs the small-plugin box screen: a collapsing app bar with a tab row, a four-column grid of
 * collected plugins, a search box, a popup menu, and a SmallPluginFragment for the plugin list.
 * onCreate binds the views, registers with EventBus, adds the fragment, starts the hot-plugin
 * query, themes the views and wires the listeners; onDestroy unregisters from EventBus. Edit mode
 * is driven through EditPluginActionMessage: enterEditMode and exitEditMode only post the message,
 * and the subscriber then sets the editing flag and rebuilds the grid. onOffsetChanged turns the
 * app bar's scroll position into a scale from 0 to 1 that slides and fades the toolbar, tabs and
 * grid.
 */
package com.syravia.android.searchpicturetool.plugin.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.searchpicturetool.R;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.utils.JUtils;
import com.syravia.android.searchpicturetool.base.BaseActivity;
import com.syravia.android.searchpicturetool.plugin.SmallPluginFragment;
import com.syravia.android.searchpicturetool.plugin.message.EditPluginActionMessage;
import com.syravia.android.searchpicturetool.plugin.message.PluginTabSelectMessage;
import com.syravia.android.searchpicturetool.plugin.message.UpdateCollectPluginMessage;
import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import plugin.ui.adapter.PluginAdapter;
import com.app.search.picture.plugin.collect.PluginStore;
import plugin.item.model.PluginItem;
import plugin.item.model.TypeFourPluginItem;
import plugin.item.model.TypeThreePluginItem;
import app.plugin.small.ui.EditActionClickListener;
import app.plugin.small.ui.PluginMenuItemClickListener;
import app.plugin.small.ui.PopupDismissListener;
import app.plugin.small.ui.SearchQueryListener;
import app.plugin.small.ui.SearchResultMenuTask;
import app.plugin.small.ui.ShowSearchKeyboardTask;
import app.plugin.small.ui.SmallPluginActivityHolder;
import app.util.AppUtils;

@RequiresPresenter(SmallPluginActivityPresenter.class)
public class SmallPluginActivity extends BaseActivity<SmallPluginActivityPresenter> implements AppBarLayout
        .OnOffsetChangedListener, TabLayout.OnTabSelectedListener, View.OnClickListener {

    @BindView(R.id.activity_small_plugin_tabLayout)
    public TabLayout                                          tabLayout;
    @BindView(R.id.plugin_app_bar_layout)
    public AppBarLayout                                       appBarLayout;
    @BindView(R.id.plugin_my_use_layout)
    public View                                               myUsePluginLayout;     //我的应用盒子区域
    @BindView(R.id.activity_small_plugin_toolbar_layout)
    public View                                               toolbarLayout;         //折叠后Toolbar区域
    @BindView(R.id.user_plugin_mask_bg)
    public View                                               userPluginMaskView;    //我的应用透明蒙板
    @BindView(R.id.activity_plugin_more_menu)
    public View                                               moreMenuView;          //右侧更多悬浮按钮
    @BindView(R.id.profile_back_img)
    public View                                               toolbarBackView;       //Toolbar 返回按钮
    @BindView(R.id.plugin_toolbar_title)
    public TextView                                           toolbarTitleView;      //小产品盒子标题
    @BindView(R.id.activity_plugin_right_search_menu)
    public View                                               toolbarSearchView;     //Toolbar 搜索按钮
    @BindView(R.id.plugin_activity_more_menu)
    public View                                               moreView;              //右上侧更多菜单按钮
    @BindView(R.id.cunpartner_search_hint_icon1)
    public View                                               searchIconView;        //搜索按钮
    @BindView(R.id.cunpartner_search_hint_tv1)
    public View                                               searchHintView;        //搜索提示区域
    @BindView(R.id.plugin_search_view1)
    public SearchView                                         searchView;            //搜索框
    @BindView(R.id.activity_plugin_collect_recycler_view)
    public EasyRecyclerView                                   collectRecyclerView;   //我的收藏应用
    @BindView(R.id.activity_plugin_close_layout)
    public View                                               closeLayout;           //关闭区域
    @BindView(R.id.activity_plugin_edit_back_tv)
    public View                                               editBackTv1;           //编辑模式切换为普状态提示
    /**
     * This single handler is the one searchDelayed clears and posts to, so a new query cancels the
     * one still waiting.
     */
    public         Handler                               handler     = new Handler();          //延迟搜索的Handler
    public         PluginAdapter                         adapter     = new PluginAdapter(this);//收藏应用列表的Adapter
    public         SmallPluginFragment                   pluginFragment;
    /**
     * Mirrors the last EditPluginActionMessage received; the back and close handlers read it to
     * leave edit mode instead of leaving the screen.
     */
    public         boolean                               editing;                   //是否处于编辑模式
    /**
     * Starts at 0, so an offset of 0 on the first callback is skipped as unchanged.
     */
    public         int                                   lastOffset;
    //放大缩小动画的布局参数
    public         FrameLayout.LayoutParams              tabLayoutParams;
    /**
     * These hold the very LayoutParams objects the views use, captured in onCreate.
     * onOffsetChanged mutates them and reapplies them with setLayoutParams.
     */
    public         FrameLayout.LayoutParams              myUseLayoutParams;
    public         LinearLayout.LayoutParams             moreMenuLayoutParams;
    public         CoordinatorLayout.LayoutParams        toolbarLayoutParams;
    public         PopupMenu                             popupMenu;                 //弹窗出现的菜单选项


    /**
     * Static accessor for the shared search handler.
     */
    public static Handler getHandler(SmallPluginActivity activity) {
        return activity.handler;
    }

    @Override
    public void onBackPressed() {
        // In edit mode, back only posts the exit-edit message, and the activity stays open.
        if (editing) {
            exitEditMode();
            return;
        }
        super.onBackPressed();
    }


    @Override
    public void onClick(View v) {
        // Toolbar back leaves edit mode if needed, re-expands the bar and resets the fragment to
        // the first tab.
        if (v == toolbarBackView) {
            if (editing) {
                exitEditMode();
            }
            appBarLayout.setExpanded(true, true);
            selectFirstTab();
        } else if (v == toolbarSearchView) {
            appBarLayout.setExpanded(true, true);
            selectFirstTab();
            // Uses a fresh Handler, not the shared search handler, so searchDelayed's
            // removeCallbacksAndMessages cannot cancel this 300 ms keyboard task.
            new Handler().postDelayed(new ShowSearchKeyboardTask(this), 300);
        } else if (v == closeLayout) {
            // The close area first leaves edit mode; only a tap outside edit mode finishes the
            // activity.
            if (editing) {
                exitEditMode();
            } else {
                finish();
            }
        } else if (v == moreView || v == moreMenuView) {
            // Both "more" buttons open the same popup, anchored to whichever one was tapped.
            showPopupMenu(v);
        }
    }

    @Override
    public boolean isStatusBarColorEnabled() {
        // Returns false to BaseActivity's status-bar colouring hook.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_plugin);
        // Registration here is paired with unregister in onDestroy, so the three @Subscribe
        // handlers run only while the activity exists.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        pluginFragment = new SmallPluginFragment();
        // A new fragment replaces whatever occupies the container each time onCreate runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_small_plugin_fragment_container, pluginFragment).commit();
        //放大缩小动画参数
        tabLayoutParams = (FrameLayout.LayoutParams) tabLayout.getLayoutParams();
        myUseLayoutParams = (FrameLayout.LayoutParams) myUsePluginLayout.getLayoutParams();
        toolbarLayoutParams = (CoordinatorLayout.LayoutParams) toolbarLayout.getLayoutParams();
        moreMenuLayoutParams = (LinearLayout.LayoutParams) moreMenuView.getLayoutParams();
        RelativeLayout.LayoutParams toolbarTitleParams = (RelativeLayout.LayoutParams) toolbarBackView.getLayoutParams();
        //先清空Tab
        tabLayout.removeAllTabs();
        // The tab row was emptied on the line above, before this hot-plugin query, which receives
        // a holder wrapping this activity.
        PluginStore.queryHotPlugins(false, new SmallPluginActivityHolder(this));
        //适配主题色彩
        myUsePluginLayout.setBackgroundColor(AppUtils.isFeatureEnabled() ? ContextCompat.getColor(this,
                R.color.light_low_purple_dark) : AppUtils.getThemeColor
                (this));
        // Same colour rule as the grid area: dark purple when AppUtils.isFeatureEnabled() is true,
        // otherwise the theme colour.
        tabLayout.setBackgroundColor(AppUtils.isFeatureEnabled() ? ContextCompat.getColor(this,
                R.color.light_low_purple_dark) : AppUtils.getThemeColor
                (this));
        toolbarLayout.setBackgroundColor(AppUtils.isFeatureEnabled() ? ContextCompat.getColor(this,
                R.color.light_low_purple_dark) : AppUtils.getThemeColor
                (this));
        //事件注册
        appBarLayout.addOnOffsetChangedListener(this);
        // Of the three tab callbacks, only reselection does anything.
        tabLayout.addOnTabSelectedListener(this);
        toolbarBackView.setOnClickListener(this);
        toolbarSearchView.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
        moreView.setOnClickListener(this);
        moreMenuView.setOnClickListener(this);
        //键盘设置
        searchView.onActionViewExpanded();
        // The view is shown expanded, then focus moves to the grid area, so the search field
        // starts without focus.
        searchView.clearFocus();
        myUsePluginLayout.requestFocus();
        // Styling runs only when both of SearchView's internal close button and text field are
        // found by id.
        if (searchView.findViewById(R.id.search_src_text) != null && searchView.findViewById(R
                .id.search_close_btn) != null) {
            try {
                ((ImageView) searchView.findViewById(R.id.search_close_btn)).setColorFilter(
                        ContextCompat.getColor(this, R.color.gray));
                ((TextView) searchView.findViewById(R.id.search_src_text)).setTextColor(ContextCompat.getColor
                        (this, R.color.gray));
                ((TextView) searchView.findViewById(R.id.search_src_text)).setTextSize(14);
                // Sets the private TextView field mCursorDrawableRes by reflection to change the
                // cursor drawable. If the field is absent or inaccessible, the exception is
                // printed and the default cursor stays.
                Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                f.setAccessible(true);
                f.set(searchView.findViewById(R.id.search_src_text), R.drawable.my_edit_cusor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        //收藏软件初始化
        collectRecyclerView.getSwipeToRefresh().setEnabled(false);
        // Four columns hold the eight slots updateCollectList always aims for as two rows.
        collectRecyclerView.setLayoutManager(new GridLayoutManager(this,4));
        collectRecyclerView.setAdapter(adapter);
        // The first fill is never in edit mode.
        updateCollectList(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PluginTabSelectMessage event) {
        //切换tab
        try {
            // getTabAt returns null for an index outside the tab range, so an out-of-range message
            // is ignored; the catch prints anything else that is thrown.
            if (tabLayout.getTabAt(event.tabIndex) != null) {
                tabLayout.getTabAt(event.tabIndex).select();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting a tab forwards it to the fragment's presenter, but only once the fragment
        // has one.
        if (pluginFragment != null && pluginFragment.getPresenter() != null) {
            pluginFragment.getPresenter().onTabSelected(tab);
        }
    }


    /**
     * search 搜索
     */
    public void searchDelayed(String query, boolean now) {
        // Clearing every pending callback makes only the latest query run. For example, typing "a"
        // and then "ab" within 400 ms runs just the "ab" task; when now is true, the task is
        // posted with no delay.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new SearchResultMenuTask(this, query, now), now ?
                0 : 400);
    }


    public void showPopupMenu(View view) {
        //弹出菜单时背景变暗
        WindowManager.LayoutParams windowParams = ((Activity) view.getContext()).getWindow().getAttributes();
        windowParams.alpha = 0.6f;
        ((Activity) view.getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) view.getContext()).getWindow().setAttributes(windowParams);
        PopupMenu menu = new PopupMenu(this, view);
        menu.getMenu().add("编辑收藏应用");
        menu.getMenu().add("添加微应盒子到桌面");
        menu.getMenu().add("支持我们&意见反馈");
        menu.getMenu().add("第三方站点侵删免责声明");
        menu.setOnMenuItemClickListener(new PluginMenuItemClickListener(this, view));
        menu.setOnDismissListener(new PopupDismissListener(this, view));
        menu.show();
    }


    /**
     * 更新用户用户收藏的微产品列表
     */
    public final void updateCollectList(boolean enableEdit) {
        // Asks for at most eight collected plugins. With exactly eight, the eighth is dropped and
        // a TypeThreePluginItem "more" entry takes its slot, giving seven plugins plus the entry.
        List<NewSmallPlugin> plugins = PluginStore.getCollectedPlugins(8);
        List<PluginItem> pluginItems = new ArrayList<>();
        pluginItems.addAll(plugins);
        if (plugins.size() == 8) {
            //去掉最后一项，为查看更多按钮留出位置
            pluginItems.remove(pluginItems.size() - 1);
            //增加跳转查看更多收藏应用按钮
            pluginItems.add(new TypeThreePluginItem());
        } else if (plugins.isEmpty()) {
            adapter.clear();
            adapter.addAll(pluginItems);
            //增加收藏按钮
            collectRecyclerView.showEmpty();
            collectRecyclerView.getEmptyView().setOnClickListener(new EditActionClickListener(this));
        } else {
            //用户还未添加足够的收藏应用则使用空布局填充
            for (int i = plugins.size(); i < 8; i++) {
                pluginItems.add(new TypeFourPluginItem());
            }
        }
        for (PluginItem image : pluginItems) {
            // Only real NewSmallPlugin entries get the edit flag; the placeholders and the "more"
            // entry are left unchanged.
            if (image instanceof NewSmallPlugin) {
                ((NewSmallPlugin) image).setEditing(enableEdit);
            }
        }
        // The adapter's contents are replaced wholesale on every call.
        adapter.clear();
        adapter.addAll(pluginItems);
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        try {
            // If no view has focus, getCurrentFocus() is null and the call throws. The empty catch
            // swallows this, which also skips the tab-focus steps below.
            if (getSystemService(INPUT_METHOD_SERVICE) != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager
                        .HIDE_NOT_ALWAYS);
            }
            // Making the tab row focusable and focusing it takes focus away from the search field.
            tabLayout.setFocusable(true);
            tabLayout.setFocusableInTouchMode(true);
            tabLayout.requestFocus();
        } catch (Exception e) {
        }
    }

    /**
     * 退出编辑模式
     */
    public void exitEditMode() {
        // Only posts the message; editing changes once the EditPluginActionMessage subscriber
        // runs.
        EventBus.getDefault().post(new EditPluginActionMessage(false));
    }

    /**
     * 进入编辑模式
     */
    public void enterEditMode() {
        // Like exitEditMode, this only posts the message, and the subscriber applies it.
        EventBus.getDefault().post(new EditPluginActionMessage(true));
    }

    /**
     * 选中第一个模块
     */
    public void selectFirstTab() {
        // Tells the presenter about tab 0 without calling select() on it, so the TabLayout's own
        // selection is not changed here. The count check keeps getTabAt(0) from being null.
        if (pluginFragment != null && pluginFragment.getPresenter() != null && tabLayout.getTabCount() > 0) {
            pluginFragment.getPresenter().onTabSelected(tabLayout.getTabAt(0));
        }
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Repeated offsets are ignored, so the layout is not rebuilt for no change.
        if (lastOffset == verticalOffset) {
            return;
        }
        // scale is 1 when the bar is fully expanded and 0 when it is fully collapsed. For example,
        // a 200 px range at offset -50 gives 150/200 = 0.75.
        float scale = ((float) appBarLayout.getTotalScrollRange() - Math.abs(verticalOffset)) / (float)
                appBarLayout.getTotalScrollRange();
        // At scale 0.75, the grid's top margin is -25 dp, the tab's top margin 36 dp, and the
        // floating menu's right margin -36 dp. When expanded, the menu sits 48 dp off the right
        // edge; when collapsed, the grid moves up 100 dp.
        myUseLayoutParams.topMargin = -(int) (JUtils.dip2px(100) * (1 - scale));
        myUsePluginLayout.setLayoutParams(myUseLayoutParams);
        tabLayoutParams.topMargin = (int) (JUtils.dip2px(48) * scale);
        moreMenuLayoutParams.rightMargin = -(int) (JUtils.dip2px(48) * scale);
        tabLayout.setLayoutParams(tabLayoutParams);
        moreMenuView.setLayoutParams(moreMenuLayoutParams);

        // The toolbar sits 56 dp above its spot when expanded and reaches margin 0 when collapsed.
        // It is GONE only at exactly scale 1.
        toolbarLayoutParams.topMargin = -(int) (JUtils.dip2px(56) * scale);
        toolbarLayout.setLayoutParams(toolbarLayoutParams);
        toolbarLayout.setVisibility(scale == 1 ? View.GONE : View.VISIBLE);

        // Collapsed-only controls fade in as scale falls, reaching full opacity at 0.
        userPluginMaskView.setAlpha(1 - scale);
        moreMenuView.setAlpha(1 - scale);
        toolbarSearchView.setAlpha(1 - scale);
        toolbarTitleView.setAlpha(1 - scale);
        toolbarBackView.setAlpha(1 - scale);
        // Stored only after the layout is applied, so the next callback compares against the
        // offset just drawn.
        lastOffset = verticalOffset;
        // Full collapse also hides the soft keyboard.
        if (scale == 0.0f) {
            hideKeyboard();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateCollectPluginMessage event) {
        // Rebuilds the grid while keeping the current edit state.
        updateCollectList(editing);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EditPluginActionMessage event) {
        // The flag is set before the rebuild; the hint view and title then switch between edit and
        // normal text.
        editing = event.enable;
        updateCollectList(event.enable);
        if (event.enable) {
            editBackTv1.setVisibility(View.VISIBLE);
            toolbarTitleView.setText("退出编辑模式");
        } else {
            editBackTv1.setVisibility(View.INVISIBLE);
            toolbarTitleView.setText("微应用盒子");
        }
    }
}
