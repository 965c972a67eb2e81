/*
 * Drives the tip result screen: it saves or collects cover images, sets the app cover, scrolls the
 * result list, picks a random background and starts remote downloads. Image work goes through
 * ImageActions and ImageLoader, whose callbacks receive this presenter, so they can reach the
 * tipImg and downloadCallback fields that saveTipImage and downloadImage replace on each call.
 * downloadImage may also start a background query whose results pass through BoardTipRanker on an
 * IO thread before reaching a subscriber on the main thread. A preference flag and several checks
 * on the inputs decide whether that query runs.
 */
package com.syravia.android.searchpicturetool.search.result;

import android.text.TextUtils;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.model.bean.SearchTipImg;

import java.util.Random;

import rx.schedulers.Schedulers;

import com.jude.beam.bijection.Presenter;
import app.search.picture.ImageActions;
import app.board.tip.BoardTipRanker;
import app.board.tip.NoOpSubscriber;
import app.search.filter.FilterConfig;
import app.util.AppUtils;
import app.image.loader.ImageLoader;
import app.search.result.ProfileClickListener;
import app.search.result.CoverBitmapCallback;
import app.search.result.TipTagSubscriber;
import app.search.result.TipCoverDownloadSubscriber;
import app.search.result.TipCoverCallback;
import com.jude.utils.JUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.Subscriber;

public class TipResultActivityPresenter extends
        Presenter<TipResultActivity> {
    /**
     * Replaced by a new object holding only the URL on each saveTipImage call; collectImage builds
     * its own local object and leaves this field as it is.
     */
    public SearchTipImg tipImg;
    /**
     * Replaced by a fresh TipTagSubscriber on every downloadImage call, so after a download it
     * refers to that call's subscriber.
     */
    public Subscriber<String> downloadCallback = new TipTagSubscriber(this);
    public Subscriber<String> viewCallback = new TipCoverDownloadSubscriber(this);
    /**
     * Candidates for pickRandomBackground: 19 entries, so valid indexes run from 0 to 18.
     */
    public int[] backgroundIds = new int[]{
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
            R.drawable.bg_20
    };

    public void collectImage(String imgUrl) {
        SearchTipImg tipImg = new SearchTipImg();
        tipImg.imgUrl = imgUrl;

        ImageActions.saveNetImage(getView(), tipImg);
        String msg = "收藏封面图片成功";

        // The confirmation dialog is shown right after the save is started, passing "collect" as
        // the url that showViewDialog hands to ProfileClickListener.
        showViewDialog(msg, "collect");
    }

    public void saveTipImage(String imgUrl) {
        tipImg = new SearchTipImg();
        tipImg.imgUrl = imgUrl;
        ImageLoader.getInstance(getView())
                .load(imgUrl, new TipCoverCallback(this, imgUrl));
    }

    /**
     * The progress dialog is shown before loading; CoverBitmapCallback receives the loaded image for
     * this URL.
     */
    public void setAsAppCover(String url) {
        getView().showProgressDialog("设为应用封面", "设置中...");
        ImageLoader.getInstance(getView())
                .load(url, new CoverBitmapCallback(this));
    }

    public void scrollToItem(int position) {
        // Position 0 and negative positions return early, so a request to scroll to the first item
        // does nothing here.
        if (position <= 0) {
            return;
        }
        // Each link of the chain is checked because the container may not yet hold a list view or
        // recycler view; any null ends the call silently.
        if (getView().getListContainer().getListView() == null)
            return;
        if (getView().getListContainer().getListView().getRecyclerView() == null)
            return;
        getView().getListContainer().getListView()
                .getRecyclerView().scrollToPosition(position);
    }

    public void refreshAndScroll(int position) {
        // The refresh indicator is switched on before the null checks, so it turns on even when no
        // scroll follows.
        getView().getRefreshLayout().setRefreshing(true, true);
        if (getView().getListContainer().getListView() == null)
            return;
        if (getView().getListContainer().getListView().getRecyclerView() == null)
            return;
        getView().getListContainer().getListView()
                .getRecyclerView().smoothScrollToPosition(position);
    }

    public int pickRandomBackground() {
        Random r = new Random();
        // nextInt(length) returns 0 to length-1; for example, key 10 selects bg_12, the eleventh
        // entry.
        int key = r.nextInt(backgroundIds.length);
        return backgroundIds[key];
    }

    public void downloadImage(String keyword, String imgKey, String url) {
        // The remote task starts and its subscriber is attached before any of the checks below, so
        // a failed check or the preference return skips only the hot board query.
        ImageActions.startRemoteTask(getView(), keyword, imgKey, url);
        ImageActions.fetchRemote(getView(), keyword, imgKey, url)
                .subscribe(downloadCallback = new TipTagSubscriber(this));
        APP app = APP.instance;
        if (!TextUtils.isEmpty(keyword)
                && !TextUtils.isEmpty(url)
                && !TextUtils.isEmpty(imgKey)
                && !FilterConfig.containsSensitiveWord(keyword)
                && !url.contains("pximg")
                && !url.contains("rating:safe")) {
            // Only the exact string "true" skips the query; when the preference is absent it reads
            // as "false".
            String closeHotboardUpdateStr = JUtils.getSharedPreference().getString("CLOSE_HOT_BOARD_UPDATE", "false");
            // hot board updates can be switched off in the preferences
            if ("true".equals(closeHotboardUpdateStr)) {
                return;
            }
            // doOnNext sits before observeOn, so BoardTipRanker runs on the IO thread chosen by
            // subscribeOn, and only the NoOpSubscriber receives items on the main thread.
            Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
                ImageActions.queryTipRecord(keyword, imgKey,
                        app, url, subscriber);
            }).doOnNext(new BoardTipRanker(app))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NoOpSubscriber());
        }
    }

    public void saveImage(String keyword, String imgKey, String url) {
        ImageActions.findCollectTip(keyword, imgKey, true);
    }

    /**
     * When the device needs a navigation bar the message is shown as a toast instead of in a
     * dialog.
     */
    public void showViewDialog(final String msg, final String url) {
        if (!AppUtils.needsNavigationBar(getView())) {
            String title = null;
            String content = msg;
            String buttonName = "查看";
            // The listener gets the url argument, which is "collect" when the call comes from
            // collectImage.
            ProfileClickListener buttonClickListener = new ProfileClickListener(this, url);
            getView().showDialog(title, content, buttonName, buttonClickListener);
        } else {
            JUtils.Toast(msg);
        }

    }
}
