/*
 * Shows the result page for one keyword. onCreate reads the "search" bundle, picks the header
 * background and the tip type, and wires the search box, app bar and cover tap. onPostCreate then
 * asks the presenter either to find a cover for the keyword or to load the cover it was given.
 * searchWord, imageUrl, thumbnail and source are shared with the presenter and listeners through
 * the static helpers and the setters. collectSearchTip sends them as they stand at the moment of
 * the tap. ButterKnife.bind must follow setContentView, and every view field is null before it.
 */
package com.syravia.android.searchpicturetool.search.result;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.example.administrator.searchpicturetool.R;
import com.jude.beam.bijection.RequiresPresenter;
import com.syravia.android.searchpicturetool.base.ImageListActivity;

import app.search.result.AppBarOffsetListener2;
import app.search.result.SearchQueryListener;
import org.greenrobot.eventbus.EventBus;

/**
 * 搜索结果: the keyword ("search" bundle: search, imagUrl, uriType) in every SEARCH tab
 * (DynamicTabFragmentAdapter "SEARCH") under a collapsing header with a cover picture. The collect
 * button keeps the keyword as a search tip; a tap on the cover collects, saves or sets it as the
 * app cover.
 */
@RequiresPresenter(SearchResultActivityPresenter.class)
public class SearchResultActivity extends ImageListActivity<SearchResultActivityPresenter> {

    /**
     * Public so the ViewBinder can assign these directly. They are filled by ButterKnife.bind in
     * onCreate and are null until then.
     */
    public View rootView;
    public Toolbar toolbar;
    public ImageView imgBg;
    public View darkMaskBg;
    public FloatingActionButton fab;
    public FloatingActionButton collectFab;
    /**
     * Set in onCreateOptionsMenu; null before the menu is first built.
     */
    public MenuItem menuItem;
    public SearchView searchView;
    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Built once in onCreate and reused by showProgress and dismissLoadingDialog.
     */
    public MaterialDialog progressDialog;

    public String searchWord;
    /**
     * The cover picture: imagUrl of the intent, or the first image found for the keyword.
     */
    public String imageUrl;
    /**
     * The tip's picture that collectSearchTip sends: imageUrl, or the background drawable id as a
     * decimal string when there is no cover address.
     */
    public String thumbnail;
    /**
     * The tip's type that the collect button stores: uriType of the intent, "net" for a cover
     * address, else "native" until the cover is found for the keyword.
     */
    public String source;
    /**
     * Latest app bar offset, written only through setVerticalOffset.
     */
    public int verticalOffset;

    /**
     * Total distance in pixels that the app bar can collapse; the static helpers take the activity
     * as an explicit argument.
     */
    public static int getScrollRange(SearchResultActivity activity) {
        return activity.appBarLayout.getTotalScrollRange();
    }

    public static void setVerticalOffset(SearchResultActivity activity, int verticalOffset) {
        activity.verticalOffset = verticalOffset;
    }

    public static String getSearchWord(SearchResultActivity activity) {
        return activity.searchWord;
    }

    /**
     * Searches every tab for word.
     */
    public static void setSearchWord(SearchResultActivity activity, String word) {
        // Leaves searchWord as it is; saveSearchKeyword is the separate call that stores a
        // keyword.
        activity.getPresenter().search(word);
    }

