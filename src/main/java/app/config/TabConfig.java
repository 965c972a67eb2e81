/*
 * Application-wide static setup: it holds the launch scheme, channel and AppConfig, builds
 * Fresco's pipeline config and the default drawee hierarchy, forwards plugin loading and flags,
 * and assembles the tab lists. initTabs fills a tab-type-to-fragment map, starting from
 * SearchTabManager's fragmentClassMap. It then takes the home tab list from TabCacheManager's file
 * cache, or builds a default list, and merges in the server-side BmobTabInfo entries already held
 * in TabCacheManager.bmobTabs. The search list is rebuilt from scratch on every call and given the
 * same overrides. Both lists are stored back on TabCacheManager, so the server entries must be
 * loaded there before initTabs runs, or the merge steps find nothing and are skipped.
 */
package app.config;

import android.app.Application;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.drariBex.DrariBexFragment;
import com.syravia.android.searchpicturetool.main.BmobTabInfo;
import com.syravia.android.searchpicturetool.plugin.SmallPluginFragment;
import com.syravia.android.searchpicturetool.purchase.GoodsGuideFragment;
import com.syravia.android.searchpicturetool.recommend.RecommendFragment;
import com.syravia.android.searchpicturetool.search.bing.BingSearchFragment;
import com.syravia.android.searchpicturetool.search.bmob.SearchAvatarFragment;
import com.syravia.android.searchpicturetool.search.bmob.SearchCoverPaperFragment;
import com.syravia.android.searchpicturetool.search.bmob.SearchFullscreenPaperFragment;
import com.syravia.android.searchpicturetool.search.bmob.SearchMemeFragment;
import com.syravia.android.searchpicturetool.search.bmob.SearchPcPapgerFragment;
import com.syravia.android.searchpicturetool.search.bmob.SearchSelfHighPhoneWraperPaperFragment;
import com.syravia.android.searchpicturetool.search.bmob.SearchSelfPhoneWraperPaperFragment;
import com.syravia.android.searchpicturetool.search.bmob.SearchSquareFragment;
import com.syravia.android.searchpicturetool.search.miWrapper.MiWrapperSearchFragment;
import com.syravia.android.searchpicturetool.search.sanliuling.CoverSearchFragment;
import com.syravia.android.searchpicturetool.search.sanliuling.SanLiuLingSearchFragment;
import com.syravia.android.searchpicturetool.search.weibo.bing.WeiboSearchFragment;
import com.syravia.android.searchpicturetool.tab.butter.ButterImageFragment;
import com.syravia.android.searchpicturetool.tab.dili.GuoJiaDiLiFragment;
import com.syravia.android.searchpicturetool.tab.duitang.DuiTangAlbumListFragment;
import com.syravia.android.searchpicturetool.tab.duitang.DuiTangImgListFragment;
import com.syravia.android.searchpicturetool.tab.dordaria.DordariaListFragment;
import com.syravia.android.searchpicturetool.tab.huaban.HuabanBoardSearchListFragment;
import com.syravia.android.searchpicturetool.tab.huaban.HuabanImgFragment;
import com.syravia.android.searchpicturetool.tab.huaban.HuabanSearchListFragment;
import com.syravia.android.searchpicturetool.tab.imageArticle.ImageArticleListFragment;
import com.syravia.android.searchpicturetool.tab.phoneWrapper.CoolImgFragment;
import com.syravia.android.searchpicturetool.tab.phoneWrapper.RandomWrapperFragment;
import com.syravia.android.searchpicturetool.tab.pixiv.MorePixivFragment;
import com.syravia.android.searchpicturetool.tab.pixiv.PixivFragment;
import com.syravia.android.searchpicturetool.tab.pixiv.PixivSearchListFragment;
import com.syravia.android.searchpicturetool.tab.uerActionImage.UserActionImgListFragment;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.SelfSupportListFragment;
import com.syravia.android.searchpicturetool.tab.unsplash.UnsplashSearchListFragment;
import com.syravia.android.searchpicturetool.tab.lorbedex.LorbedexImgFragment;
import com.syravia.android.searchpicturetool.tab.evnotixWrapper.EvnoTixWrapperFragment;
import com.syravia.android.searchpicturetool.user.tip.CollectTipFragment;
import com.syravia.common.s.plan.SupportUsFragment;
import com.syravia.common.wallpaper.live.LiveWallpaperListFragment;

import java.util.ArrayList;
import java.util.List;

import base.core.config.flag.FlagConfig;

import app.config2.AppConfig;
import app.config.plugin.PluginLoader;
import app.search.picture.WallpaperRemote;
import app.util.AppUtils;
import app.util.AppUtils2;
import app.bundle.StringUtils;
import app.main.action.SearchTabManager;
import app.main.action.TabCacheManager;
import app.main.action.TabItem;
import app.imageviewer.RoundedBarDrawable;
import app.route.fragment.registry.MessageBuilder;

/**
 * Static-only holder with no instance state; the three public fields are shared across the process
 * and can be overwritten by any caller.
 */
public final class TabConfig {
    /**
     * Set only through setAppConfig or direct assignment; nothing in this class reads it.
     */
    public static AppConfig appConfig;
    /**
     * Stored by initApp and read back through getScheme, which substitutes a fixed name when it is
     * empty.
     */
    public static String scheme;
    public static String channel;

