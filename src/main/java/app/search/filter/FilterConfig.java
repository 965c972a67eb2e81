/*
 * Holds static configuration for the image search screens: ListConfig builders layered so each
 * adjusts the one below it, request-header maps built lazily and cached in static fields, tab and
 * category label arrays, a sensitive-word check, and download-path and night-offset lookups read
 * from shared preferences. The header, sensitive-word and category caches are built on first use
 * inside synchronized methods and then reused. setUserSensitiveWords clears the word cache, so the
 * next check rebuilds it. getPixivImageHeaders and getPixivHeaders share one map, so whichever
 * runs first decides its base entries.
 */
package app.search.filter;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.config.SoutuSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.jude.beam.expansion.list.ListConfig;
import com.jude.utils.JUtils;
import app.config2.AppSettingsHolder;
import app.main.common.storage.prefs.PreferenceStore;
import app.util.AppUtils2;
import app.util.ListUtils;

public class FilterConfig {
    /**
     * A fixed list of five remote image addresses, held in a public static array that callers
     * index directly.
     */
    public static class ImageUrls {
        public static final String urls[] = {"https://b-ssl.duitang.com/uploads/item/201905/12/20190512154557_ySLvK.jpeg",
                "https://b-ssl.duitang.com/uploads/item/201905/12/20190512154557_s3GVG.jpeg",
                "https://b-ssl.duitang.com/uploads/item/201905/11/20190511162846_EeSrH.jpeg",
                "https://b-ssl.duitang.com/uploads/item/201905/11/20190511162858_tash4.jpeg",
                "https://b-ssl.duitang.com/uploads/item/201905/11/20190511162946_cuFfJ.jpeg",
        };
    }

    /**
     * Host-name fragments of ten image source sites, kept in a fixed order.
     */
    public final static String[] sourceSites = new String[]{"lorbedex.re", "e-shuushuu", "danbooru", "sankakucomplex.com", "zerochan.net",
            "theanimegallery.com", "anime-picture", "mangadrawing.net", "konachan.com", "gelbooru"};
    /**
     * Built-in term list. containsSensitiveWord copies it into its cached set, so edits here take
     * effect only when that cache is rebuilt. Repeated entries do no harm because they land in a
     * HashSet.
     */
    public final static String[] blockedTerms = {
            "色气满满","bl","工口","祖师","赐福","渣反","天官","魔道","衣",
            "天官赐福","男男","男同","gay","性","胸","裸",  "弱气乙女", "女优", "人体艺术", "乳", "做爱", "h",
            "阴部","露点", "自慰", "阴道", "av", "鸡巴", "屄", "屄","黄图","漏点","福利","口交","穴","黄色","啪啪啪",
            "幼女","邪恶","污","艳照","丝袜","臀","sm","足交",
            "人体","色情","内衣","情趣","屁股","撸管","病娇","血腥","男同"
    };

    /**
     * Builds on createSearchConfig, so refresh, no-more and start-with-progress are all on.
     */
    public static ListConfig createLightweightConfig() {
        ListConfig searchConfig = createSearchConfig();
        searchConfig.setStartWithProgress(true);
        return searchConfig;
    }

    /**
     * Starts from the defaults and turns on only the no-more footer. Start-with-progress stays off.
     */
    public static ListConfig createSearchConfig() {
        ListConfig searchConfig = createDefaultConfig();
        searchConfig.setNoMoreAble(true);
        return searchConfig;
    }

    /**
     * Base for the other two builders: refresh and load-more are on, while the no-more footer and
     * start-with-progress are off. It also sets the container layouts for the error, progress,
     * empty, no-more and load-more states. A flag changed here changes all three configs unless a
     * builder above overrides it.
     */
    public static ListConfig createDefaultConfig() {
        ListConfig searchConfig = new ListConfig();
        searchConfig.setRefreshAble(true);
        searchConfig.setStartWithProgress(false);
        searchConfig.setNoMoreAble(false);
        searchConfig.setLoadmoreAble(true);
        searchConfig.setContainerProgressAble(true);
        searchConfig.setContainerEmptyAble(true);
        searchConfig.setContainerErrorRes(R.layout.common_layout_error);
        searchConfig.setContainerProgressRes(R.layout.view_main_load_progress);
        searchConfig.setContainerEmptyRes(R.layout.layout_empty);
        searchConfig.setNoMoreRes(R.layout.beam_view_list_nomore);
        searchConfig.setLoadMoreRes(R.layout.page_loadmore);
        return searchConfig;
    }