    public static void saveSearchKeyword(SearchResultActivity activity, String keyword) {
        activity.searchWord = keyword;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the bound toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressDialog = new MaterialDialog.Builder(this)
                .theme(Theme.LIGHT)
                .progress(true, 0)
                .build();

        // Without the bundle, searchWord, source and imageUrl stay null. The title and any
        // collected tip then carry null.
        Bundle search = getIntent().getBundleExtra("search");
        if (search != null) {
            searchWord = search.getString("search");
            source = search.getString("uriType");
            imageUrl = search.getString("imagUrl");
        }
        // A random background is the default; a "native" tip replaces it just below.
        int bgRes = getPresenter().getRandomBgRes();
        // Until a cover is found the page's tip is "native": the background's drawable id, which a
        // collected "native" tip brings back while a cover is looked up again.
        if ("native".equals(source)) {
            // For a "native" tip, imageUrl must hold a decimal drawable id, or parseInt throws
            // NumberFormatException. Clearing imageUrl makes onPostCreate look a cover up again.
            bgRes = Integer.parseInt(imageUrl);
            imageUrl = null;
        } else if (source == null) {
            // Example: no uriType with a non-empty imagUrl gives "net"; a missing or empty imagUrl
            // gives "native".
            source = TextUtils.isEmpty(imageUrl) ? "native" : "net";
        }
        // Example: source "native" with imagUrl "12" gives bgRes 12, imageUrl null and thumbnail
        // "12". A "net" tip keeps its address as the thumbnail.
        thumbnail = TextUtils.isEmpty(imageUrl) ? String.valueOf(bgRes) : imageUrl;
        collapsingToolbarLayout.setTitle(searchWord);
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener2(this));
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        imgBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCoverDialog();
            }
        });
        // The background is set last. A cover loaded later by the presenter replaces it.
        imgBg.setImageResource(bgRes);
    }

    /**
     * The cover of the intent once the presenter is attached; without one, a picture is looked up
     * for the keyword.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Every "native" tip arrives here with imageUrl null, because onCreate cleared it, so the
        // keyword lookup starts at 0.
        if (TextUtils.isEmpty(imageUrl)) {
            getPresenter().loadImages(searchWord, 0);
        } else {
            getPresenter().loadImageInto(imageUrl, imgBg);
        }
    }

    public String getKeyword() {
        return searchWord;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    public AppBarLayout getAppBar() {
        return appBarLayout;
    }

    public View getRootView() {
        return rootView;
    }

    public ImageView getImageView() {
        return imgBg;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void showCoverDialog() {
        // Until a cover address is known the dialog is not shown; a toast is shown instead.
        if (TextUtils.isEmpty(imageUrl)) {
            showToast("未找到图片封面链接，请稍等...");
            return;
        }
        new MaterialDialog.Builder(this)
                .theme(Theme.LIGHT)
                .items("收藏封面图片", "下载封面图片", "设为应用封面")
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // Positions 0, 1 and 2 follow the order of the items. Any other position
                        // falls through to the last branch.
                        if (position == 0) {
                            getPresenter().collectCover(imageUrl);
                        } else if (position == 1) {
                            getPresenter().downloadCover(imageUrl);
                        } else {
                            getPresenter().setCoverAsWallpaper(imageUrl);
                        }
                    }
                })
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_result_menu, menu);
        menuItem = menu.findItem(R.id.search_result_menu_search);
        // Like the fab, the search item shows only while the bar is collapsed.
        menuItem.setVisible(fab.isShown());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this activity instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == R.id.search_result_menu_search) {
            // Makes the search box visible and expands it; setIconified(false) opens its text
            // field.
            searchView.setVisibility(View.VISIBLE);
            searchView.setIconified(false);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //收藏搜索标签
    public void collectSearchTip(View view) {
        // Sends source and thumbnail as they are now. A cover found after onCreate is included
        // only if it was stored through setThumbnail and setSource.
        getPresenter().loadRemote(searchWord, source, thumbnail);
    }

    //回到顶部
    public void clickFab(View view) {
        // The index of the current pager page tells the presenter which list to scroll.
        getPresenter().scrollToTop(viewPager.getCurrentItem());
    }

    /**
     * Reuses the single dialog, so a second call only replaces its title and content.
     */
    public void showProgress(String title, String content) {
        progressDialog.setTitle(title);
        progressDialog.setContent(content);
        progressDialog.show();
    }

    public void dismissLoadingDialog() {
        progressDialog.dismiss();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showSnackbar(View view, String msg, String action, View.OnClickListener listener) {
        Snackbar.make(view, msg, Snackbar.LENGTH_LONG)
                .setAction(action, listener)
                .show();
    }

    /**
     * The result page keeps its own status bar.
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
