/*
 * Static entry points for the app's Bmob-backed wallpaper data and remote settings. The loaders
 * wrap query actions in Rx Observables and map the records into NetImage or DordaRia forms, and
 * nothing runs until a caller subscribes. The other methods fire Bmob queries, updates or deletes
 * directly and leave the results to listener classes. applyRemoteConfig copies recognised keys of
 * a JSON object into SharedPreferences. runOnMainThread schedules a count task on the UI thread.
 */
package app.search.picture;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.model.bean.DordaRia;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.model.bean.NewWallpaper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.jude.utils.JFileManager;
import com.jude.utils.JUtils;
import app.statusbar2.Logger;

import rx.Observable;
import rx.functions.Func1;

import app.util.IoSchedulerTransformer;

public class WallpaperRemote {
    /**
     * Holds the text "null", a four-letter string rather than a null reference; this class neither
     * reads nor writes it.
     */
    public static String cachedKeyword = "null";
    /**
     * Shared static list that this class never assigns, so it is null until other code sets it.
     */
    public static List<NewWallpaper> wallpapers;

    /**
     * The synchronized lock only guards building the chain. The RandomWallpaperLoader query runs
     * on each subscription, outside the lock, and each emitted item is mapped to a NetImage.
     */
    public static synchronized Observable<NetImage> loadNetImages() {
        return Observable.create(new RandomWallpaperLoader())
            .map(new CoolWrapperMapper2());
    }

    public static void queryLatestWallpapers() {
        // The query has no limit, order or filter, so whatever the server returns by default goes
        // to OrangeConfigListener.
        BmobQuery query = new BmobQuery<>(null);
        // The find runs asynchronously, and this method returns before the listener is called.
        query.findObjects(new OrangeConfigListener());
    }

    public static void queryWallpapersFromConfig() {
        // Requests up to 1000 records and hands the object cache folder to the listener that
        // receives them.
        JFileManager.Folder store = JFileManager.getInstance().getFolder(APP.CacheType.Object);
        BmobQuery bmobQuery = new BmobQuery<>(null);
        bmobQuery.setLimit(1000);
        bmobQuery.findObjects(new BmobCacheFindListener(store));
    }

    public static void runOnMainThread() {
        // Returns at once; WallpaperCountTask runs later on the main thread, whichever thread
        // calls this.
        new Handler(Looper.getMainLooper()).post(new WallpaperCountTask());
    }

