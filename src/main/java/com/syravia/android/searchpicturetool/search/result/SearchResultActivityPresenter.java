/*
 * Presenter for the search result screen: it builds a tabbed pager driven by the search keyword,
 * starts image searches with a bounded retry count, and loads, collects or applies cover images
 * through callback objects that hold this presenter. onCreateView creates tabAdapter and
 * searchRecordHelper, so search, the scroll methods and loadImageInto rely on it having run first.
 * The asynchronous work is handed to subscriber and callback classes that receive this presenter,
 * and they reach its public fields such as tipImg through it. Page changes are routed back here so
 * the adapter can show its per-tab guide dialog.
 */
package com.syravia.android.searchpicturetool.search.result;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.ImageView;

import com.example.administrator.searchpicturetool.R;
import com.jude.beam.expansion.list.BeamListFragment;
import com.syravia.android.searchpicturetool.main.DynamicTabFragmentAdapter;
import com.syravia.android.searchpicturetool.model.bean.SearchTipImg;

import java.util.Random;

import com.jude.beam.bijection.Presenter;
import com.jude.utils.JUtils;
import app.search.picture.ImageActions;
import app.util.AppUtils;
import app.imageviewer.SearchRecordHelper;
import app.image.loader.ImageLoader;
import app.search.result.CollectTipSubscriber;
import app.search.result.CoverDownloadSubscriber;
import app.search.result.CoverBitmapCallback2;
import app.search.result.DefaultCoverLoader;
import app.search.result.ImageSearchSubscriber;
import app.search.result.ProfileClickListener2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import data.search.remote.ImageSearchApi;

import rx.Subscriber;

public class SearchResultActivityPresenter extends Presenter<SearchResultActivity> implements ViewPager.OnPageChangeListener{

    /**
     *  tab数据适配器
     */
    public DynamicTabFragmentAdapter tabAdapter;

    /**
     *  收藏tips相关
     */
    public SearchTipImg tipImg;
    /**
     * Replaced by a new subscriber on every loadRemote call, so this field holds the subscriber of
     * the latest remote fetch.
     */
    public Subscriber<String> collectTipCallback = new CollectTipSubscriber(this);//下载Tips，数据回调
    public Subscriber<String> coverDownloadCallback = new CoverDownloadSubscriber(this);//封面下载数据回调

    /**
     *  搜索结果记录处理类
     */
    public SearchRecordHelper searchRecordHelper;

    /**
     *  随机背景图资源ids
     */
    public int[] bgResIds = new int[]{
            R.drawable.bg_1,
            R.drawable.bg_2,
            R.drawable.bg_3,
            R.drawable.bg_4,
            R.drawable.bg_5,
            R.drawable.bg_6,
            R.drawable.bg_7,
            R.drawable.bg_8,
            R.drawable.bg_9,
            R.drawable.bg_10,
            R.drawable.bg_12,
            R.drawable.bg_13,
            R.drawable.bg_14,
            R.drawable.bg_15,
            R.drawable.bg_16,
            R.drawable.bg_17,
            R.drawable.bg_18,
            R.drawable.bg_19,
            R.drawable.bg_20};

    @Override
    public void onCreateView(SearchResultActivity view) {
        super.onCreateView(view);

        // Created here because loadImageInto passes it to Glide as the request listener.
        searchRecordHelper = new SearchRecordHelper(getView());

        tabAdapter = new DynamicTabFragmentAdapter(getView(), getView().getSupportFragmentManager(), "SEARCH");
        // The initial keyword is passed with false, while search passes true for later keywords.
        tabAdapter.updateKeyword(getView().getKeyword(), false);
        // The adapter must be set before setupWithViewPager, since the tab layout builds its tabs
        // from the pager's adapter.
        getView().getViewPager().setAdapter(tabAdapter);
        getView().getTabLayout().setupWithViewPager(getView().getViewPager());
        // Registering this presenter is what makes onPageSelected run on tab changes.
        getView().getViewPager().addOnPageChangeListener(this);
    }

    /**
     * 下载封面图片
     * @param imgUrl 图片url
     */
    public void downloadCover(final String imgUrl) {
        // Stored in the field rather than a local so the cover callbacks can reach the pending
        // image through the presenter.
        tipImg = new SearchTipImg();
        tipImg.imgUrl = imgUrl;
        ImageLoader.getInstance(getView()).load(imgUrl, new CoverBitmapCallback2(this, imgUrl));
    }

    /**
     * 按关键字搜索
     * @param keyword 搜索关键字
     */
    public void search(String keyword) {
        // Refreshes the tabs first, then fetches with retry count 0 so the full retry budget of
        // loadImages is available.
        tabAdapter.updateKeyword(keyword, true);

        //搜索数据
        loadImages(keyword, 0);
    }

    /**
     * 设为封面
     * @param coverUrl 封面url
     */
    public void setCoverAsWallpaper(String coverUrl) {
        getView().showProgress("设为应用封面", "设置中...");
        ImageLoader.getInstance(getView()).load(coverUrl, new DefaultCoverLoader(this));
    }