    /**
     * Passes the flag straight to FlagConfig; this class keeps no copy of it.
     */
    public static void applyFlag(int flag) {
        FlagConfig.setFlag(flag);
    }

    /**
     * Returns a new hierarchy on every call, because a Fresco GenericDraweeHierarchy belongs to a
     * single drawee view and must not be shared between views.
     */
    public static GenericDraweeHierarchy buildDraweeHierarchy(Context context) {
        RoundedBarDrawable progressDrawable = new RoundedBarDrawable();
        // ContextCompat resolves the deepblue colour resource in the same way across API levels,
        // so the progress bar keeps the app colour on older devices.
        int color = ContextCompat.getColor(context, R.color.deepblue);
        progressDrawable.setProgressColor(color);

        // The loading placeholder uses CENTER_INSIDE, which shrinks it to fit when it is larger
        // than the view and never enlarges it, so a small icon stays its own size while the
        // progress bar fills in.
        return new GenericDraweeHierarchyBuilder(context.getResources())
                .setProgressBarImage(progressDrawable)
                .setPlaceholderImage(R.drawable.ic_loading, ScalingUtils.ScaleType.CENTER_INSIDE)
                .build();
    }

    /**
     * Delegates to PluginLoader with the given context; nothing else here depends on its outcome.
     */
    public static void initPlugins(Context context) {
        PluginLoader.load(context);
    }

    /**
     * Downsampling lets Fresco decode large images at a reduced sample size when a resize is
     * requested, which costs less memory than full-size decoding followed by scaling.
     */
    public static ImagePipelineConfig buildImagePipelineConfig(Context context) {
        return ImagePipelineConfig.newBuilder(context)
                .setDownsampleEnabled(true)
                .build();
    }

    /**
     * Only scheme and channel are kept, in the static fields that getScheme and other callers
     * read; a second call replaces both values.
     */
    public static void initApp(Application application, String scheme, String channel) {
        TabConfig.scheme = scheme;
        TabConfig.channel = channel;
    }

    public static void setAppConfig(AppConfig appConfig1) {
        appConfig = appConfig1;
    }

    /**
     * Falls back to the fixed name "wanderScheme" whenever StringUtils.isEmpty reports the stored
     * scheme as empty, so callers always receive a non-empty string.
     */
    public static String getScheme() {
        if (StringUtils.isEmpty(scheme)) {
            return "wanderScheme";
        }
        return scheme;
    }