    /**
     * Every recognised key is optional, and an absent key leaves its stored preference as it was.
     * Each write is its own edit and apply, so it is visible in memory at once while the disk
     * write happens asynchronously. A JSONException from any lookup jumps to the catch, so keys
     * checked after it are skipped while earlier ones stay applied.
     */
    public static void applyRemoteConfig(JSONObject ext_info) {
        try {
            // Only the exact text "true" sets the lock. Any other non-empty value, such as "TRUE"
            // or "1", clears it, and an empty value changes nothing.
            if (ext_info.has("fuliLock")) {
                String _F = ext_info.getString("fuliLock");
                if (!TextUtils.isEmpty(_F)) {
                    if ("true".equals(_F)) {
                        JUtils.getSharedPreference().edit().putBoolean("FU_LI_TU_LOCK", true).apply();
                    } else {
                        JUtils.getSharedPreference().edit().putBoolean("FU_LI_TU_LOCK", false).apply();
                    }
                }
            }
            // This group, through WeiDianEnable, saves only non-empty values, so an empty string
            // from the server never erases a stored one.
            if (ext_info.has("devoteQQ")) {
                String _QQ = ext_info.getString("devoteQQ");
                if (!TextUtils.isEmpty(_QQ)) JUtils.getSharedPreference().edit().putString("DEVOTE_QQ_NUMBER", _QQ).apply();
            }
            if (ext_info.has("devoteWeiXin")) {
                String weiXin = ext_info.getString("devoteWeiXin");
                if (!TextUtils.isEmpty(weiXin)) JUtils.getSharedPreference().edit().putString("DEVOTE_WEI_XIN_NICK_NAME", weiXin).apply();
            }
            if (ext_info.has("devoteZhiFuBaoPassword")) {
                String zhiFuBaoPassword = ext_info.getString("devoteZhiFuBaoPassword");
                if (!TextUtils.isEmpty(zhiFuBaoPassword)) JUtils.getSharedPreference().edit().putString("DEVOTE_ZHI_FU_BAO_PASSWORD", zhiFuBaoPassword).apply();
            }
            if (ext_info.has("devoteZhiFuBaoMail")) {
                String zhiFuBaoMail = ext_info.getString("devoteZhiFuBaoMail");
                if (!TextUtils.isEmpty(zhiFuBaoMail)) JUtils.getSharedPreference().edit().putString("DEVOTE_ZHI_FU_BAO_MAIL", zhiFuBaoMail).apply();
            }
            if (ext_info.has("devoteZhiFuBaoFast")) {
                String zhiFuBaoFast = ext_info.getString("devoteZhiFuBaoFast");
                if (!TextUtils.isEmpty(zhiFuBaoFast)) JUtils.getSharedPreference().edit().putString("DEVOTE_ZHI_FU_BAO_FAST", zhiFuBaoFast).apply();
            }
            // vipMoney is kept as a string, not parsed, and is saved only when non-empty.
            if (ext_info.has("vipMoney")) {
                String vipMoney = ext_info.getString("vipMoney");
                if (!TextUtils.isEmpty(vipMoney)) JUtils.getSharedPreference().edit().putString("VIP_MONEY", vipMoney).apply();
            }
            if (ext_info.has("vipFunctionIntroduce")) {
                String vipFunctionIntroduce = ext_info.getString("vipFunctionIntroduce");
                if (!TextUtils.isEmpty(vipFunctionIntroduce)) {
                    JUtils.getSharedPreference().edit().putString("VIP_FUNCTION_INTRODUCE", vipFunctionIntroduce).apply();
                }
            }
            if (ext_info.has("devoteWeiXinQrcodeType")) {
                String devoteWeiXinQrcodeType = ext_info.getString("devoteWeiXinQrcodeType");
                if (!TextUtils.isEmpty(devoteWeiXinQrcodeType))
                    JUtils.getSharedPreference().edit().putString("DEVOTE_WEI_XIN_QR_CODE_TYPE", devoteWeiXinQrcodeType).apply();
            }
            if (ext_info.has("WeiDianEnable")) {
                String WeiDianEnable = ext_info.getString("WeiDianEnable");
                if (!TextUtils.isEmpty(WeiDianEnable)) JUtils.getSharedPreference().edit().putString("DEVOTE_WEI_DIAN_ENABLE", WeiDianEnable).apply();
            }
            // Unlike fuliLock there is no empty check. An empty value, or anything other than
            // "true", stores false.
            if (ext_info.has("huabanHostChange")) {
                String huabanHostChange = ext_info.getString("huabanHostChange");
                JUtils.getSharedPreference().edit().putBoolean("HUA_BAN_HOST_ORANGE_CHANGE", "true".equals(huabanHostChange)).apply();
            }
            // From here on, every value is stored verbatim, empty strings included, and
            // numeric-looking settings are kept as strings, not parsed.
            if (ext_info.has("actionTimeInterval")) {
                String actionTimeInterval = ext_info.getString("actionTimeInterval");
                JUtils.getSharedPreference().edit().putString("ORANGE_ACTION_TIME_INTERVAL", actionTimeInterval).apply();
            }
            if (ext_info.has("actionTimeIntervalSelfSupport")) {
                String actionTimeIntervalSelfSupport = ext_info.getString("actionTimeIntervalSelfSupport");
                JUtils.getSharedPreference().edit().putString("ORANGE_ACTION_TIME_INTERVAL_SELF_SUPPORT", actionTimeIntervalSelfSupport).apply();
            }
            if (ext_info.has("actionMaxCountDaily")) {
                String actionMaxCountDaily = ext_info.getString("actionMaxCountDaily");
                JUtils.getSharedPreference().edit().putString("ORANGE_MAX_COUNT_DAILY", actionMaxCountDaily).apply();
            }
            if (ext_info.has("actionMaxCountDailySelfSupport")) {
                String actionMaxCountDailySelfSupport = ext_info.getString("actionMaxCountDailySelfSupport");
                JUtils.getSharedPreference().edit().putString("ORANGE_MAX_COUNT_DAILY_SELF_SUPPORT", actionMaxCountDailySelfSupport).apply();
            }
            if (ext_info.has("actionContinuityCount")) {
                String actionContinuityCount = ext_info.getString("actionContinuityCount");
                JUtils.getSharedPreference().edit().putString("ORANGE_CONTINUITY_COUNT", actionContinuityCount).apply();
            }
            if (ext_info.has("actionContinuityCountSelfSupport")) {
                String actionContinuityCountSelfSupport = ext_info.getString("actionContinuityCountSelfSupport");
                JUtils.getSharedPreference().edit().putString("ORANGE_CONTINUITY_COUNT_SELF_SUPPORT", actionContinuityCountSelfSupport).apply();
            }
            if (ext_info.has("reportEffectCount")) {
                String reportEffectCount = ext_info.getString("reportEffectCount");
                JUtils.getSharedPreference().edit().putString("ORANGE_REPORT_EFFECT_COUNT", reportEffectCount).apply();
            }
            if (ext_info.has("searchRankingUpdateRate")) {
                String searchRankingUpdateRate = ext_info.getString("searchRankingUpdateRate");
                JUtils.getSharedPreference().edit().putString("SEARCH_RANKING_UPDATE_RATE", searchRankingUpdateRate).apply();
            }
            if (ext_info.has("userActionUpdateRate")) {
                String userActionUpdateRate = ext_info.getString("userActionUpdateRate");
                JUtils.getSharedPreference().edit().putString("USER_ACTION_UPDATE_RATE", userActionUpdateRate).apply();
            }
            if (ext_info.has("userActionUpdateRateSelfSupport")) {
                String userActionUpdateRateSelfSupport = ext_info.getString("userActionUpdateRateSelfSupport");
                JUtils.getSharedPreference().edit().putString("USER_ACTION_UPDATE_RATE_SELF_SUPPORT", userActionUpdateRateSelfSupport).apply();
            }
            if (ext_info.has("userActionSaveRate")) {
                String userActionSaveRate = ext_info.getString("userActionSaveRate");
                JUtils.getSharedPreference().edit().putString("USER_ACTION_SAVE_RATE", userActionSaveRate).apply();
            }
            if (ext_info.has("userActionSaveRateSelfSupport")) {
                String userActionSaveRateSelfSupport = ext_info.getString("userActionSaveRateSelfSupport");
                JUtils.getSharedPreference().edit().putString("USER_ACTION_SAVE_RATE_SELF_SUPPORT", userActionSaveRateSelfSupport).apply();
            }
            if (ext_info.has("hotBoardSaveRate")) {
                String hotBoardSaveRate = ext_info.getString("hotBoardSaveRate");
                JUtils.getSharedPreference().edit().putString("HOT_BOARD_SAVE_RATE", hotBoardSaveRate).apply();
            }
            if (ext_info.has("hotBoardUpdateRate")) {
                String hotBoardUpdateRate = ext_info.getString("hotBoardUpdateRate");
                JUtils.getSharedPreference().edit().putString("HOT_BOARD_UPDATE_RATE", hotBoardUpdateRate).apply();
            }
            // The close flags are saved with putString like the settings above, not as booleans.
            if (ext_info.has("closeUserActionUpdate")) {
                String closeUserActionUpdate = ext_info.getString("closeUserActionUpdate");
                JUtils.getSharedPreference().edit().putString("CLOSE_USER_ACTION_UPDATE", closeUserActionUpdate).apply();
            }
            if (ext_info.has("closeSearchRankingUpdate")) {
                String closeSearchRankingUpdate = ext_info.getString("closeSearchRankingUpdate");
                JUtils.getSharedPreference().edit().putString("CLOSE_SEARCH_RANKING_UPDATE", closeSearchRankingUpdate).apply();
            }
            if (ext_info.has("closeHotBoardUpdate")) {
                String closeHotBoardUpdate = ext_info.getString("closeHotBoardUpdate");
                JUtils.getSharedPreference().edit().putString("CLOSE_HOT_BOARD_UPDATE", closeHotBoardUpdate).apply();
            }
            // appDownloadUrl and lastVipCode overwrite their stored values even when empty.
            if (ext_info.has("appDownloadUrl")) {
                String appDownloadUrl = ext_info.getString("appDownloadUrl");
                JUtils.getSharedPreference().edit().putString("APP_DOWNLOAD_URL", appDownloadUrl).apply();
            }
            if (ext_info.has("lastVipCode")) {
                String lastVipCode = ext_info.getString("lastVipCode");
                JUtils.getSharedPreference().edit().putString("LAST_VIP_CODE", lastVipCode).apply();
            }
            // wuganEnable, vipLabelEnable and the two vipLabel texts follow the same verbatim
            // rule, each under the preference key shown here.
            if (ext_info.has("wuganEnable")) {
                String wuganEnable = ext_info.getString("wuganEnable");
                JUtils.getSharedPreference().edit().putString("APP_WU_GAN", wuganEnable).apply();
            }
            if (ext_info.has("vipLabelEnable")) {
                String vipLabelEnable = ext_info.getString("vipLabelEnable");
                JUtils.getSharedPreference().edit().putString("VIP_LABEL_ENABLE", vipLabelEnable).apply();
            }
            if (ext_info.has("vipLabelNegativeText")) {
                String vipLabelNegativeText = ext_info.getString("vipLabelNegativeText");
                JUtils.getSharedPreference().edit().putString("VIP_LABEL_NEGATIVE_TEXT", vipLabelNegativeText).apply();
            }
            if (ext_info.has("vipLabelPositiveText")) {
                String vipLabelPositiveText = ext_info.getString("vipLabelPositiveText");
                JUtils.getSharedPreference().edit().putString("VIP_LABEL_POSITIVE_TEXT", vipLabelPositiveText).apply();
            }
        } catch (JSONException _JSON) {
            // The exception is only printed, so the caller gets no sign that processing stopped
            // early.
            _JSON.printStackTrace();
        }
    }

