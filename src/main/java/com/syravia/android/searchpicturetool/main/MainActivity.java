/*
 * Builds the home screen: onCreate inflates activity_main, binds the views, fills the tab pager
 * from the HOME tab set and wires the banner, drawer, search and menu views to listener classes
 * that call back into this activity or its MainActivityPresenter. Drawer clicks, the back key and
 * the tab editor popup are handled here; edited tabs go through saveTabs into TabCacheManager and
 * its file cache and back into the adapter. Picture search starts from the toolbar item and
 * returns through onActivityResult with code 10, while code 101 is passed to the current tab. The
 * static flags needRefresh and coverChanged are set elsewhere and acted on in onResume.
 */
package com.syravia.android.searchpicturetool.main;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.syravia.android.searchpicturetool.setting.SettingActivity;
import com.syravia.bundleframework.basic.BundlePlatform;

import java.util.ArrayList;
import java.util.List;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.jude.beam.bijection.RequiresPresenter;
import com.syravia.android.searchpicturetool.base.ImageListActivity;
import com.whj.easytagdragview.EasyTipDragView;

import app.base.config.AppConfig;
import app.main.action.AppBarOffsetListener;
import app.main.action.BitmapLoadSubscriber;
import app.main.action.DescriptionSubscriber;
import app.main.action.DownloadStartListener;
import app.main.action.DrawerClickListener;
import app.main.action.DrawerCloseTask;
import app.main.action.DrawerLongClickListener;
import app.main.action.DrawerOpenClickListener;
import app.main.action.DrawerStateListener;
import app.main.action.ForceUpdateListener;
import app.main.action.ImageSearchMenuListener;
import app.main.action.ProfileClickListener;
import app.main.action.SearchClickListener2;
import app.main.action.SearchEngineSelectListener;
import app.main.action.ShowDropDownRunnable;
import app.main.action.TabCacheManager;
import app.main.action.TabItem;
import app.main.action.UserSessionClickListener;
import app.main.common.storage.prefs.PreferenceStore;
import app.service.ServiceLoader;
import app.tip.model.Identifiable;
import app.util.PictureLauncher;
import app.util.SettingsManager;
import app.wallpaper.data.WallpaperSettings;
import com.syravia.android.searchpicturetool.model.UpdateAppVersion;
import common.binding.adapter.BindingAdapters;
import org.greenrobot.eventbus.EventBus;
import vip.api.VipApi;
import wallpaper.service.WallPaperService;

/**
 * 主页: the home tabs (DynamicTabFragmentAdapter "HOME") under a collapsing banner with the search
 * card, the drop-down tab editor, and the drawer with the cover, the caption and its menu.
 */
