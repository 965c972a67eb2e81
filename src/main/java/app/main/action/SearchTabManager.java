/*
 * Maps a tab or search type string to two things: the Fragment that shows it, and a JSON parameter
 * string for that fragment. getInstance hands out one shared manager, and its fragmentClassMap,
 * which starts empty, names the Fragment class for each type. createFragment instantiates that
 * class by reflection. buildSearchParams switches over the type and puts preset keys such as type,
 * cateKey, filterId, category, tag, orderType and tableName, or the caller's search text. A
 * non-null type that is not registered still gets a DuiTangImgListFragment and a plain search
 * object.
 */
package app.main.action;

import android.support.v4.app.Fragment;

import com.syravia.android.searchpicturetool.tab.duitang.DuiTangImgListFragment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索类型 帮助类
 *
 */

public class SearchTabManager {
    /**
     * Holds the shared manager that getInstance creates lazily and returns.
     */
    public static SearchTabManager instance;

    public SearchTabManager() {



    }

    /**
     * Creates the manager on first use and returns the same object afterwards, so callers of
     * getInstance share one fragmentClassMap.
     */
    public static SearchTabManager getInstance() {
        if (instance == null) {
            instance = new SearchTabManager();
        }
        return instance;
    }

    /**
     * Keys are type strings. Values must be fully qualified names of Fragment subclasses with a
     * public no-argument constructor, because createFragment builds them with Class.newInstance.
     */
    public Map<String,String> fragmentClassMap = new HashMap<>();

    // Falls back to the Duitang list when the type has no registered fragment class
    public Fragment createFragment(String type) {
        // Any failure in this block also ends in a DuiTangImgListFragment: an unknown class name,
        // a class that cannot be instantiated, a null value stored for the key (Class.forName
        // throws), or a class that is not a Fragment (the cast throws).
        try {
            if (fragmentClassMap.containsKey(type)){
                // Example: if "X" maps to the name of a Fragment subclass, createFragment("X")
                // loads that class and returns a new instance on every call, never a cached one.
                return (Fragment) Class.forName(fragmentClassMap.get(type)).newInstance();
            }else {
                return new DuiTangImgListFragment();
            }
        } catch (Exception e) {
            // The stack trace is printed, and execution falls through to the fallback return below
            // instead of propagating the exception.
            e.printStackTrace();
        }
        return new DuiTangImgListFragment();
    }