    /**
     * Lazily filled header caches. Each getter creates its map once and then returns the same
     * instance to every later caller.
     */
    public static HashMap<String,String> pixivHeaders;
    public static HashMap<String,String> lorbedexHeaders;
    public static HashMap<String,String> cloudfrontHeaders;

    public static synchronized HashMap<String, String> getPixivImageHeaders(String url) {
        // This map is shared with getPixivHeaders. If that method created it first, the map
        // already carries a referer entry and this block is skipped.
        if (pixivHeaders == null) {
            pixivHeaders = new HashMap<>();
            pixivHeaders.put("User-Agent", "PixivAndroidApp/5.0.4 (Android 4.4.4; M353)");
            pixivHeaders.put("App-OS", "android");
            pixivHeaders.put("App-OS-Version", "4.4.4");
            pixivHeaders.put("App-Version", "5.0.16");
            pixivHeaders.put("Connection", "Keep-Alive");
        }
        // Host is rewritten on every call on the shared map, so a map a caller got earlier now
        // carries this call's Host. Example: a URL containing "i3.pixiv.net" sets that Host, and a
        // URL matching none of the four names falls through to "i.pximg.net".
        if (url.contains("i1.pixiv.net"))
            pixivHeaders.put("Host", "i1.pixiv.net");
        else if (url.contains("i2.pixiv.net"))
            pixivHeaders.put("Host", "i2.pixiv.net");
        else if (url.contains("i3.pixiv.net"))
            pixivHeaders.put("Host", "i3.pixiv.net");
        else if (url.contains("i4.pixiv.net"))
            pixivHeaders.put("Host", "i4.pixiv.net");
        else
            pixivHeaders.put("Host", "i.pximg.net");

        return pixivHeaders;
    }

    public static synchronized HashMap<String, String> getPixivHeaders() {
        // Referer is added only when this method builds the map. If getPixivImageHeaders ran
        // first, the map has no referer.
        if (pixivHeaders == null) {
            pixivHeaders = new HashMap<>();
            pixivHeaders.put("User-Agent", "PixivAndroidApp/5.0.4 (Android 4.4.4; M353)");
            pixivHeaders.put("App-OS", "android");
            pixivHeaders.put("App-OS-Version", "4.4.4");
            pixivHeaders.put("App-Version", "5.0.16");
            pixivHeaders.put("Connection", "Keep-Alive");
            pixivHeaders.put("referer", "https://app-api.pixiv.net/");
        }
        // Overwrites whatever Host getPixivImageHeaders last stored in the shared map.
        pixivHeaders.put("Host", "i.pximg.net");

        return pixivHeaders;
    }

    public static synchronized HashMap<String, String> getLorbedexHeaders() {
        // Fixed entries built once. Nothing here depends on the request, so every caller gets the
        // same headers.
        if (lorbedexHeaders == null) {
            lorbedexHeaders = new HashMap<>();
            lorbedexHeaders.put("User-Agent", "Mbooru/0.8.4 (Linux; U; Android 5.0.0)");
            lorbedexHeaders.put("Referer", "https://lorbedex.re/post/show/374311#image");
            lorbedexHeaders.put("Host", "files.lorbedex.re");
            lorbedexHeaders.put("Connection", "Keep-Alive");
        }

        return lorbedexHeaders;
    }

    public static synchronized HashMap<String, String> getCloudfrontHeaders() {
        // Same lazy pattern. The map is returned by reference, so edits made by one caller are
        // seen by later callers.
        if (cloudfrontHeaders == null) {
            cloudfrontHeaders = new HashMap<>();
            cloudfrontHeaders.put("User-Agent", "okhttp/2.3.0");
            cloudfrontHeaders.put("Host", "d13yacurqjgara.cloudfront.net");
            cloudfrontHeaders.put("Accept-Encoding", "gzip");
            cloudfrontHeaders.put("Connection", "Keep-Alive");
        }
        return cloudfrontHeaders;
    }

    public static boolean isPixivUrl(String url) {
        // The emptiness check runs before any contains call. The host tests match anywhere in the
        // string, so a query parameter holding either fragment also counts.
        return ListUtils.isNotEmpty(url) && (url.contains("pixiv.net") || url.contains("pximg.net"));
    }

