/*
 * Shows the images of one tag, board, album, author or keyword. onCreate calls readIntent to set
 * tipIndex, searchWord, imgUrl, uriType, userId and tag. It then saves the page to history on an
 * IO scheduler, wires the app bar, search box and cover tap, loads the header, and puts the list
 * fragment for tipIndex into the container. A later search turns the page into a keyword search by
 * replacing that fragment. collectSearchTip and the cover dialog read the same fields at tap time.
 */
package com.syravia.android.searchpicturetool.search.result;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.bumptech.glide.Glide;
import com.example.administrator.searchpicturetool.R;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.BeamListFragment;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.syravia.android.searchpicturetool.base.ImageListActivity;
import com.syravia.android.searchpicturetool.tab.duitang.DuiTangImgListFragment;
import com.syravia.android.searchpicturetool.tab.huaban.HuabanImgFragment;
import com.syravia.android.searchpicturetool.tab.huaban.HuabanSearchListFragment;
import com.syravia.android.searchpicturetool.tab.lorbedex.LorbedexImgFragment;
import com.syravia.android.searchpicturetool.tab.pixiv.PixivFragment;

import app.search.result.AppBarOffsetListener;
import app.search.result.CollectFabLayoutListener;
import app.search.result.TipSearchQueryListener;
import app.util.IoSchedulerTransformer;
import history.task.LogSaveSubscriber;
import history.task.SaveTipHistoryAction;
import org.greenrobot.eventbus.EventBus;
import rx.Observable;

/**
 * The images of one tag, board, album or author (a keyword "search" bundle, or user_id with one of
 * the flags huaBan, duiTang, pixiv, or the tag of dordaria) under a collapsing header with the
 * cover image (imagUrl) and the title. The collect button keeps the tag; a tap on the cover
 * collects, saves or sets it as the app cover. Each opened page is kept in the album history.
 */
@RequiresPresenter(TipResultActivityPresenter.class)
public class TipResultActivity extends ImageListActivity<TipResultActivityPresenter> {

    /**
     * What the list shows: a keyword search, a Huaban board, a Duitang album, a Pixiv author or a
     * yande.re tag.
     */
    public static final int TIP_SEARCH = 0;
    /**
     * The values of tipIndex and the cases of createListFragment. TIP_SEARCH is both the initial
     * value and the fallback.
     */
    public static final int TIP_HUA_BAN = 1;
    public static final int TIP_DUI_TANG = 2;
    public static final int TIP_PIXIV = 3;
    public static final int TIP_DORDARIA = 4;

    public View rootView;
    public Toolbar toolbar;
    public ImageView headerImg;
    public FloatingActionButton fab;
    public FloatingActionButton collectFab;
    public MenuItem menuItem;
    public SearchView searchView;
    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public MaterialDialog progressDialog;

    /**
     * Chooses the fragment type in createListFragment and whether the menu's search item may show.
     */
    public int tipIndex = TIP_SEARCH;
    public String searchWord;
    public String tag;
    /**
     * Cover address; an empty or null value means a random background and no cover dialog.
     */
    public String imgUrl;
    /**
     * The keyword bundle's uriType, userId as a decimal string for a board, album or author, tag
     * for dordaria, or null for a plain keyword.
     */
    public String uriType;
    /**
     * 0 when the intent has no user_id.
     */
    public long userId;
    /**
     * The fragment last passed to showList; null until onCreate reaches showList.
     */
    public BeamListFragment listFragment;

    /**
     * Total collapse distance of the app bar in pixels.
     */
    public static int getAppBarHeight(TipResultActivity activity) {
        return activity.appBarLayout.getTotalScrollRange();
    }

    public static int getTipIndex(TipResultActivity activity) {
        return activity.tipIndex;
    }

    public static String getSearchWord(TipResultActivity activity) {
        return activity.searchWord;
    }

    /**
     * Shows the keyword search of word in place of the current list.
     */
    public static void setSearchWord(TipResultActivity activity, String word) {
        // Unlike saveSearchKeyword, this rebuilds the list as well as storing the word.
        activity.search(word);
    }