@RequiresPresenter(MainActivityPresenter.class)
public class MainActivity extends ImageListActivity<MainActivityPresenter> implements View.OnClickListener,
        Toolbar.OnMenuItemClickListener {

    /**
     * Set when a new cover was chosen elsewhere; the cover is queried again on resume.
     */
    public static boolean needRefresh = false;
    /**
     * Set when the user's own cover was saved; it is shown on resume.
     */
    public static boolean coverChanged = false;

    /**
     * Filled by the view binder from activity_main; ButterKnife.bind in onCreate has to run before
     * any of these is read.
     */
    public View banner;
    public Toolbar toolbar;
    public CardView searchCardView;
    public TabLayout tabLayout;
    public View drawerMenu;
    public View searchMenu;
    public DrawerLayout drawer;
    public FloatingActionButton fab;
    public FloatingActionButton makeLocalWallpaper;
    public TextView headerTextTv;
    public AppBarLayout appBarLayout;
    public ViewPager viewPager;
    public SimpleDraweeView coverView;
    public boolean appBarExpanded = true;

    public DynamicTabFragmentAdapter adapter;
    /**
     * The tab editor shown in the drop-down.
     */
    public EasyTipDragView tipDragView;
    public PopupWindow dropDown;
    public MaterialDialog progressDialog;
    /**
     * Taken once from the banner in onCreate and read by listeners through getBannerLayoutParams;
     * it is the very params object the banner holds.
     */
    public ViewGroup.MarginLayoutParams bannerLayoutParams;
    public int lastOffset = -1;

    // 以下静态方法供主页的监听和任务类调用
    public static int getLastOffset(MainActivity activity) {
        return activity.lastOffset;
    }

    public static void setLastOffset(MainActivity activity, int offset) {
        activity.lastOffset = offset;
    }

    public static ViewGroup.MarginLayoutParams getBannerLayoutParams(MainActivity activity) {
        return activity.bannerLayoutParams;
    }

    public static PopupWindow getDropDown(MainActivity activity) {
        return activity.dropDown;
    }

    /**
     * The caption: the user's own text when set, else the given text, else the slogan.
     */
    public static CharSequence buildHeaderText(MainActivity activity, String text) {
        String defineText = PreferenceStore.getString("DEFINE_HEADER_COVER_TEXT");
        if (!TextUtils.isEmpty(defineText)) {
            return defineText;
        }
        // refreshHeader passes the caption already on screen, so a shown caption is kept, and an
        // empty one becomes the slogan.
        return TextUtils.isEmpty(text) ? "让我们发现美图的乐趣！" : text;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or no required view is found and the
        // bind fails.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // The cast needs the banner's parent to give margin params; any other kind throws
        // ClassCastException here.
        bannerLayoutParams = (ViewGroup.MarginLayoutParams) banner.getLayoutParams();
        // One indeterminate dialog, built once and reused by showProgress and dismissProgress.
        progressDialog = new MaterialDialog.Builder(this)
                .theme(Theme.LIGHT)
                .progress(true, 0)
                .build();

        // "HOME" is the same scene key the tab editor reads from and saveTabs writes to in
        // TabCacheManager.
        adapter = new DynamicTabFragmentAdapter(this, getSupportFragmentManager(), "HOME");
        viewPager.setAdapter(adapter);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Set after the adapter, so the tab strip is built from the pager's pages; scrollable mode
        // lets many tabs fit.
        tabLayout.setupWithViewPager(viewPager);

        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        drawer.addDrawerListener(new DrawerStateListener(this));
        drawerMenu.setOnClickListener(new DrawerOpenClickListener(this));
        searchMenu.setOnClickListener(new SearchClickListener2(this));
        findViewById(R.id.main_nav_header_menu).setOnClickListener(new DrawerClickListener(this));
        headerTextTv.setOnLongClickListener(new DrawerLongClickListener(this));
        findViewById(R.id.main_drawer_profile).setOnClickListener(
                new ProfileClickListener(getPresenter(), ServiceLoader.getService(VipApi.class).getUserInfo()));
        findViewById(R.id.main_drawer_vip).setOnClickListener(new UserSessionClickListener(getPresenter()));
        // These three ids are told apart in onClick below.
        findViewById(R.id.main_drawer_plugin).setOnClickListener(this);
        findViewById(R.id.main_drawer_support).setOnClickListener(this);
        findViewById(R.id.main_drawer_setting).setOnClickListener(this);
        // The item gets no id; onMenuItemClick treats every toolbar item as this one and asks for
        // code 10.
        toolbar.getMenu().add("识图");
        toolbar.setOnMenuItemClickListener(this);
        refreshHeader();
    }

    //识图：选一张图片，再选识图引擎
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 10);
        return true;
    }

    /**
     * 101 brings the GIF or video picked for a local live wallpaper (clickMakeLocalWallpaper),
     * which the 动态壁纸 tab hands on to its wallpaper service; 10 brings the picture for 识图, as a
     * Uri or, from a camera, as a bitmap.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 101 is forwarded whatever the result code or data, so the tab has to check them; it
        // goes to the page in view and is dropped when that page's fragment is not there.
        if (requestCode == 101) {
            Fragment fragment = adapter.getFragment(viewPager.getCurrentItem());
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == 10 && resultCode == RESULT_OK && data != null) {
            // A content Uri picks SearchEngineSelectListener; with no Uri the bitmap in the "data"
            // extra goes to ImageSearchMenuListener instead.
            Uri uri = data.getData();
            final MaterialDialog.ListCallbackSingleChoice engine = uri != null ? new SearchEngineSelectListener(this, uri)
                    : new ImageSearchMenuListener(this, (Bitmap) data.getParcelableExtra("data"));
            // -1 leaves no engine preselected; indexes follow the items: 0 百度, 1 Iqdb, 2 Google.
            new MaterialDialog.Builder(this)
                    .theme(Theme.LIGHT)
                    .title("识图")
                    .items("百度识图", "Iqdb识图(会员专享)", "Google识图(需要VPN)")
                    .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            // IQDB is for members, as in ImageSearchLauncher.startUploadWithPath.
                            if (which == 1 && !AppConfig.isVip()) {
                                // For a non-member, index 1 stops here and engine never sees it.
                                Toast.makeText(MainActivity.this, "该功能为会员功能，请注册/登录激活会员后再使用", Toast.LENGTH_SHORT).show();
                                PictureLauncher.openMemberService(MainActivity.this);
                                return true;
                            }
                            return engine.onSelection(dialog, itemView, which, text);
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each flag is cleared before its work, so one request acts once; being static, they can
        // be set while this activity is paused, and both may act in the same resume.
        if (needRefresh) {
            needRefresh = false;
            getPresenter().refreshCover(true);
        }
        if (coverChanged) {
            coverChanged = false;
            reloadCover(getCoverImage());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.main_drawer_plugin) {
            BundlePlatform.router(this, "plugin/all", null);
        } else if (v.getId() == R.id.main_drawer_support) {
            BundlePlatform.router(this, "vip/devotePlan", null);
        } else if (v.getId() == R.id.main_drawer_setting) {
            startActivity(new Intent(this, SettingActivity.class));
        }
        // Every click here, matched or not, queues DrawerCloseTask 300 ms later, after the route
        // or new screen has been started.
        drawer.postDelayed(new DrawerCloseTask(this), 300);
    }

    //返回键先关闭抽屉和标签编辑
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The drawer is checked first: with both open, one back press closes only the drawer,
            // a second the tab editor, and a third reaches super.
            if (drawer.isDrawerOpen(Gravity.START)) {
                drawer.closeDrawer(Gravity.START);
                return true;
            }
            if (dropDown != null && dropDown.isShowing()) {
                // Leaving the editor reports the edited tabs, which saveTabs keeps.
                if (tipDragView.ʽ()) {
                    tipDragView.ʾ();
                }
                // The popup is dismissed whether or not the editor reported tabs, and the key is
                // consumed.
                dropDown.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    //打开或关闭标签编辑
    public void changeMainTab() {
        // The editor and its popup are made on the first call and reused; the true argument makes
        // the full-screen popup focusable.
        if (dropDown == null) {
            tipDragView = new EasyTipDragView(this);
            tipDragView.setDataResultCallback(new EasyTipDragView.OnTipsChangedListener() {
                @Override
                public void onTipsChanged(ArrayList<Identifiable> tips) {
                    saveTabs(tips);
                }
            });
            dropDown = new PopupWindow(tipDragView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
        }
        // A call while the popup is shown closes it, so this method toggles.
        if (dropDown.isShowing()) {
            dropDown.dismiss();
            return;
        }
        // Both lists are read from TabCacheManager each time it opens, so they reflect the last
        // saveTabs.
        tipDragView.setDragData(TabCacheManager.getInstance().getTabs("HOME"));
        tipDragView.setAddData(TabCacheManager.getInstance().getAddedTabs("HOME"));
        // Showing is posted to tabLayout, so ShowDropDownRunnable runs on a later turn of the main
        // loop.
        tabLayout.post(new ShowDropDownRunnable(this));
    }

    /**
     * Keeps the edited home tabs: the tabs in use in their new order, then the others marked as
     * not added, stored in the tab cache and shown at once.
     */
    public void saveTabs(List<Identifiable> tips) {
        // Example: homeTabs A, B, C, D and tips C, A give C, A, B, D, with C and A marked added
        // and B and D marked not added if they are open HOME tabs.
        List<TabItem> homeTabs = TabCacheManager.getInstance().homeTabs;
        ArrayList<TabItem> tabs = new ArrayList<>();
        for (Identifiable tip : tips) {
            TabItem tab = (TabItem) tip;
            // Each tip must be a TabItem, or the cast throws; every tip the editor returns counts
            // as added.
            tab.unAdd = false;
            tabs.add(tab);
        }
        for (TabItem tab : homeTabs) {
            // contains goes by TabItem's equals; closed tabs and tabs of other scenes keep their
            // unAdd value and are still kept.
            if (!tabs.contains(tab)) {
                if (!tab.close && "HOME".equals(tab.scene)) {
                    tab.unAdd = true;
                }
                tabs.add(tab);
            }
        }
        // The list is set in the cache, written to the file and only then does the adapter reload.
        TabCacheManager.getInstance().setHomeTabs("HOME", tabs);
        TabCacheManager.getInstance().cache.writeObjectToFile(tabs, "mainTabs_20210207");
        adapter.reloadTabs();
    }

    //选择标签
    public void onpenSelectionDialog() {
        // Titles follow adapter.tabInfos in order, so the chosen index is a pager position and the
        // current page is preselected.
        final List<TabItem> tabs = adapter.tabInfos;
        List<String> titles = new ArrayList<>();
        for (TabItem tab : tabs) {
            titles.add(tab.title);
        }
        new MaterialDialog.Builder(this)
                .theme(Theme.LIGHT)
                .title("选择标签")
                .items(titles)
                .itemsCallbackSingleChoice(viewPager.getCurrentItem(), new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        viewPager.setCurrentItem(which);
                        return true;
                    }
                })
                .show();
    }

    //回到顶部
    public void clickFab(View view) {
        // Only expands the app bar; the pager page is not scrolled.
        appBarLayout.setExpanded(true);
    }

    //制作本地动态壁纸
    public void clickMakeLocalWallpaper(View view) {
        ServiceLoader.getService(WallPaperService.class).attachActivity(this);
    }

    /**
     * The search screen, named by class name: it is not written yet.
     */
    public void jumpToSearchActivity() {
        startActivity(new Intent().setClassName(this, "com.syravia.android.searchpicturetool.search.SearchActivity"));
    }

    //抽屉打开时加载封面和配文
    public void loadDrawerContent() {
        // false here, where onResume's needRefresh path passes true.
        getPresenter().refreshCover(false);
        refreshHeaderText();
    }

    public void applyThemeColor(int color) {
        toolbar.setBackgroundColor(color);
        tabLayout.setSelectedTabIndicatorColor(color);
        fab.setBackgroundTintList(ColorStateList.valueOf(color));
        makeLocalWallpaper.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    public void showProgress(String title, String content) {
        // The one shared dialog is retitled, so a second call replaces the first text instead of
        // opening another dialog.
        progressDialog.setTitle(title);
        progressDialog.setContent(content);
        progressDialog.show();
    }

    public void dismissProgress() {
        progressDialog.dismiss();
    }

    public Dialog getProgressDialog() {
        return progressDialog;
    }

    public ImageView getCoverImage() {
        // Only works while banner is an ImageView in activity_main; otherwise it throws
        // ClassCastException.
        return (ImageView) banner;
    }

    /**
     * Shows the user's own cover (defineCover.png) in the banner.
     */
    public void reloadCover(View view) {
        // The file is loaded by name and the bitmap goes to BitmapLoadSubscriber with the
        // presenter, not to this activity.
        BindingAdapters.loadLocalImage(this, "defineCover.png")
                .subscribe(new BitmapLoadSubscriber(getPresenter()));
    }

    public SimpleDraweeView getCoverView() {
        return coverView;
    }

    public SettingsManager getLoadingHelper() {
        return SettingsManager.getInstance();
    }

    /**
     * Shows the caption again, the user's own text first.
     */
    public void refreshHeader() {
        headerTextTv.setText(buildHeaderText(this, headerTextTv.getText().toString()));
    }

    /**
     * Fetches a new caption.
     */
    public void refreshHeaderText() {
        // The fetched text is handed to DescriptionSubscriber with this activity.
        WallpaperSettings.fetchDatePaperText().subscribe(new DescriptionSubscriber(this));
    }

    public void showUpdateDialog(UpdateAppVersion version) {
        // For a forced update the dialog cannot be cancelled and its second button reads 退出; in
        // both kinds that button goes to ForceUpdateListener, given the version.
        new MaterialDialog.Builder(this)
                .theme(Theme.LIGHT)
                .title("发现新版本 " + version.getVersionName())
                .content(version.getUpdateIntroduce())
                .cancelable(!version.isForceUpdate())
                .positiveText("立即更新")
                .negativeText(version.isForceUpdate() ? "退出" : "以后再说")
                .onPositive(new DownloadStartListener(this, version))
                .onNegative(new ForceUpdateListener(this, version))
                .show();
    }

    /**
     * The home screen keeps its own status bar.
     */
    @Override
    public boolean isStatusBarColorEnabled() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