    public static void updateWallpaper(NewWallpaper foreignKey) {
        // Sends the record's update to Bmob. The outcome goes to BmobUpdateListener, and this
        // method returns before it arrives.
        foreignKey.update(new BmobUpdateListener());
    }

    public static Observable loadImageFile(int page, String keyword) {
        // Passes keyword before page, the reverse of this method's parameters. Only this loader
        // applies IoSchedulerTransformer; the others here leave threading to whoever subscribes.
        return Observable.create(new WallpaperQueryAction(keyword, page))
            .map(new RandomWrapperMapper())
            .compose(new IoSchedulerTransformer());
    }

    public static void deleteWallpaper(NewWallpaper wallpaper) {
        // Deletes the record on Bmob asynchronously, and the result goes to UpdateResultListener2.
        wallpaper.delete(new UpdateResultListener2());
    }

    public static void findBySmallUrl(final String smallUrl, final FindListener<NewWallpaper> findListener) {
        // Exact match on smallUrl with a limit of 1, so at most one record reaches the listener
        // even if several share the URL.
        BmobQuery<NewWallpaper> query = new BmobQuery<>(null);
        query.addWhereEqualTo("smallUrl", smallUrl);
        query.setLimit(1);
        query.findObjects(findListener);
    }

    public static void updateWallpaperRanking(String smallUrl) {
        // Logging happens before the empty check, so a null or empty smallUrl is still logged and
        // the method then returns without querying.
        Logger.info("BmobModel", "updateWallpaperRanking : " + smallUrl);
        if (TextUtils.isEmpty(smallUrl)) return;
        // The single matching record, if any, is handled by NewestRankingListener.
        findBySmallUrl(smallUrl, new NewestRankingListener());
    }

    public static Observable<List<NetImage>> loadSearchPage(int countInPage, int pageIndex, String keyword, int sort) {
        // Arguments go to PagedPictureQuery in the same order as this method's, and
        // WallpaperToCoolMapper converts the resulting list into a List<NetImage>.
        return Observable.create(new PagedPictureQuery(countInPage, pageIndex, keyword, sort))
            .map(new WallpaperToCoolMapper());
    }

    public static Observable<List<DordaRia>> loadDordaRiaList(boolean forceRefresh) {
        // ListWrapperMapper splits the loaded list into single DordaRia items, the filter drops
        // closed ones, and toList gathers the rest into one list. That list is emitted only when
        // the source completes. For example, three records with one closed yield a list of two,
        // and all closed yield an empty list.
        return Observable.create(new DordaRiaQueryLoader(forceRefresh))
            .flatMap(new ListWrapperMapper())
            .filter(new Func1<DordaRia, Boolean>() {
                @Override public Boolean call(DordaRia inc) {
                    if (inc.isClosed()) return false;
                    return true;
                }
            })
            .toList();
    }
}