    /**
     * Each register call takes a fragment class or class name, a map and a tab-type key, and
     * returns an object whose map field is passed as the map to the next call outward. The nesting
     * therefore pairs classes read top-down with keys read bottom-up. The innermost call runs
     * first and maps HOME_MAIN to RecommendFragment, the outermost maps SEARCH_SQUARE to
     * SearchSquareFragment, and the second class, SearchCoverPaperFragment, pairs with the
     * second-last key, SEARCH_SELF_SUPPORT_COVER. A class and its key must be added together, at
     * the top and at the bottom, or every pairing shifts. SEARCH_UNSPLASH is put directly as a
     * class name afterwards.
     */
    public static void initTabs() {
        // Registers the fragment class for each tab type key
        // The Baidu and Sogou tab fragments are not written yet: they are registered by class
        // name (as is Dranotro's), and SearchTabManager.createFragment shows the Duitang list for
        // them.
        MessageBuilder.register(SearchSquareFragment.class,
                MessageBuilder.register(SearchCoverPaperFragment.class,
                MessageBuilder.register(SearchSelfHighPhoneWraperPaperFragment.class,
                MessageBuilder.register(SearchSelfPhoneWraperPaperFragment.class,
                MessageBuilder.register(SearchFullscreenPaperFragment.class,
                MessageBuilder.register(SearchMemeFragment.class,
                MessageBuilder.register(SearchPcPapgerFragment.class,
                MessageBuilder.register(SearchAvatarFragment.class,
                MessageBuilder.register(PixivSearchListFragment.class,
                MessageBuilder.register(GoodsGuideFragment.class,
                MessageBuilder.register(HuabanBoardSearchListFragment.class,
                MessageBuilder.register(BingSearchFragment.class,
                MessageBuilder.register(SanLiuLingSearchFragment.class,
                MessageBuilder.register("com.syravia.android.searchpicturetool.search.result.BaiduSearchFragment",
                MessageBuilder.register("com.syravia.android.searchpicturetool.search.result.BaiduSearchFragment",
                MessageBuilder.register(CoverSearchFragment.class,
                MessageBuilder.register(WeiboSearchFragment.class,
                MessageBuilder.register("com.syravia.android.searchpicturetool.tab.sogou.SogouSearchFragment",
                MessageBuilder.register(DuiTangAlbumListFragment.class,
                MessageBuilder.register(MiWrapperSearchFragment.class,
                MessageBuilder.register(HuabanSearchListFragment.class,
                MessageBuilder.register(DuiTangImgListFragment.class,
                MessageBuilder.register(LiveWallpaperListFragment.class,
                MessageBuilder.register(CoolImgFragment.class,
                MessageBuilder.register(CoolImgFragment.class,
                MessageBuilder.register(CoolImgFragment.class,
                MessageBuilder.register(CoolImgFragment.class,
                MessageBuilder.register(CoolImgFragment.class,
                MessageBuilder.register(CoolImgFragment.class,
                MessageBuilder.register(CoolImgFragment.class,
                MessageBuilder.register(CoolImgFragment.class,
                MessageBuilder.register(CoolImgFragment.class,
                MessageBuilder.register(CoolImgFragment.class,
                MessageBuilder.register(SupportUsFragment.class,
                MessageBuilder.register(SmallPluginFragment.class,
                MessageBuilder.register(DrariBexFragment.class,
                MessageBuilder.register(RandomWrapperFragment.class,
                MessageBuilder.register(CollectTipFragment.class,
                MessageBuilder.register(ButterImageFragment.class,
                MessageBuilder.register(GuoJiaDiLiFragment.class,
                MessageBuilder.register(EvnoTixWrapperFragment.class,
                MessageBuilder.register(DordariaListFragment.class,
                MessageBuilder.register(LorbedexImgFragment.class,
                MessageBuilder.register(DuiTangImgListFragment.class,
                MessageBuilder.register(DuiTangImgListFragment.class,
                MessageBuilder.register(DuiTangImgListFragment.class,
                MessageBuilder.register(DuiTangImgListFragment.class,
                MessageBuilder.register(DuiTangImgListFragment.class,
                MessageBuilder.register(DuiTangImgListFragment.class,
                MessageBuilder.register(DuiTangImgListFragment.class,
                MessageBuilder.register(DuiTangImgListFragment.class,
                MessageBuilder.register(DuiTangImgListFragment.class,
                MessageBuilder.register(HuabanSearchListFragment.class,
                MessageBuilder.register(HuabanSearchListFragment.class,
                MessageBuilder.register(HuabanSearchListFragment.class,
                MessageBuilder.register(HuabanSearchListFragment.class,
                MessageBuilder.register(HuabanSearchListFragment.class,
                MessageBuilder.register(HuabanImgFragment.class,
                MessageBuilder.register(HuabanImgFragment.class,
                MessageBuilder.register(HuabanImgFragment.class,
                MessageBuilder.register(HuabanImgFragment.class,
                MessageBuilder.register(HuabanImgFragment.class,
                MessageBuilder.register(HuabanImgFragment.class,
                MessageBuilder.register(HuabanImgFragment.class,
                MessageBuilder.register(HuabanImgFragment.class,
                MessageBuilder.register(HuabanImgFragment.class,
                MessageBuilder.register(HuabanImgFragment.class,
                MessageBuilder.register(HuabanImgFragment.class,
                MessageBuilder.register(HuabanImgFragment.class,
                MessageBuilder.register(HuabanImgFragment.class,
                MessageBuilder.register(HuabanImgFragment.class,
                MessageBuilder.register(HuabanImgFragment.class,
                MessageBuilder.register(HuabanImgFragment.class,
                MessageBuilder.register(HuabanImgFragment.class,
                MessageBuilder.register(HuabanImgFragment.class,
                MessageBuilder.register(HuabanImgFragment.class,
                MessageBuilder.register(HuabanImgFragment.class,
                MessageBuilder.register(HuabanImgFragment.class,
                MessageBuilder.register(HuabanImgFragment.class,
                MessageBuilder.register("com.syravia.android.searchpicturetool.tab.dranotro.DranotroFragment",
                MessageBuilder.register(PixivFragment.class,
                MessageBuilder.register(PixivFragment.class,
                MessageBuilder.register(PixivFragment.class,
                MessageBuilder.register(PixivFragment.class,
                MessageBuilder.register(PixivFragment.class,
                MessageBuilder.register(PixivFragment.class,
                MessageBuilder.register(PixivFragment.class,
                MessageBuilder.register(PixivFragment.class,
                MessageBuilder.register(ImageArticleListFragment.class,
                MessageBuilder.register(MorePixivFragment.class,
                MessageBuilder.register(DuiTangImgListFragment.class,
                MessageBuilder.register(DuiTangImgListFragment.class,
                MessageBuilder.register(DuiTangImgListFragment.class,
                MessageBuilder.register(DuiTangImgListFragment.class,
                MessageBuilder.register(UserActionImgListFragment.class,
                MessageBuilder.register(SelfSupportListFragment.class,
                MessageBuilder.register(SelfSupportListFragment.class,
                MessageBuilder.register(SelfSupportListFragment.class,
                MessageBuilder.register(SelfSupportListFragment.class,
                MessageBuilder.register(SelfSupportListFragment.class,
                MessageBuilder.register(SelfSupportListFragment.class,
                MessageBuilder.register(SelfSupportListFragment.class,
                MessageBuilder.register(SelfSupportListFragment.class,
                MessageBuilder.register(UserActionImgListFragment.class,
                MessageBuilder.register(UserActionImgListFragment.class,
                MessageBuilder.register(UserActionImgListFragment.class,
                MessageBuilder.register(UserActionImgListFragment.class,
                MessageBuilder.register(RecommendFragment.class, SearchTabManager.getInstance().fragmentClassMap, "HOME_MAIN").map,
                "USER_ACTION_IAMGE").map,
                "USER_ACTION_HOT_IMAGE").map,
                "USER_ACTION_FIND_IMAGE").map,
                "USER_ACTION_PHONE_WRAPPER_IAMGE").map,
                "SELF_SUPPORT_FULL_SCREEN_WRAPPER_IMAGE").map,
                "SELF_SUPPORT_COVER_IMAGE").map,
                "SELF_SUPPORT_PHONE_WRAPPER_IMAGE").map,
                "SELF_SUPPORT_HIGH_PHONE_WRAPPER_IMAGE").map,
                "SELF_SUPPORT_COMPUTER_WRAPPER_IMAGE").map,
                "SELF_SUPPORT_SQUARE_IMAGE").map,
                "SELF_SUPPORT_BIAO_QING_IMAGE").map,
                "SELF_SUPPORT_TOU_XIANG_IMAGE").map,
                "USER_ACTION_COMPUTER_WRAPPER_IMAGE").map,
                "DUI_TANG_NEW").map,
                "DUI_TANG_HOT").map,
                "DUI_TANG_DONG_MAN_WRAPPER").map,
                "DUI_TANG_PIXIV").map,
                "PIXIV_DAILY").map,
                "HOT_IMAGE_ARTICLE").map,
                "PIXIV_RECOMMEND").map,
                "PIXIV_HOT_MAN").map,
                "PIXIV_HOT_WOMEN").map,
                "PIXIV_NEW_PERSON").map,
                "PIXIV_YUAN_CHUANG").map,
                "PIXIV_ORIGIN_DAILY").map,
                "PIXIV_ORIGIN_MONTH").map,
                "PIXIV_ORIGIN_WEEKS").map,
                "PIXIV_DRANOTRO").map,
                "HUA_BAN_DONG_MAN").map,
                "HUA_BAN_MEI_TU").map,
                "HUA_BAN_SHE_YING").map,
                "HUA_BAN_LV_XING").map,
                "HUA_BAN_MING_XING").map,
                "HUA_BAN_MEI_NV").map,
                "HUA_BAN_MAN_HUA").map,
                "HUA_BAN_DIAN_YING").map,
                "HUA_BAN_MEI_SHI").map,
                "HUA_BAN_YUN_DONG").map,
                "HUA_BAN_REN_WEN_YI_SHU").map,
                "HUA_BAN_QI_CHE").map,
                "HUA_BAN_NV_ZHUANG").map,
                "HUA_BAN_NASHI_FENG_SHANG").map,
                "HUA_BAN_ZHAO_XING_MEI_ZHUANG").map,
                "HUA_BAN_JIA_JU_JIA_ZHUANG").map,
                "HUA_BAN_JIAN_ZHU_SHE_JI").map,
                "HUA_BAN_GONG_YE_SHE_JI").map,
                "HUA_BAN_PING_MIAN_SHE_JI").map,
                "HUA_BAN_YOU_XI_SHE_JI").map,
                "HUA_BAN_HUN_LI").map,
                "HUA_BAN_UI").map,
                "HUA_BAN_ER_CI_YUAN").map,
                "HUA_BAN_DONG_MAN_TOU_XIANG").map,
                "HUA_BAN_COS_PLAY").map,
                "HUA_BAN_BIAO_QING_BAO").map,
                "HUA_BAN_DOU_TU").map,
                "DUI_TANG_CHA_HUA").map,
                "DUI_TANG_TONG_REN").map,
                "DUI_TANG_GU_FENG").map,
                "DUI_TANG_BI_ZHI").map,
                "DUI_TANG_WEN_YI").map,
                "DUI_TANG_MEI_JING").map,
                "DUI_TANG_MEI_WEN").map,
                "DUI_TANG_HUI_HUA").map,
                "DUI_TANG_MENG_CONG").map,
                "YAN_DE_RE").map,
                "FAN_KU").map,
                "ZUI_MEI_WRAPPER").map,
                "DILI_DAILY").map,
                "HUANG_YOU_PEI_TU").map,
                "SELF_COLLECT_TIP").map,
                "SELF_WRAPPER_TAO_TU").map,
                "SELF_LIGHT_SITE").map,
                "SELF_SMALL_PLUGIN").map,
                "SELF_SUPPORT_US").map,
                "SELF_WRAPPER_NEW").map,
                "SELF_WRAPPER_HOT").map,
                "SELF_WRAPPER_FIND").map,
                "SELF_WRAPPER_ER_CI_YUAN").map,
                "SELF_WRAPPER_QING_LV").map,
                "SELF_WRAPPER_MEI_NV").map,
                "SELF_WRAPPER_QING_BI_ZHI").map,
                "SELF_WRAPPER_A_PING_FU_LI").map,
                "SELF_WRAPPER_ZHI_GAN_SHE_JI").map,
                "SELF_WRAPPER_HUA_JI").map,
                "LIVE_WALLPAPER_LIST2").map,
                "SEARCH_DUI_TANG").map,
                "SEARCH_HUA_BAN").map,
                "SEARCH_PHONE_WRAPPER").map,
                "SEARCH_DUI_TANG_BOARD").map,
                "SEARCH_DUI_SOU_GOU").map,
                "SEARCH_WEI_BO").map,
                "SEARCH_DUI_PEI_TU").map,
                "SEARCH_DUI_BAI_DU").map,
                "SEARCH_DUI_BAI_DU2").map,
                "SEARCH_360").map,
                "SEARCH_BING").map,
                "SEARCH_HUA_BAN_BOARD").map,
                "SEARCH_TAO_BAO_GOODS").map,
                "SEARCH_PIXIV").map,
                "SEARCH_AVATAR").map,
                "SEARCH_PC_PAPER").map,
                "SEARCH_MEME").map,
                "SEARCH_FULL_PHONE_WRAPPER").map,
                "SEARCH_SELF_SUPPORT_PHONE_WRAPPER").map,
                "SEARCH_HIGH_PHONE_WRAPPER").map,
                "SEARCH_SELF_SUPPORT_COVER").map,
                "SEARCH_SQUARE").map.put("SEARCH_UNSPLASH", UnsplashSearchListFragment.class.getName());
        // Runs once per initTabs call, after the type map is complete and before either tab list
        // is assembled; nothing it returns is read here.
        WallpaperRemote.queryWallpapersFromConfig();
        // The singleton carries the shared state for this method: the file cache it reads from,
        // the server-side bmobTabs it merges in, and the homeTabs and searchTabs fields it writes.
        TabCacheManager tabCacheManager = TabCacheManager.getInstance();
        // A stored object that is not an ArrayList makes this cast throw ClassCastException, and
        // null (nothing stored under this key) selects the defaults below. A cached list is used
        // in place of the defaults, so entries added to the default list never reach a device that
        // already has a cached list; only the server merge that follows changes it.
        List<TabItem> homeTabs = (ArrayList<TabItem>) tabCacheManager.cache.readObjectFromFile("mainTabs_20210207");
        // Defaults are used only when the cache returns null, and nothing here writes the list
        // back to the cache.
        if (homeTabs == null) {
            homeTabs = new ArrayList<>();

            // Each first string is the scene "HOME" that the merge below compares against, and
            // each third string is a key registered above. Only the key connects a tab to its
            // fragment class. Positions in the list follow the order of the add calls, not the
            // numeric argument: "最新" with 200 is added before "热门" with 120, so it sits before it.
            homeTabs.add(new TabItem("HOME", "首页", "HOME_MAIN", 100));
            homeTabs.add(new TabItem("HOME", "推荐", "USER_ACTION_IAMGE", 110));
            homeTabs.add(new TabItem("HOME", "最新", "DUI_TANG_HOT", 200));
            homeTabs.add(new TabItem("HOME", "热门", "USER_ACTION_HOT_IMAGE", 120));

            homeTabs.add(new TabItem("HOME", "壁纸", "USER_ACTION_PHONE_WRAPPER_IAMGE", 140));
            homeTabs.add(new TabItem("HOME", "动态壁纸", "LIVE_WALLPAPER_LIST2", 10, false, false));
            homeTabs.add(new TabItem("HOME", "高清壁纸", "SELF_SUPPORT_PHONE_WRAPPER_IMAGE", 152));
            homeTabs.add(new TabItem("HOME", "全面屏", "SELF_SUPPORT_FULL_SCREEN_WRAPPER_IMAGE", 141));
            homeTabs.add(new TabItem("HOME", "2K壁纸", "SELF_SUPPORT_HIGH_PHONE_WRAPPER_IMAGE", 152));
            homeTabs.add(new TabItem("HOME", "4K壁纸", "SELF_SUPPORT_COMPUTER_WRAPPER_IMAGE", 142));


            homeTabs.add(new TabItem("HOME", "P站精选", "PIXIV_RECOMMEND", 121));
            homeTabs.add(new TabItem("HOME", "P站日榜", "PIXIV_ORIGIN_DAILY", 146));
            homeTabs.add(new TabItem("HOME", "P站周榜", "PIXIV_ORIGIN_WEEKS", 147));
            homeTabs.add(new TabItem("HOME", "P站月榜", "PIXIV_ORIGIN_MONTH", 148));

            homeTabs.add(new TabItem("HOME", "精选配图", "SELF_SUPPORT_COVER_IMAGE", 151));
            homeTabs.add(new TabItem("HOME", "精选头像", "SELF_SUPPORT_TOU_XIANG_IMAGE", 144));
            homeTabs.add(new TabItem("HOME", "精选表情", "SELF_SUPPORT_BIAO_QING_IMAGE", 145));
            homeTabs.add(new TabItem("HOME", "发现", "USER_ACTION_FIND_IMAGE", 130));
            homeTabs.add(new TabItem("HOME", "方形图", "SELF_SUPPORT_SQUARE_IMAGE", 143));

            // Six-argument entries carry two extra flags; their meaning is set by TabItem, but the
            // type and scene matching below treats these tabs exactly like the four-argument ones.
            homeTabs.add(new TabItem("HOME", "动漫", "HUA_BAN_DONG_MAN", 400, false, false));
            homeTabs.add(new TabItem("HOME", "动漫壁纸", "DUI_TANG_DONG_MAN_WRAPPER", 500, false, true));
            homeTabs.add(new TabItem("HOME", "电脑壁纸", "USER_ACTION_COMPUTER_WRAPPER_IMAGE", 510));
            homeTabs.add(new TabItem("HOME", "二次元", "HUA_BAN_ER_CI_YUAN", 600, false, false));
            homeTabs.add(new TabItem("HOME", "P站热门", "PIXIV_HOT_MAN", 601));


            homeTabs.add(new TabItem("HOME", "P站转载", "DUI_TANG_PIXIV", 700));

            homeTabs.add(new TabItem("HOME", "插画", "DUI_TANG_CHA_HUA", 900));
            homeTabs.add(new TabItem("HOME", "绘画", "DUI_TANG_HUI_HUA", 901));
            homeTabs.add(new TabItem("HOME", "同人", "DUI_TANG_TONG_REN", 1000));
            homeTabs.add(new TabItem("HOME", "古风", "DUI_TANG_GU_FENG", 1100));
            homeTabs.add(new TabItem("HOME", "动漫头像", "HUA_BAN_DONG_MAN_TOU_XIANG", 1200, false, false));
            homeTabs.add(new TabItem("HOME", "COSPLAY", "HUA_BAN_COS_PLAY", 1300, false, false));


            homeTabs.add(new TabItem("HOME", "精美壁纸", "DUI_TANG_BI_ZHI", 1600));
            homeTabs.add(new TabItem("HOME", "文艺", "DUI_TANG_WEN_YI", 1700));
            homeTabs.add(new TabItem("HOME", "美图", "HUA_BAN_MEI_TU", 1800, false, false));
            homeTabs.add(new TabItem("HOME", "摄影", "HUA_BAN_SHE_YING", 1900, false, false));


            homeTabs.add(new TabItem("HOME", "美景", "DUI_TANG_MEI_JING", 2000));
            homeTabs.add(new TabItem("HOME", "旅行", "HUA_BAN_LV_XING", 2100, false, false));
            homeTabs.add(new TabItem("HOME", "美文", "DUI_TANG_MEI_WEN", 2200));
            homeTabs.add(new TabItem("HOME", "明星", "HUA_BAN_MING_XING", 2300, false, false));
            homeTabs.add(new TabItem("HOME", "美女", "HUA_BAN_MEI_NV", 2400, false, false));
            homeTabs.add(new TabItem("HOME", "表情包", "HUA_BAN_BIAO_QING_BAO", 2500, false, false));
            homeTabs.add(new TabItem("HOME", "斗图", "HUA_BAN_DOU_TU", 2600, false, false));

            homeTabs.add(new TabItem("HOME", "萌宠", "DUI_TANG_MENG_CONG", 4600));

            homeTabs.add(new TabItem("HOME", "最新壁纸", "SELF_WRAPPER_NEW", 2700));
            homeTabs.add(new TabItem("HOME", "热门壁纸", "SELF_WRAPPER_HOT", 2800));
            homeTabs.add(new TabItem("HOME", "发现壁纸", "SELF_WRAPPER_FIND", 2900));
            homeTabs.add(new TabItem("HOME", "每日最美", "ZUI_MEI_WRAPPER", 3000));
            homeTabs.add(new TabItem("HOME", "每日地理", "DILI_DAILY", 3100));


            homeTabs.add(new TabItem("HOME", "收藏标签", "SELF_COLLECT_TIP", 3200, false, true));


            homeTabs.add(new TabItem("HOME", "热门图文", "HOT_IMAGE_ARTICLE", 3301));
            homeTabs.add(new TabItem("HOME", "DRANOTRO", "PIXIV_DRANOTRO", 3302));
            homeTabs.add(new TabItem("HOME", "淘图", "SELF_WRAPPER_TAO_TU", 3300));


            homeTabs.add(new TabItem("HOME", "轻站点", "SELF_LIGHT_SITE", 3400));
            homeTabs.add(new TabItem("HOME", "微应用", "SELF_SMALL_PLUGIN", 3500));
            homeTabs.add(new TabItem("HOME", "支持我们", "SELF_SUPPORT_US", 3700));


            homeTabs.add(new TabItem("HOME", "二次元壁纸", "SELF_WRAPPER_ER_CI_YUAN", 3800, true));
            homeTabs.add(new TabItem("HOME", "情侣壁纸", "SELF_WRAPPER_QING_LV", 3900, true));
            homeTabs.add(new TabItem("HOME", "美女壁纸", "SELF_WRAPPER_MEI_NV", 4000, true));
            homeTabs.add(new TabItem("HOME", "氢壁纸", "SELF_WRAPPER_QING_BI_ZHI", 4100, true));
            homeTabs.add(new TabItem("HOME", "A屏福利", "SELF_WRAPPER_A_PING_FU_LI", 4300, true));
            homeTabs.add(new TabItem("HOME", "质感设计", "SELF_WRAPPER_ZHI_GAN_SHE_JI", 4400, true));

            homeTabs.add(new TabItem("HOME", "滑天下之大稽", "SELF_WRAPPER_HUA_JI", 4500, true));
            homeTabs.add(new TabItem("HOME", "P站原创", "PIXIV_YUAN_CHUANG", 4501, true));
            homeTabs.add(new TabItem("HOME", "P站新人", "PIXIV_NEW_PERSON", 4502, true));

            // These two are added late even though their numbers (1400 and 1500) are smaller than
            // most of the entries before them; the list keeps them at the end because list
            // position is add order only.
            homeTabs.add(new TabItem("HOME", "LORBEDEX.RE", "YAN_DE_RE", 1400, true, false));
            homeTabs.add(new TabItem("HOME", "YANDE番库", "FAN_KU", 1500, true, false));

            homeTabs.add(new TabItem("HOME", "漫画/插画", "HUA_BAN_MAN_HUA", 4700, true, false));
            homeTabs.add(new TabItem("HOME", "电影/图书", "HUA_BAN_DIAN_YING", 4800, true, false));
            homeTabs.add(new TabItem("HOME", "美食", "HUA_BAN_MEI_SHI", 4900, true, false));
            homeTabs.add(new TabItem("HOME", "运动", "HUA_BAN_YUN_DONG", 5000, true, false));
            homeTabs.add(new TabItem("HOME", "人文艺术", "HUA_BAN_REN_WEN_YI_SHU", 5100, true, false));
            homeTabs.add(new TabItem("HOME", "汽车", "HUA_BAN_QI_CHE", 5200, true, false));
            homeTabs.add(new TabItem("HOME", "女装/搭配", "HUA_BAN_NV_ZHUANG", 5300, true, false));
            homeTabs.add(new TabItem("HOME", "男士/风尚", "HUA_BAN_NASHI_FENG_SHANG", 5400, true, false));
            homeTabs.add(new TabItem("HOME", "造型/美妆", "HUA_BAN_ZHAO_XING_MEI_ZHUANG", 5500, true, false));
            homeTabs.add(new TabItem("HOME", "家居/家装", "HUA_BAN_JIA_JU_JIA_ZHUANG", 5500, true, false));
            homeTabs.add(new TabItem("HOME", "建筑设计", "HUA_BAN_JIAN_ZHU_SHE_JI", 5600, true, false));
            homeTabs.add(new TabItem("HOME", "工业设计", "HUA_BAN_GONG_YE_SHE_JI", 5700, true, false));
            homeTabs.add(new TabItem("HOME", "平面设计", "HUA_BAN_PING_MIAN_SHE_JI", 5800, true, false));
            homeTabs.add(new TabItem("HOME", "游戏设计", "HUA_BAN_YOU_XI_SHE_JI", 5900, true, false));
            homeTabs.add(new TabItem("HOME", "婚礼", "HUA_BAN_HUN_LI", 6000, true, false));
            homeTabs.add(new TabItem("HOME", "UI/UX", "HUA_BAN_UI", 6100, true, false));
            homeTabs.add(new TabItem("HOME", "精美配图", "HUANG_YOU_PEI_TU", 6200, true));

        }
        // Server entries can rename or close home tabs that already exist and can add new ones.
        // The merge edits items in homeTabs in place, whether they came from the cache or from the
        // defaults.
        List<BmobTabInfo> taTabs = tabCacheManager.bmobTabs;
        // With no server entries, whether null or empty, the home list is published unchanged.
        if (taTabs != null && !taTabs.isEmpty()) {
            List<BmobTabInfo> diff = new ArrayList<>();
            for (BmobTabInfo item : tabCacheManager.bmobTabs) {
                // Only HOME-scene entries are handled here; SEARCH entries are applied separately
                // after the search list is built, and entries with any other scene are ignored.
                if ("HOME".equals(item.scene)) {
                    // An entry with no type or no title is dropped entirely: it neither overrides
                    // an existing tab nor becomes a new one.
                    if (TextUtils.isEmpty(item.type) || TextUtils.isEmpty(item.tabTitle)) {
                        continue;
                    }
                    // The flag stays true only when no home tab has the same type and scene. Every
                    // matching tab is updated, not only the first, so duplicate types would all
                    // take the server title.
                    boolean isNew = true;
                    for (TabItem homeTab : homeTabs) {
                        // Tabs without a type or scene are skipped so that the equals calls below
                        // never run on a null field.
                        if (TextUtils.isEmpty(homeTab.type) || TextUtils.isEmpty(homeTab.scene)) {
                            continue;
                        }
                        if (homeTab.type.equals(item.type) && homeTab.scene.equals(item.scene)) {
                            // The server title replaces both title and tip, and the server close
                            // value replaces the local one. The scene assignment writes the same
                            // "HOME" string that has just been matched.
                            homeTab.title = item.tabTitle;
                            homeTab.tip = item.tabTitle;
                            String params = item.params;
                            homeTab.scene = item.scene;
                            homeTab.close = item.close;
                            isNew = false;
                        }
                    }
                    // Unmatched entries are collected first and inserted only after the scan, so
                    // an entry inserted here is never compared against later server entries in the
                    // same pass.
                    if (isNew) {
                        diff.add(item);
                    }
                }
            }
            // Diff entries are inserted in bmobTabs order; each insertion grows the list, which
            // shifts the indexes that later entries use.
            if (!diff.isEmpty()) {
                for (BmobTabInfo bmobTabInfo : diff) {
                    // An entry needs at least the installed version code: with minVersionCode 120
                    // and an installed versionCode of 118 it is skipped, and with minVersionCode 0
                    // it always passes.
                    if (AppUtils.getVersionCode(APP.instance) >= bmobTabInfo.minVersionCode) {
                        TabItem tabItem = new TabItem(bmobTabInfo);
                        // The id comes from the wall clock at insertion time rather than from the
                        // server entry.
                        tabItem.id = System.currentTimeMillis();
                        // An order of 0, or one at or past the current size, appends the tab. For
                        // example, with 80 tabs an order of 0 or 80 appends, while an order of 3
                        // inserts at index 3 and pushes the former third tab to index 4. A
                        // negative order reaches the add(index) call and throws
                        // IndexOutOfBoundsException.
                        if (bmobTabInfo.order == 0 || homeTabs.size() <= bmobTabInfo.order) {
                            homeTabs.add(tabItem);
                        } else {
                            homeTabs.add(bmobTabInfo.order, tabItem);
                        }
                    }
                }
            }

        }

        // The published list is the cached or default list after the merge, and the same object
        // that was edited in place above.
        tabCacheManager.homeTabs = homeTabs;

        // Search tabs are never read from the cache; the default list is rebuilt on every call, so
        // changes to it take effect on the next launch for every user.
        List<TabItem> searchTabs = new ArrayList<>();


        // Every search entry uses the scene "SEARCH" and the number 100; only the type key tells
        // them apart, and each key has a fragment registered above (SEARCH_UNSPLASH through the
        // direct put).
        searchTabs.add(new TabItem("SEARCH", "采集", "SEARCH_HUA_BAN", 100, false, false));
        searchTabs.add(new TabItem("SEARCH", "堆糖", "SEARCH_DUI_TANG", 100));
        searchTabs.add(new TabItem("SEARCH", "手机壁纸", "SEARCH_SELF_SUPPORT_PHONE_WRAPPER", 100));
        searchTabs.add(new TabItem("SEARCH", "全面屏", "SEARCH_FULL_PHONE_WRAPPER", 100));
        searchTabs.add(new TabItem("SEARCH", "2K壁纸", "SEARCH_HIGH_PHONE_WRAPPER", 100));
        searchTabs.add(new TabItem("SEARCH", "搜狗", "SEARCH_DUI_SOU_GOU", 100));
        searchTabs.add(new TabItem("SEARCH", "微博", "SEARCH_WEI_BO", 100));

        searchTabs.add(new TabItem("SEARCH", "BAIDU", "SEARCH_DUI_BAI_DU2", 100));
        searchTabs.add(new TabItem("SEARCH", "方形图", "SEARCH_SQUARE", 100));
        searchTabs.add(new TabItem("SEARCH", "头像", "SEARCH_AVATAR", 100));


        searchTabs.add(new TabItem("SEARCH", "表情包", "SEARCH_MEME", 100));
        searchTabs.add(new TabItem("SEARCH", "4K壁纸", "SEARCH_PC_PAPER", 100));
        searchTabs.add(new TabItem("SEARCH", "配图", "SEARCH_DUI_PEI_TU", 100));
        searchTabs.add(new TabItem("SEARCH", "配图精选", "SEARCH_SELF_SUPPORT_COVER", 100));

        searchTabs.add(new TabItem("SEARCH", "360", "SEARCH_360", 100));
        searchTabs.add(new TabItem("SEARCH", "必应", "SEARCH_BING", 100));
        searchTabs.add(new TabItem("SEARCH", "免版权", "SEARCH_UNSPLASH", 100, false, false));



        searchTabs.add(new TabItem("SEARCH", "精选特辑", "SEARCH_DUI_TANG_BOARD", 100));
        searchTabs.add(new TabItem("SEARCH", "图集", "SEARCH_HUA_BAN_BOARD", 100, false, false));


        searchTabs.add(new TabItem("SEARCH", "淘宝优惠券", "SEARCH_TAO_BAO_GOODS", 100, false, false));


        searchTabs.add(new TabItem("SEARCH", "PIXIV", "SEARCH_PIXIV", 100, false, false));

        // The list is published before the server overrides are applied; the overrides edit the
        // same item objects, so anyone holding this list sees the updated titles.
        tabCacheManager.searchTabs = searchTabs;
        // Unlike the home merge, SEARCH entries with no matching tab are discarded: no tab is
        // added, no version check is made, and order is not used.
        if (!AppUtils2.isEmpty(tabCacheManager.bmobTabs)) {
            for (BmobTabInfo item : tabCacheManager.bmobTabs) {
                if ("SEARCH".equals(item.scene)) {
                    if (TextUtils.isEmpty(item.type) || TextUtils.isEmpty(item.tabTitle)) {
                        continue;
                    }
                    // Matching uses the same rules as the home merge: the type and scene must both
                    // be non-empty and equal, and every matching tab is updated.
                    for (TabItem searchTab : tabCacheManager.searchTabs) {
                        if (TextUtils.isEmpty(searchTab.type) || TextUtils.isEmpty(searchTab.scene)) {
                            continue;
                        }
                        if (searchTab.type.equals(item.type) && searchTab.scene.equals(item.scene)) {
                            searchTab.title = item.tabTitle;
                            searchTab.tip = item.tabTitle;
                            String params = item.params;
                            searchTab.scene = item.scene;
                            // Only search tabs take the server unAdd value; the home merge copies
                            // close but not unAdd.
                            searchTab.unAdd = item.unAdd;
                            searchTab.close = item.close;
                        }
                    }
                }
            }
        }

    }

}