    /**
     * Returns the JSON text of an object built from type. search is copied in only for the
     * search-style cases and the default, and is ignored by every preset type. type must be
     * non-null, because switching on a null String throws NullPointerException, which the
     * JSONException handler does not catch.
     */
    public String buildSearchParams(String type, String search) {
        // Passing a null search to put removes the key instead of storing null, so a search-style
        // type then yields an object with no search key; an empty search is stored as an empty
        // string.
        JSONObject jsonObject = new JSONObject();
        try {
            // Values are not uniformly typed. type is an int in the DUI_TANG_ and SELF_WRAPPER_
            // cases but the string tab, ranking or recommend elsewhere. Flags such as hotPage or
            // showSearchTab are the string "true", while shouldFilterDesign is a boolean. Code
            // reading this JSON must accept both forms.
            switch (type) {
                // Example: buildSearchParams("DUI_TANG_NEW", "cat") returns {"type":1}, and the
                // search text is dropped.
                case "DUI_TANG_NEW":
                    jsonObject.put("type", 1);
                    break;
                case "DUI_TANG_HOT":
                    jsonObject.put("type", 2);
                    break;
                // The type 3 cases differ only in the fixed cateKey string paired with type 3.
                case "DUI_TANG_BI_ZHI":
                    jsonObject.put("type", 3);
                    jsonObject.put("cateKey", "5459eb0f586df55f984a33d8");
                    break;
                case "DUI_TANG_WEN_YI":
                    jsonObject.put("type", 3);
                    jsonObject.put("cateKey", "5567cfeb3b0d313bc965f18f");
                    break;
                case "DUI_TANG_HUI_HUA":
                    jsonObject.put("type", 3);
                    jsonObject.put("cateKey", "54599e1b586df50df83e0a87");
                    break;
                case "DUI_TANG_MEI_JING":
                    jsonObject.put("type", 3);
                    jsonObject.put("cateKey", "5459a47b586df50df83e0c38");
                    break;
                case "DUI_TANG_MEI_WEN":
                    jsonObject.put("type", 3);
                    jsonObject.put("cateKey", "54598b1e586df50df73cf8eb");
                    break;
                case "DUI_TANG_MENG_CONG":
                    jsonObject.put("type", 3);
                    jsonObject.put("cateKey", "5459b62e586df50df83e0c3a");
                    break;
                // The type 4 cases pair type 4 with a fixed filterId label instead of a cateKey.
                case "DUI_TANG_DONG_MAN_WRAPPER":
                    jsonObject.put("type", 4);
                    jsonObject.put("filterId", "移动端壁纸_动漫");
                    break;

                case "DUI_TANG_TONG_REN":
                    jsonObject.put("type", 4);
                    jsonObject.put("filterId", "动画漫画_同人");
                    break;
                case "DUI_TANG_PIXIV":
                    jsonObject.put("type", 4);
                    jsonObject.put("filterId", "动画漫画_P站");
                    break;

                case "DUI_TANG_CHA_HUA":
                    jsonObject.put("type", 4);
                    jsonObject.put("filterId", "移动端壁纸_插画");
                    break;
                case "DUI_TANG_GU_FENG":
                    jsonObject.put("type", 4);
                    jsonObject.put("filterId", "插画绘画_古风");
                    break;
                // USER_ACTION_FIND_IMAGE yields {"imageType":"8"} with the number held as a
                // string, and USER_ACTION_HOT_IMAGE yields {"hotPage":"true"}. Neither carries
                // type or search.
                case "USER_ACTION_FIND_IMAGE":
                    jsonObject.put("imageType","8");
                    break;
                case "USER_ACTION_HOT_IMAGE":
                    jsonObject.put("hotPage","true");
                    break;

                // These search types share one body that stores only the caller's text. For
                // example, ("SEARCH_BING", "cat") gives {"search":"cat"}, the same result the
                // default branch produces.
                case "SEARCH_DUI_TANG":
                case "SEARCH_PHONE_WRAPPER":
                case "SEARCH_DUI_SOU_GOU":
                case "SEARCH_DUI_PEI_TU":
                case "SEARCH_DUI_BAI_DU":
                case "SEARCH_DUI_BAI_DU2":
                case "SEARCH_360":
                case "SEARCH_BING":
                case "SEARCH_DUI_TANG_BOARD":
                case "SEARCH_HUA_BAN_BOARD":
                case "SEARCH_TAO_BAO_GOODS":
                    jsonObject.put("search", search);
                    break;
                // Adds showSearchTab and sort to the search text. For example, ("SEARCH_HUA_BAN",
                // "cat") gives {"search":"cat","showSearchTab":"true","sort":"all"}.
                case "SEARCH_HUA_BAN":
                    jsonObject.put("search", search);
                    jsonObject.put("showSearchTab", "true");
                    jsonObject.put("sort", "all");
                    break;
                // YAN_DE_RE sets only the fixed tag rating:safe and ignores search.
                case "YAN_DE_RE":
                    jsonObject.put("tag", "rating:safe");
                    break;

                // Every HUA_BAN_ category case from here down to HUA_BAN_YUN_DONG builds the same
                // three keys and differs only in the category path. type is the string tab and
                // shouldFilterDesign is the boolean true. For example, HUA_BAN_SHE_YING gives
                // {"category":"favorite/photography","type":"tab","shouldFilterDesign":true}.
                case "HUA_BAN_MEI_TU":
                    jsonObject.put("category", "favorite/quotes");
                    jsonObject.put("type", "tab");
                    jsonObject.put("shouldFilterDesign", true);
                    break;

                case "HUA_BAN_SHE_YING":
                    jsonObject.put("category", "favorite/photography");
                    jsonObject.put("type", "tab");
                    jsonObject.put("shouldFilterDesign", true);
                    break;

                case "HUA_BAN_LV_XING":
                    jsonObject.put("category", "favorite/travel_places");
                    jsonObject.put("type", "tab");
                    jsonObject.put("shouldFilterDesign", true);
                    break;

                case "HUA_BAN_MING_XING":
                    jsonObject.put("category", "favorite/people");
                    jsonObject.put("type", "tab");
                    jsonObject.put("shouldFilterDesign", true);
                    break;

                case "HUA_BAN_MEI_NV":
                    jsonObject.put("category", "favorite/beauty");
                    jsonObject.put("type", "tab");
                    jsonObject.put("shouldFilterDesign", true);
                    break;

                case "HUA_BAN_MAN_HUA":
                    jsonObject.put("category", "favorite/illustration");
                    jsonObject.put("type", "tab");
                    jsonObject.put("shouldFilterDesign", true);
                    break;

                case "HUA_BAN_DIAN_YING":
                    jsonObject.put("category", "favorite/film_music_books");
                    jsonObject.put("type", "tab");
                    jsonObject.put("shouldFilterDesign", true);
                    break;

                case "HUA_BAN_DONG_MAN":
                    jsonObject.put("category", "favorite/anime");
                    jsonObject.put("type", "tab");
                    jsonObject.put("shouldFilterDesign", true);
                    break;
                case "HUA_BAN_YOU_XI_SHE_JI":
                    jsonObject.put("category", "favorite/games");
                    jsonObject.put("type", "tab");
                    jsonObject.put("shouldFilterDesign", true);
                    break;
                case "HUA_BAN_ZHAO_XING_MEI_ZHUANG":
                    jsonObject.put("category", "favorite/modeling_hair");
                    jsonObject.put("type", "tab");
                    jsonObject.put("shouldFilterDesign", true);
                    break;
                case "HUA_BAN_NASHI_FENG_SHANG":
                    jsonObject.put("category", "favorite/men");
                    jsonObject.put("type", "tab");
                    jsonObject.put("shouldFilterDesign", true);
                    break;
                case "HUA_BAN_NV_ZHUANG":
                    jsonObject.put("category", "favorite/apparel");
                    jsonObject.put("type", "tab");
                    jsonObject.put("shouldFilterDesign", true);
                    break;
                case "HUA_BAN_JIA_JU_JIA_ZHUANG":
                    jsonObject.put("category", "favorite/home");
                    jsonObject.put("type", "tab");
                    jsonObject.put("shouldFilterDesign", true);
                    break;
                case "HUA_BAN_JIAN_ZHU_SHE_JI":
                    jsonObject.put("category", "favorite/architecture");
                    jsonObject.put("type", "tab");
                    jsonObject.put("shouldFilterDesign", true);
                    break;
                case "HUA_BAN_GONG_YE_SHE_JI":
                    jsonObject.put("category", "favorite/industrial_design");
                    jsonObject.put("type", "tab");
                    jsonObject.put("shouldFilterDesign", true);
                    break;
                case "HUA_BAN_PING_MIAN_SHE_JI":
                    jsonObject.put("category", "favorite/design");
                    jsonObject.put("type", "tab");
                    jsonObject.put("shouldFilterDesign", true);
                    break;
                case "HUA_BAN_HUN_LI":
                    jsonObject.put("category", "favorite/wedding_events");
                    jsonObject.put("type", "tab");
                    jsonObject.put("shouldFilterDesign", true);
                    break;
                case "HUA_BAN_UI":
                    jsonObject.put("category", "favorite/web_app_icon");
                    jsonObject.put("type", "tab");
                    jsonObject.put("shouldFilterDesign", true);
                    break;
                case "HUA_BAN_MEI_SHI":
                    jsonObject.put("category", "favorite/food_drink");
                    jsonObject.put("type", "tab");
                    jsonObject.put("shouldFilterDesign", true);
                    break;

                case "HUA_BAN_QI_CHE":
                    jsonObject.put("category", "favorite/cars_motorcycles");
                    jsonObject.put("type", "tab");
                    jsonObject.put("shouldFilterDesign", true);
                    break;


                case "HUA_BAN_REN_WEN_YI_SHU":
                    jsonObject.put("category", "favorite/art");
                    jsonObject.put("type", "tab");
                    jsonObject.put("shouldFilterDesign", true);
                    break;


                case "HUA_BAN_YUN_DONG":
                    jsonObject.put("category", "favorite/sports");
                    jsonObject.put("type", "tab");
                    jsonObject.put("shouldFilterDesign", true);
                    break;


                // These HUA_BAN_ presets put a fixed search term in place of the caller's text and
                // sort by created_at, so the search argument has no effect on them.
                case "HUA_BAN_ER_CI_YUAN":
                    jsonObject.put("search","二次元");
                    jsonObject.put("sort", "created_at");
                    break;

                case "HUA_BAN_BIAO_QING_BAO":
                    jsonObject.put("search","表情包");
                    jsonObject.put("sort", "created_at");
                    break;


                case "HUA_BAN_COS_PLAY":
                    jsonObject.put("search","COSPLAY");
                    jsonObject.put("sort", "created_at");
                    break;

                case "HUA_BAN_DOU_TU":
                    jsonObject.put("search","斗图");
                    jsonObject.put("sort", "created_at");
                    break;


                case "HUA_BAN_DONG_MAN_TOU_XIANG":
                    jsonObject.put("search","动漫头像");
                    jsonObject.put("sort", "created_at");
                    break;

                // HUANG_YOU_PEI_TU carries only type tab, without a category.
                case "HUANG_YOU_PEI_TU":
                    jsonObject.put("type", "tab");
                    break;

                // The ranking cases set type ranking plus a fixed ranking value. For example,
                // PIXIV_HOT_MAN gives {"type":"ranking","ranking":"day_male"}.
                case "PIXIV_ORIGIN_DAILY":
                    jsonObject.put("type","ranking");
                    jsonObject.put("ranking","day");
                    break;

                case "PIXIV_ORIGIN_WEEKS":
                    jsonObject.put("type","ranking");
                    jsonObject.put("ranking","week");
                    break;

                case "PIXIV_ORIGIN_MONTH":
                    jsonObject.put("type","ranking");
                    jsonObject.put("ranking","month");
                    break;


                case "PIXIV_HOT_MAN":
                    jsonObject.put("type","ranking");
                    jsonObject.put("ranking","day_male");
                    break;

                case "PIXIV_HOT_WOMEN":
                    jsonObject.put("type","ranking");
                    jsonObject.put("ranking","day_female");
                    break;


                case "PIXIV_YUAN_CHUANG":
                    jsonObject.put("type","ranking");
                    jsonObject.put("ranking","week_original");
                    break;

                case "PIXIV_NEW_PERSON":
                    jsonObject.put("type","ranking");
                    jsonObject.put("ranking","week_rookie");
                    break;

                // Unlike the ranking cases above, only type recommend is set, with no ranking key.
                case "PIXIV_RECOMMEND":
                    jsonObject.put("type","recommend");
                    break;

                // SELF_WRAPPER_FIND and SELF_WRAPPER_HOT reuse the numeric type key with 2 and 3.
                // These are the same numbers that DUI_TANG_HOT and the cateKey cases use, so the
                // type value alone does not identify the source.
                case "SELF_WRAPPER_FIND":
                    jsonObject.put("type", 2);
                    break;
                case "SELF_WRAPPER_HOT":
                    jsonObject.put("type", 3);
                    break;

                // HOT_IMAGE_ARTICLE and SELF_SMALL_PLUGIN each set a single fixed key.
                case "HOT_IMAGE_ARTICLE":
                    jsonObject.put("articleType", "热门");
                    break;

                case "SELF_SMALL_PLUGIN":
                    jsonObject.put("homeTabPage", "true");
                    break;

                // Each SELF_WRAPPER_ tag case stores one short fixed tag string as its only key.
                case "SELF_WRAPPER_ER_CI_YUAN":
                    jsonObject.put("tag", "d");
                    break;

                case "SELF_WRAPPER_QING_LV":
                    jsonObject.put("tag", "ql");
                    break;

                case "SELF_WRAPPER_MEI_NV":
                    jsonObject.put("tag", "m");
                    break;

                case "SELF_WRAPPER_QING_BI_ZHI":
                    jsonObject.put("tag", "q");
                    break;

                case "SELF_WRAPPER_A_PING_FU_LI":
                    jsonObject.put("tag", "a");
                    break;

                case "SELF_WRAPPER_ZHI_GAN_SHE_JI":
                    jsonObject.put("tag", "z");
                    break;

                case "SELF_WRAPPER_HUA_JI":
                    jsonObject.put("tag", "h");
                    break;

                // The SELF_SUPPORT_ cases name a tableName and usually orderType hot.
                // SELF_SUPPORT_COMPUTER_WRAPPER_IMAGE uses totalHot instead, and
                // SELF_SUPPORT_SQUARE_IMAGE sets no orderType at all.
                case "SELF_SUPPORT_HIGH_PHONE_WRAPPER_IMAGE":
                    jsonObject.put("orderType", "hot");
                    jsonObject.put("tableName", "HignPhoneWrapper");
                    break;

                case "SELF_SUPPORT_PHONE_WRAPPER_IMAGE":
                    jsonObject.put("orderType", "hot");
                    jsonObject.put("tableName", "PhoneWrapper");
                    break;

                case "SELF_SUPPORT_FULL_SCREEN_WRAPPER_IMAGE":
                    jsonObject.put("orderType", "hot");
                    jsonObject.put("tableName", "FullScreenImage");
                    break;

                case "SELF_SUPPORT_COMPUTER_WRAPPER_IMAGE":
                    jsonObject.put("orderType", "totalHot");
                    jsonObject.put("tableName", "ComputerImage");
                    break;

                case "SELF_SUPPORT_COVER_IMAGE":
                    jsonObject.put("orderType", "hot");
                    jsonObject.put("tableName", "CoverImage");
                    break;

                case "SELF_SUPPORT_SQUARE_IMAGE":
                    jsonObject.put("tableName", "SquareImage");
                    break;

                case "SELF_SUPPORT_TOU_XIANG_IMAGE":
                    jsonObject.put("orderType", "hot");
                    jsonObject.put("tableName", "TouXiangImage");
                    break;


                case "SELF_SUPPORT_BIAO_QING_IMAGE":
                    jsonObject.put("orderType", "hot");
                    jsonObject.put("tableName", "BiaoQingBaoImage");
                    break;

                // These USER_ACTION_ page flags store the string true under a key specific to each
                // page.
                case "USER_ACTION_PHONE_WRAPPER_IAMGE":
                    jsonObject.put("wrapperPage", "true");
                    break;
                case "USER_ACTION_COMPUTER_WRAPPER_IMAGE":
                    jsonObject.put("computerWrapperPage", "true");
                    break;

                // Unknown types become a plain search so that tabs added to fragmentClassMap
                // without a case here still receive the query.
                default:
                    jsonObject.put("search", search);
                    break;
            }
        } catch (JSONException e) {
            // A JSONException is only printed. The method still returns the keys put before it, or
            // {} if none were put.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