    public static void saveSearchKeyword(TipResultActivity activity, String keyword) {
        activity.searchWord = keyword;
    }

    /**
     * Only stores tag; the list changes only when createListFragment runs again.
     */
    public static void resetKeyword(TipResultActivity activity, String tag) {
        activity.tag = tag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip_result);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressDialog = new MaterialDialog.Builder(this)
                .theme(Theme.LIGHT)
                .progress(true, 0)
                .build();

        // Must run first: the history save, the title, the header and the fragment all read the
        // fields it sets.
        readIntent(getIntent());
        // The values are taken now, before any later search changes them. Nothing runs until
        // subscribe, and the save runs on the IO scheduler set by the transformer.
        Observable.create(new SaveTipHistoryAction(searchWord, uriType, imgUrl))
                .compose(new IoSchedulerTransformer())
                .subscribe(new LogSaveSubscriber());
        collapsingToolbarLayout.setTitle(searchWord);
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        // CollectFabLayoutListener is called on every global layout pass of the app bar's view
        // tree, not just once.
        appBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new CollectFabLayoutListener(this));
        searchView.setOnQueryTextListener(new TipSearchQueryListener(this));
        headerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCoverDialog();
            }
        });
        // The header is loaded before the list fragment is committed.
        loadHeader();
        showList(createListFragment());
    }

    /**
     * A "search" bundle (search, imagUrl, uriType) is a keyword search; otherwise title, imagUrl
     * and user_id with the flag of the source, or tag for dordaria.
     */
    public void readIntent(Intent intent) {
        Bundle search = intent.getBundleExtra("search");
        // A bundle takes priority: flags, title and user_id are then not read.
        if (search != null) {
            tipIndex = TIP_SEARCH;
            searchWord = search.getString("search");
            imgUrl = search.getString("imagUrl");
            uriType = search.getString("uriType");
            return;
        }
        searchWord = intent.getStringExtra("title");
        imgUrl = intent.getStringExtra("imagUrl");
        // Example: user_id 42 with duiTang true gives tipIndex 2 and uriType "42". Flags are
        // checked in order, and the first true one wins.
        userId = intent.getLongExtra("user_id", 0);
        uriType = String.valueOf(userId);
        if (intent.getBooleanExtra("huaBan", false)) {
            tipIndex = TIP_HUA_BAN;
        } else if (intent.getBooleanExtra("duiTang", false)) {
            tipIndex = TIP_DUI_TANG;
        } else if (intent.getBooleanExtra("pixiv", false)) {
            tipIndex = TIP_PIXIV;
        } else if (intent.getBooleanExtra("dordaria", false)) {
            tipIndex = TIP_DORDARIA;
            // Without a "tag" extra, both tag and uriType end up null.
            tag = intent.getStringExtra("tag");
            uriType = tag;
        } else {
            // With no flag, userId is still read but uriType is cleared, so the tip is stored as a
            // plain keyword.
            tipIndex = TIP_SEARCH;
            uriType = null;
        }
    }

    /**
     * The list fragment of the current source, with the arguments its presenter reads.
     */
    public BeamListFragment createListFragment() {
        // A new Bundle on every call, so arguments of the previous source never carry over.
        Bundle args = new Bundle();
        BeamListFragment fragment;
        switch (tipIndex) {
            case TIP_HUA_BAN:
                fragment = new HuabanImgFragment();
                args.putString("type", "board");
                args.putLong("board_id", userId);
                args.putString("tip", searchWord);
                break;
            case TIP_DUI_TANG:
                fragment = new DuiTangImgListFragment();
                args.putBoolean("isAblum", true);
                args.putLong("board_id", userId);
                args.putString("tip", searchWord);
                break;
            case TIP_PIXIV:
                fragment = new PixivFragment();
                args.putString("type", "user");
                args.putLong("user_id", userId);
                break;
            case TIP_DORDARIA:
                fragment = new LorbedexImgFragment();
                args.putString("tag", tag);
                break;
            // Covers TIP_SEARCH and any unknown tipIndex.
            default:
                fragment = new HuabanSearchListFragment();
                args.putString("search", searchWord);
                break;
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * listFragment is updated before the transaction, so it names the new fragment even before
     * that fragment has a view.
     */
    public void showList(BeamListFragment fragment) {
        listFragment = fragment;
        // replace drops the previous list fragment, and commit is asynchronous. The new fragment's
        // list view may still be null right after this call.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.tip_result_list_container, fragment)
                .commit();
    }

    /**
     * A new keyword from the search box: the screen becomes the keyword search of word.
     */
    public void search(String word) {
        // Resetting uriType to null makes a later collect store a plain keyword tip. imgUrl and
        // the header stay as they were.
        searchWord = word;
        tipIndex = TIP_SEARCH;
        uriType = null;
        showList(createListFragment());
    }

    /**
     * The cover from imagUrl, or a random background when there is none.
     */
    public void loadHeader() {
        // With no cover address, the presenter supplies a random background resource.
        if (TextUtils.isEmpty(imgUrl)) {
            headerImg.setImageResource(getPresenter().pickRandomBackground());
        } else {
            Glide.with(this).load(imgUrl).into(headerImg);
        }
    }

    public void showCoverDialog() {
        // With no cover address the dialog is not shown; a toast is shown instead.
        if (TextUtils.isEmpty(imgUrl)) {
            showToast("未找到图片封面链接");
            return;
        }
        new MaterialDialog.Builder(this)
                .theme(Theme.LIGHT)
                .items("收藏封面图片", "下载封面图片", "设为应用封面")
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // Positions 0, 1 and 2 follow the item order. Anything else runs the last
                        // branch.
                        if (position == 0) {
                            getPresenter().collectImage(imgUrl);
                        } else if (position == 1) {
                            getPresenter().saveTipImage(imgUrl);
                        } else {
                            getPresenter().setAsAppCover(imgUrl);
                        }
                    }
                })
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tip_result_menu, menu);
        menuItem = menu.findItem(R.id.tip_result_menu_search);
        // The search item shows only for keyword searches, and only while the bar is collapsed.
        menuItem.setVisible(tipIndex == TIP_SEARCH && fab.isShown());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this activity instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == R.id.tip_result_menu_search) {
            // Makes the search box visible and opens its text field.
            searchView.setVisibility(View.VISIBLE);
            searchView.setIconified(false);
            return true;
        }
        if (item.getItemId() == R.id.tip_result_menu_refresh) {
            // Asks the presenter to refresh and scroll to position 0.
            getPresenter().refreshAndScroll(0);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //收藏标签
    public void collectSearchTip(View view) {
        // Sends searchWord, uriType and imgUrl as they are now, so after a search the tip is the
        // new keyword with the old cover.
        getPresenter().downloadImage(searchWord, uriType, imgUrl);
    }

    //回到顶部
    public void clickFab(View view) {
        // Expands the bar first, then jumps the list to the top. The null checks cover a fragment
        // whose view is not created yet after an asynchronous commit.
        appBarLayout.setExpanded(true, true);
        if (listFragment != null && listFragment.getListView() != null) {
            listFragment.getListView().getRecyclerView().scrollToPosition(0);
        }
    }

    public BeamListFragment getListContainer() {
        return listFragment;
    }

    /**
     * Needs showList to have run, since listFragment is dereferenced without a check.
     */
    public EasyRecyclerView getRefreshLayout() {
        return listFragment.getListView();
    }

    /**
     * Reuses the one dialog built in onCreate, replacing its title and content.
     */
    public void showProgressDialog(String title, String content) {
        progressDialog.setTitle(title);
        progressDialog.setContent(content);
        progressDialog.show();
    }

    public void dismissLoadingDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A message with one button; the listener hears the button.
     */
    public void showDialog(String title, String content, String buttonName, final View.OnClickListener listener) {
        // The negative button only closes the dialog. The positive one passes rootView to
        // listener, which must be non-null because it is called without a check.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .theme(Theme.LIGHT)
                .content(content)
                .positiveText(buttonName)
                .negativeText("关闭")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        listener.onClick(rootView);
                    }
                });
        // The title is set only when non-empty; otherwise the dialog shows content alone.
        if (!TextUtils.isEmpty(title)) {
            builder.title(title);
        }
        builder.show();
    }
}