    /**
     * tabPos is used as the list position to scroll to, while the fragment is the page currently
     * shown in the pager; values of 0 or below do nothing.
     */
    public void scrollCurrentTo(int tabPos) {
        if (tabPos <= 0) return;
        if (tabAdapter.getFragment(getView().getViewPager().getCurrentItem()) != null) {
            Fragment fragment = tabAdapter.getFragment(getView().getViewPager().getCurrentItem());
            if (fragment instanceof BeamListFragment) {
                final BeamListFragment listFragment = (BeamListFragment) fragment;
                listFragment.getListView().getRecyclerView().scrollToPosition(tabPos);
            }
        }
    }

    public void scrollToTop(int tabPos) {
        if (tabPos < 0) return;
        // Expanding the app bar first lets the top of the list show fully under it.
        getView().getAppBar().setExpanded(true, true);
        if (tabAdapter.getFragment(tabPos) != null) {
            Fragment fragment = tabAdapter.getFragment(tabPos);
            if (fragment instanceof BeamListFragment) {
                BeamListFragment listFragment = (BeamListFragment) fragment;
                // Lists under 100 items take the smoothScrollToPosition call to position 0, larger lists
                // take the scrollToPosition call; position 0 is the same either way, only the method
                // differs by size.
                if (listFragment.getListView().getAdapter().getItemCount() < 100) {
                    listFragment.getListView().getRecyclerView().smoothScrollToPosition(0);
                } else {
                    listFragment.getListView().getRecyclerView().scrollToPosition(0);
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Guarded because the adapter only exists once onCreateView has run.
        if (tabAdapter != null) {
            tabAdapter.showGuideDialog(position, getView());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 随机背景图
     * @return resid
     */
    public int getRandomBgRes() {
        // nextInt(19) yields 0 to 18, so every entry can be picked; for example index 10 returns
        // bg_12.
        int index = new Random().nextInt(bgResIds.length);
        return bgResIds[index];
    }

    public DynamicTabFragmentAdapter getTabAdapter() {
        return tabAdapter;
    }

    /**
     * 收藏封面图片
     * @param imgUrl 图片url
     */
    public void collectCover(String imgUrl) {
        // Both null and empty URLs stop here, before anything is saved.
        if (TextUtils.isEmpty(imgUrl)) {
            JUtils.Toast("未找到图片封面链接，请稍等...");
            return;
        }
        // A local object, so the tipImg field set by downloadCover stays untouched.
        SearchTipImg tipImg = new SearchTipImg();
        tipImg.imgUrl = imgUrl;
        ImageActions.saveNetImage(getView(), tipImg);//保存收藏封面图片
        showTipDialog("收藏封面图片成功","collect");
    }

    public void loadRemote(String keyword, String imgUrl, String title) {
        // The task is started before the fetch is subscribed, and the fetch's result goes to a
        // fresh CollectTipSubscriber.
        ImageActions.startRemoteTask(getView(), keyword, imgUrl, title);

        ImageActions.fetchRemote(getView(), keyword, imgUrl, title)
                .subscribe(collectTipCallback = new CollectTipSubscriber(this));
    }

    /**
     * tips提示框
     */
    public void showTipDialog(String msg, String action) {
        // A snackbar with a "查看" action is used only when the device needs no navigation bar;
        // otherwise a plain toast shows the message.
        if (!AppUtils.needsNavigationBar((Context) getView())) {
            getView().showSnackbar(getView().getRootView(), msg, "查看", new ProfileClickListener2(this, action));
        } else {
            JUtils.Toast(msg);
        }
    }

    public void loadImages(String query, final int retryTimes) {
        // Calls with retryTimes 0, 1 or 2 go through; at 3 the chain stops.
        if (retryTimes > 2) return;

        // The subscriber gets the same query and retry count, so it has what it needs to call
        // loadImages again.
        ImageSearchApi.fetchImages(10, query, 0, 3, retryTimes).subscribe(new ImageSearchSubscriber(this, retryTimes, query));
    }

    public void loadImageInto(final String imgUrl, final ImageView img) {
        // Skips loading when there is no view or the activity is finishing, so Glide is not
        // started for a closing screen.
        if (getView() == null || getView() instanceof Activity && ((Activity) getView()).isFinishing()) {
            return;
        }

        // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so the destroyed check
        // runs only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (getView() instanceof Activity && ((Activity) getView()).isDestroyed()) {
                return;
            }
        }

        RequestBuilder<Drawable> drawableImageRequest2 = Glide.with(getView()).load(imgUrl);

        DrawableTransitionOptions fadeTransition = new DrawableTransitionOptions();
        // The loaded image fades in over 500 ms.
        fadeTransition.crossFade(500);

        ((RequestBuilder)((RequestBuilder)drawableImageRequest2.transition(fadeTransition).centerCrop()).listener(searchRecordHelper))
                .into(img);
    }
}