    /**
     * The tab label sets below are public arrays, so any caller can change their elements in
     * place.
     */
    public static final String[] emoticonTags = new String[]{"推荐", "最新", "热门", "沙雕表情包", "二次元表情", "萌宠表情", "萌娃表情",
            "王者荣耀表情包", "原神表情", "熊猫头", "金馆长", "罗翔表情", "奥特曼表情", "搞笑表情包", "萌萌表情包", "更多"};
    public static final String[] pixivRankTabs = new String[]{"推荐", "发现", "日榜", "周榜", "月榜", "原创", "新人", "男性热门", "女性热门", "DRANOTRO"};
    public static final String[] avatarTabs = new String[]{"推荐", "精选", "漫头","情侣头像","最新","热门", "二次元头像", "动漫头像", "五黑头像", "团头", "男头", "女头", "动漫男头", "动漫女头", "唯美头像", "气质头像", "小清新头像", "简约头像", "背影头像", "欧美头像", "黑白头像", "更多"};
    public static final String[] similarImageTabs = new String[]{"相似图片", "图片来源", "更多尺寸"};

    public static String getUserSensitiveWords() {
        return PreferenceStore.getString("user_set_local_sensitive_words");
    }

    public static void setUserSensitiveWords(String userSensitiveWords) {
        PreferenceStore.putString("user_set_local_sensitive_words", userSensitiveWords);
        // Clearing the cache makes the next containsSensitiveWord call rebuild the set with the
        // new user list.
        sensitiveWords = null;
    }

    /**
     * Merged word cache. It is null until the first check and again after each
     * setUserSensitiveWords call.
     */
    public static Set<String> sensitiveWords;

    /**
     * The built-in, settings-provided and user terms are merged once. An exact match is tried
     * first and then a substring scan, so each miss costs a pass over the whole set.
     */
    public static synchronized boolean containsSensitiveWord(String word) {
        if (TextUtils.isEmpty(word)) return false;
        if (AppUtils2.isEmpty(sensitiveWords)) {
            Set<String> sensitiveWordSet = new HashSet<>(Arrays.asList(blockedTerms));
            sensitiveWordSet.addAll(((SoutuSettings) AppSettingsHolder.requireSettings()).getSensitiveWordList());
            String userSensitiveWords = getUserSensitiveWords();
            if (!TextUtils.isEmpty(userSensitiveWords))
                sensitiveWordSet.addAll(Arrays.asList(userSensitiveWords.split("，")));
            sensitiveWords = sensitiveWordSet;
        }
        // Fast path: an exact hit returns before the linear scan.
        if (sensitiveWords.contains(word))
            return true;
        for (String sensitiveWord : sensitiveWords) {
            // An empty term would match every input through contains, so it is skipped.
            if (TextUtils.isEmpty(sensitiveWord))
                continue;
            // Substring match: with "ab" in the set, the word "xaby" returns true.
            if (word.contains(sensitiveWord))
                return true;
        }
        return false;
    }

    public static HashMap<String, Integer> categoryIdMap;

    /**
     * The map is built once from the tab string array and then cached. The context only matters on
     * the first call, and later resource changes are not picked up.
     */
    public static synchronized HashMap<String, Integer> getCategoryIdMap(Context context) {
        if (categoryIdMap != null) return categoryIdMap;
        String[] categoryList = context.getResources().getStringArray(R.array.tab);
        categoryIdMap = new HashMap<>();
        // Each label is compared against every known category string through separate ifs. A label
        // that matches none gets no entry, so get returns null for it. If two resource strings
        // were equal, the later put would win.
        for (int i = 0; i < categoryList.length; i++) {
            if (categoryList[i].equals(context.getString(R.string.main_tab_evnotix_category_erciyuan)))
                categoryIdMap.put(categoryList[i], 1071);
            if (categoryList[i].equals(context.getString(R.string.main_tab_evnotix_category__weimei)))
                categoryIdMap.put(categoryList[i], 40);
            if (categoryList[i].equals(context.getString(R.string.main_tab_evnotix_category_meinv)))
                categoryIdMap.put(categoryList[i], 38);
            if (categoryList[i].equals(context.getString(R.string.main_tab_evnotix_category_chahua)))
                categoryIdMap.put(categoryList[i], 24);
            if (categoryList[i].equals(context.getString(R.string.main_tab_evnotix_category_mingxin)))
                categoryIdMap.put(categoryList[i], 2728);
            if (categoryList[i].equals(context.getString(R.string.main_tab_evnotix_category_shenghuo)))
                categoryIdMap.put(categoryList[i], 39);
            if (categoryList[i].equals(context.getString(R.string.main_tab_evnotix_category_mengmengda)))
                categoryIdMap.put(categoryList[i], 20);
            if (categoryList[i].equals(context.getString(R.string.main_tab_evnotix_category_jijian)))
                categoryIdMap.put(categoryList[i], 33);
            if (categoryList[i].equals(context.getString(R.string.main_tab_evnotix_category_xiaoqingxin)))
                categoryIdMap.put(categoryList[i], 35);
            if (categoryList[i].equals(context.getString(R.string.main_tab_evnotix_category_wenyifan)))
                categoryIdMap.put(categoryList[i], 34);
            if (categoryList[i].equals(context.getString(R.string.main_tab_evnotix_category_jianzu)))
                categoryIdMap.put(categoryList[i], 23);
            if (categoryList[i].equals(context.getString(R.string.main_tab_evnotix_category_kind)))
                categoryIdMap.put(categoryList[i], 15624);
            if (categoryList[i].equals(context.getString(R.string.main_tab_evnotix_category_rexueyundong)))
                categoryIdMap.put(categoryList[i], 5004);
            if (categoryList[i].equals(context.getString(R.string.main_tab_evnotix_category_meishi)))
                categoryIdMap.put(categoryList[i], 19);
            if (categoryList[i].equals(context.getString(R.string.main_tab_evnotix_category_suya)))
                categoryIdMap.put(categoryList[i], 37);
            if (categoryList[i].equals(context.getString(R.string.main_tab_evnotix_category_menghuan)))
                categoryIdMap.put(categoryList[i], 36);
            if (categoryList[i].equals(context.getString(R.string.main_tab_evnotix_categry_fengjing)))
                categoryIdMap.put(categoryList[i], 18);
        }
        return categoryIdMap;
    }

    /**
     * A fresh list is built on each call, so callers can add or remove items without affecting one
     * another.
     */
    public static List<String> getThemeNames() {
        List<String> data = new ArrayList<>();
        data.add("全部主题");
        data.add("唯美");
        data.add("二次元");
        data.add("美女");
        data.add("氢壁纸");
        data.add("A屏福利");
        data.add("质感设计");
        data.add("滑天下之大稽");
        data.add("小清新");
        data.add("文艺");
        data.add("情侣");
        data.add("帅哥");
        data.add("萌宠");
        return data;
    }

    public static final String[] avatarCategories = new String[]{"头像", "漫头", "情头", "团头", "男头", "女头"};
    public static final String[] emoticonCategories = new String[]{"表情包", "斗图", "沙雕图", "蘑菇头", "熊猫头", "沙雕表情", "搞笑表情"};

    // 图片下载路径定义
    public static String getDownloadPath() {
        StringBuilder path = new StringBuilder();
        // The base directory is chosen in this order: the custom external path preference if it is
        // non-empty; then the public pictures folder when storage is mounted and no sub-path
        // preference is set; then the external storage root when mounted; otherwise the app's
        // "base" external directory or its internal files directory.
        if (!TextUtils.isEmpty(JUtils.getSharedPreference().getString("DEFINE_DOWNLOAD_EXTIMG_PATH", ""))) {
            //优先使用自定义的
            path.append(JUtils.getSharedPreference().getString("DEFINE_DOWNLOAD_EXTIMG_PATH", ""));
        } else if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                && Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) != null
                && TextUtils.isEmpty(JUtils.getSharedPreference().getString("DEFINE_DOWNLOAD_IMG_PATH", ""))) {
            //使用默认路径
            path.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString());
        } else if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 使用外部存储根目录
            path.append(Environment.getExternalStorageDirectory().getAbsolutePath());
        } else {
            // 使用应用私有目录
            File rootPath = APP.instance.getExternalFilesDir("base") != null ? APP.instance.getExternalFilesDir("base") : APP.instance.getFilesDir();
            // getFilesDir is used only when getExternalFilesDir returns null, meaning app-specific
            // external storage is unavailable.
            path.append(rootPath.toString());
        }
        // The sub-path is appended as is and defaults to "/DownloadPicture" when the key is
        // absent. Example: with no preferences set and storage mounted, the result is the pictures
        // folder plus "/DownloadPicture". With the sub-path set to "/MyPics", it is the storage
        // root plus "/MyPics".
        return path.append(JUtils.getSharedPreference().getString("DEFINE_DOWNLOAD_IMG_PATH", "/DownloadPicture")).toString();
    }

    // 夜间模式返回-16，否则返回0
    public static int getNightThemeOffset() {
        // The preference defaults to false when absent, which gives an offset of 0.
        boolean nightTheme = JUtils.getSharedPreference().getBoolean("DETAIL_NIGHT_THEME_SP_NAME", false);
        int nightOffset;
        if (nightTheme) {
            nightOffset = -0x10;
        } else {
            nightOffset = 0x00;
        }
        return nightOffset;
    }
}
