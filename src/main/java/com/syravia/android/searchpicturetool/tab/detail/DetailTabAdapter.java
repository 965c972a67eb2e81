/*
 * Supplies the pages of a tabbed pager. setTabType picks a title array for a numbered tab group.
 * createFragment then builds the fragment for each position, mostly by matching the title text at
 * that position, and passes each fragment a Bundle of arguments. Type 2 instead takes its page
 * count, names and fragment choice from a CoolWraperTab list given through setCoolTabs. Types 8,
 * 9, 10, 11 and 13 are handled by their own blocks before a long title chain that the other types
 * share. The query set through setQuery feeds the image-search pages of types 9 and 11. Every
 * fragment built is recorded by position in fragments, which getFragment reads back.
 */
package com.syravia.android.searchpicturetool.tab.detail;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.config.SoutuSettings;
import com.syravia.android.searchpicturetool.cover.CoverFragment;
import com.syravia.android.searchpicturetool.history.BrowserHistoryFragment;
import com.syravia.android.searchpicturetool.history.HistoryTipFragment;
import com.syravia.android.searchpicturetool.zenvaro.ZenvaRoFragment;
import com.syravia.android.searchpicturetool.joy.gif2333.GIF2333Fragment;
import com.syravia.android.searchpicturetool.joy.laifudao.JoyImgFragment;
import com.syravia.android.searchpicturetool.qutu.QutuRecommendFragment;
import com.syravia.android.searchpicturetool.recommend.SearchCategoryFragment;
import com.syravia.android.searchpicturetool.search.bing.BingSearchByImageFragment;
import com.syravia.android.searchpicturetool.search.sanliuling.SanLiuLingSearchByImageFragment;
import com.syravia.android.searchpicturetool.search.searchByImage.sougou.SoSoImageSourceFragment;
import com.syravia.android.searchpicturetool.search.searchByImage.sougou.SoSoSearchByImageFragment;
import com.syravia.android.searchpicturetool.tab.dili.GuoJiaDiLiFragment;
import com.syravia.android.searchpicturetool.tab.drip.DripListFragment;
import com.syravia.android.searchpicturetool.tab.duitang.DuiTangAlbumListFragment;
import com.syravia.android.searchpicturetool.tab.duitang.DuiTangImgListFragment;
import com.syravia.android.searchpicturetool.tab.huaban.HuabanImgFragment;
import com.syravia.android.searchpicturetool.tab.huaban.HuabanSearchListFragment;
import com.syravia.android.searchpicturetool.tab.imageArticle.ImageArticleListFragment;
import com.syravia.android.searchpicturetool.tab.phoneWrapper.CoolImgFragment;
import com.syravia.android.searchpicturetool.tab.phoneWrapper.RandomWrapperFragment;
import com.syravia.android.searchpicturetool.tab.phoneWrapper.SplashHistoryFragment;
import com.syravia.android.searchpicturetool.tab.phoneWrapper.model.bean.CoolWraperTab;
import com.syravia.android.searchpicturetool.tab.pixiv.MorePixivFragment;
import com.syravia.android.searchpicturetool.tab.pixiv.PixivFragment;
import com.syravia.android.searchpicturetool.tab.dranotro.DranotroFragment;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.CoverImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.SelfSupportListFragment;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.BiaoQingBaoImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.ComputerImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.FullScreenImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.HignPhoneWrapper;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.PhoneWrapper;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.TouXiangImage;
import com.syravia.android.searchpicturetool.tab.evnotixWrapper.EvnoTixWrapperFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.config2.AppSettingsHolder;
import app.search.filter.FilterConfig;
import app.main.common.storage.prefs.PreferenceStore;

/**
 * Extends FragmentPagerAdapter, which calls getItem only when no fragment for that position is
 * already held by the FragmentManager. So createFragment is not run again for a page the manager
 * still keeps, and swiping back to such a page reuses the existing fragment with its original
 * arguments.
 */
public class DetailTabAdapter extends FragmentPagerAdapter {

    /**
     * Last fragment built by createFragment for each page index. An entry is overwritten when a
     * position is rebuilt and is never removed. A fragment that the FragmentManager restores on
     * its own, without calling getItem, is not recorded here.
     */
    public HashMap<Integer, Fragment> fragments;
    /**
     * Read in setTabType to build localized titles and in createFragment to compare a title
     * against the same string resources. Both must resolve through the same resources for those
     * matches to succeed.
     */
    public Context context;

    /**
     * Titles for the current type, indexed by page position. Outside type 2 they set the page
     * count, and each string also selects the page's fragment. For types 3, 4, 5, 9 and 13 this
     * field can hold the very array kept by FilterConfig or the settings, not a copy.
     */
    public String[] titles;


    /**
     * Chooses the title array in setTabType and the dispatch block in createFragment. Type 2 also
     * makes getCount read coolTabs instead of titles.
     */
    public int tabType;

    /**
     * Tab descriptions used only when tabType is 2. Their size is then the page count, and each
     * entry's name, tag and type decide that page's fragment. The list must therefore be set
     * before the pager first asks for its count.
     */
    public List<CoolWraperTab> coolTabs;

    /**
     * 以图搜图使用的查询参数
     */
    public String query;


    /**
     * context is stored before setTabType runs because setTabType reads string resources through
     * it. The fragments map also exists before any page can be requested.
     */
    public DetailTabAdapter(Context context, FragmentManager fm, int tabType) {
        super(fm);
        this.context = context;
        fragments = new HashMap<>();
        setTabType(tabType);
    }

    @Override
    public int getCount() {
        // The built-in type-2 titles play no part here. The count comes from coolTabs alone and
        // stays 0 until setCoolTabs supplies a list.
        if (tabType == 2) {
            return coolTabs != null ? coolTabs.size() : 0;
        }
        // If the constructor was given a type that has no case in setTabType, titles stays null
        // and the pager shows no pages.
        return titles != null ? titles.length : 0;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on every call and replaces the map entry for that position. The
        // rules for choosing the fragment are in createFragment.
        return createFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // For type 2 the server tab name wins. An empty name falls back to titles at the same
        // index, or to an empty title when titles has no entry at that index.
        if (tabType == 2 && coolTabs != null && coolTabs.get(position) != null && !TextUtils.isEmpty(coolTabs.get(position).getTabName())) {
            return coolTabs.get(position).getTabName();
        }
        // The bounds and null checks stop a lookup from throwing when titles is shorter than the
        // count. This happens in type 2 when coolTabs has more entries than the built-in array.
        if (titles != null && position < titles.length && titles[position] != null) {
            return titles[position];
        }
        return "";
    }

    /**
     * Only stores the reference. It neither rebuilds pages nor notifies the pager, and the list is
     * read live by every getCount, getPageTitle and createFragment call.
     */
    public void setCoolTabs(List<CoolWraperTab> coolTabs) {
        this.coolTabs = coolTabs;
    }

    /**
     * Sets tabType and, for a listed type, replaces titles. A value with no case here leaves
     * titles as it was, so the previous type's titles then meet the new type's dispatch. The
     * fragments map is left untouched.
     */
    public void setTabType(int tabType) {
        this.tabType = tabType;
        switch (tabType) {
            case 0:
                // Each of these eleven localized titles has a branch in the shared chain of
                // createFragment that opens HuabanImgFragment with a category path. For example,
                // the main_tab_hun_li title maps to favorite/wedding_events.
                titles = new String[]{context.getString(R.string.main_tab_man_hua)
                        , context.getString(R.string.main_tab_jian_you_xi_she_ji)
                        , context.getString(R.string.main_tab_jian_gong_ye_she_ji)
                        , context.getString(R.string.main_tab_jian_ping_mian_she_ji)
                        , context.getString(R.string.main_tab_nv_zhuang)
                        , context.getString(R.string.main_tab_zao_xing)
                        , context.getString(R.string.main_tab_nan_shi_feng_shang)
                        , context.getString(R.string.main_tab_jian_zu_she_ji)
                        , context.getString(R.string.main_tab_hun_li)
                        , context.getString(R.string.main_tab_jia_ju)
                        , context.getString(R.string.main_tab_ui_ux)
                };
                break;

            case 1:
                // Literal and localized titles are mixed. createFragment matches 搞笑GIF and 煎蛋无聊图
                // literally and the second title through the same string resource. 更多 gets the
                // type-1 search keyword 搞笑.
                titles = new String[]{"搞笑GIF", context.getString(R.string.main_tab_xiu_xian), "煎蛋无聊图", "更多"};
                break;

            case 2:
                // getCount for type 2 reads coolTabs, so these titles are used in two cases only.
                // getPageTitle falls back to them when a tab name is empty and its index lies
                // inside this array. createFragment uses them when the coolTabs entry at a
                // position is null.
                titles = new String[]{context.getString(R.string.main_tab_phone_wrapper_random)
                        , context.getString(R.string.main_tab_phone_wrapper_create_at)
                        , "热门", "发现", "高清壁纸", "全面屏", "2K壁纸"
                        , context.getString(R.string.main_tab_phone_wrapper_new)
                        , context.getString(R.string.main_tab_phone_wrapper_er_ci_yuan)
                        , context.getString(R.string.main_tab_phone_wrapper_er_mei_nv)
                        , context.getString(R.string.main_tab_phone_wrapper_qin_bi_zhi)
                        , context.getString(R.string.main_tab_phone_wrapper_a_pin_fu_li)
                        , context.getString(R.string.main_tab_phone_wrapper_material_design)
                        , "古风", "小清新", "文字", "恋爱", "情侣"
                        , "帅哥", "萌宠"
                        , context.getString(R.string.main_tab_phone_wrapper_hua_ji), context.getString(R.string.main_tab_phone_wrapper_splash)};
                break;

            case 3:
                // Types 3, 4, 5 and 9 take their titles straight from FilterConfig, so those
                // arrays decide the pages. Any title without its own branch ends in the
                // keyword-search fallback at the end of createFragment.
                titles = FilterConfig.emoticonTags;
                break;
            case 4:
                titles = FilterConfig.avatarTabs;
                break;
            case 5:
                titles = FilterConfig.pixivRankTabs;
                break;

            case 6:
                // Each history title has its own branch near the end of createFragment. The first
                // three open BrowserHistoryFragment with type 0, 1 and 2 in this order. 启动页历史 and
                // 图集历史 open their own fragment classes.
                titles = new String[]{"浏览历史", "桌面壁纸历史", "淘图历史", "启动页历史", "图集历史"};
                break;
            case 7:
                // All nine titles are matched in the shared chain. Each maps to one of four
                // targets: CoverFragment with an integer orderType, SelfSupportListFragment with a
                // table name, EvnoTixWrapperFragment, or GuoJiaDiLiFragment.
                titles = new String[]{"精选配图", "电脑壁纸", "最新配图", "热门配图", "发现配图", "唯美配图", "二次元配图", "最美壁纸", "最美地理"};
                break;
            case 8:
                // Type 8 returns early in createFragment. Every title opens
                // SearchCategoryFragment, and the text here is exactly what that page receives as
                // its tip.
                titles = new String[]{"热门搜索", "动漫壁纸", "明星", "心境", "头像", "游戏壁纸", "设计", "三次元"};
                break;
            case 9:
                // createFragment handles 更多尺寸, 图片来源 and 相似图片 in a type-9 block. Any other title
                // from this array continues into the shared chain.
                titles = FilterConfig.similarImageTabs;
                break;
            case 10:
                // Both titles are matched in the type-10 block, so no type-10 page reaches the
                // shared chain.
                titles = new String[]{"相似图片", "更多尺寸"};
                break;
            case 11:
                // createFragment ignores the title for type 11. Every position opens the same
                // search fragment keyed by query.
                titles = new String[]{"相似图片"};
                break;
            case 13:
                // Assigns the settings array itself, not a copy, unless the DRANOTRO insert
                // below builds a new one.
                titles = ((SoutuSettings) AppSettingsHolder.getSettings()).imageArticleTypeList;
                // A null or empty list from the settings falls back to these ten built-in article
                // types.
                if (titles == null || titles.length == 0) {
                    titles = new String[]{"热门", "手机壁纸", "番剧", "设计", "头像", "表情包", "影剧", "节日", "热点", "活动"};
                }
                // Only the exact string "true" adds the DRANOTRO tab; any other stored value
                // leaves it out. When nothing is stored, the default of "true" applies and the tab
                // is shown.
                String strNeedDRANOTRO = PreferenceStore.getString("needDRANOTRO", "true");
                if (strNeedDRANOTRO.equals("true")) {
                    // Arrays.asList returns a fixed-size view backed by the array, and its add
                    // throws UnsupportedOperationException. Copying into an ArrayList allows the
                    // insert and also leaves the settings array unchanged.
                    List<String> tempList = new ArrayList<>(Arrays.asList(titles));//注意必须给新建的list，不能使用asList方法得到的list
                    // DRANOTRO goes in at index 2, so it becomes the third tab. With the default
                    // list the order becomes 热门, 手机壁纸, DRANOTRO, 番剧 and so on. In createFragment
                    // it is matched by name, not by position.
                    tempList.add(2, "DRANOTRO");
                    // titles is re-read from the settings on every setTabType(13) call, so
                    // repeated calls do not stack extra DRANOTRO entries. The insert at index 2
                    // needs at least two titles, and a one-entry settings list makes add throw
                    // IndexOutOfBoundsException.
                    titles = tempList.toArray(new String[tempList.size()]);
                }

                break;


        }
    }

    /**
     * Works in three stages. First comes the type-2 dispatch by coolTabs name. Next, the blocks
     * for types 8, 9, 10, 13 and 11 each return as soon as they claim the position. Last is an
     * else-if chain over titles[position], shared by the other types and by type-9 titles that no
     * block matched. In that chain the first matching title wins, so branch order settles clashes,
     * and a few branches also test tabType.
     */
    public Fragment createFragment(int position) {
        Fragment fragment = null;
        // Needs position below coolTabs.size(), which holds for pager calls because getCount
        // returns that size. A null entry skips this block and falls through to the title-based
        // dispatch below.
        if (tabType == 2 && coolTabs != null && coolTabs.get(position) != null) {
            // These five names are exact string matches against the tab name. Any name that
            // differs even slightly lands in the CoolImgFragment default at the end of this block.
            if ("启动页".equals(coolTabs.get(position).getTabName())) {
                fragment = new SplashHistoryFragment();
            } else if ("急速淘图".equals(coolTabs.get(position).getTabName())) {
                fragment = new RandomWrapperFragment();
            } else if ("高清壁纸".equals(coolTabs.get(position).getTabName())) {
                Bundle mainBundle = new Bundle();
                fragment = new SelfSupportListFragment();
                // The shared chain also opens these three list pages, but only these coolTabs
                // versions add orderType hot. tableName is the bean's simple class name,
                // PhoneWrapper here.
                mainBundle.putString("orderType", "hot");
                mainBundle.putString("tableName", PhoneWrapper.class.getSimpleName());
                fragment.setArguments(mainBundle);
            } else if ("全面屏".equals(coolTabs.get(position).getTabName())) {
                Bundle mainBundle = new Bundle();
                fragment = new SelfSupportListFragment();
                mainBundle.putString("orderType", "hot");
                mainBundle.putString("tableName", FullScreenImage.class.getSimpleName());
                fragment.setArguments(mainBundle);
            } else if ("2K壁纸".equals(coolTabs.get(position).getTabName())) {
                Bundle mainBundle = new Bundle();
                fragment = new SelfSupportListFragment();
                mainBundle.putString("orderType", "hot");
                mainBundle.putString("tableName", HignPhoneWrapper.class.getSimpleName());
                fragment.setArguments(mainBundle);
            } else {
                // Default for any other tab name. tag is added only when non-empty; otherwise the
                // bundle has no tag key at all. type is always sent as a string: getType() + ""
                // turns a numeric 3 into "3".
                fragment = new CoolImgFragment();
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(coolTabs.get(position).getTag())) {
                    bundle.putString("tag", coolTabs.get(position).getTag());
                }
                bundle.putString("type", coolTabs.get(position).getType() + "");
                fragment.setArguments(bundle);
            }
            // The type-2 branch stores its own result and returns, so it never reaches the shared
            // store at the end.
            fragments.put(position, fragment);
            return fragment;
        }

        if (tabType == 8) {
            // Every type-8 position gets the same fragment class. Only the tip string, the title
            // at that position, differs.
            fragment = new SearchCategoryFragment();
            Bundle bundle = new Bundle();
            bundle.putString("tip", titles[position]);
            fragment.setArguments(bundle);
            fragments.put(position, fragment);
            return fragment;
        }

        if (tabType == 9) {
            // Type-9 titles are matched by text, not position, so the order of
            // FilterConfig.similarImageTabs does not matter here. query is read when the page is
            // built. A later setQuery cannot change fragments already built, because their bundles
            // already hold the earlier string.
            if ("更多尺寸".equals(titles[position])) {
                fragment = new SoSoSearchByImageFragment();
                Bundle bundle = new Bundle();
                bundle.putString("query", query);
                // 更多尺寸 and 相似图片 both open SoSoSearchByImageFragment. They differ only in the
                // numbers sent: flag 0 with type 0 here, flag 1 with type 2 for 相似图片.
                bundle.putInt("flag", 0);
                //具体的搜索类型
                bundle.putInt("type", 0);
                fragment.setArguments(bundle);
                fragments.put(position, fragment);
                return fragment;
            }
            if ("图片来源".equals(titles[position])) {
                // 图片来源 passes only the query, with no flag or type key.
                fragment = new SoSoImageSourceFragment();
                Bundle bundle = new Bundle();
                bundle.putString("query", query);
                fragment.setArguments(bundle);
                fragments.put(position, fragment);
                return fragment;
            }
            if ("相似图片".equals(titles[position])) {
                fragment = new SoSoSearchByImageFragment();
                Bundle bundle = new Bundle();
                bundle.putString("query", query);
                bundle.putInt("flag", 1);
                //具体的搜索类型
                bundle.putInt("type", 2);
                fragment.setArguments(bundle);
                fragments.put(position, fragment);
                return fragment;
            }
        }

        if (tabType == 10) {
            if ("更多尺寸".equals(titles[position])) {
                // Both type-10 pages open BingSearchByImageFragment. 更多尺寸 sets
                // bingSearchByImageType to 1, while 相似图片 below passes an empty bundle, so that key
                // is absent.
                fragment = new BingSearchByImageFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("bingSearchByImageType", 1);
                fragment.setArguments(bundle);
                fragments.put(position, fragment);
                return fragment;
            }
            if ("相似图片".equals(titles[position])) {
                fragment = new BingSearchByImageFragment();
                Bundle bundle = new Bundle();
                fragment.setArguments(bundle);
                fragments.put(position, fragment);
                return fragment;
            }
        }

        // Every type-13 title other than DRANOTRO is treated as an article type and passed on as
        // is.
        if (tabType == 13) {
            if ("DRANOTRO".equals(titles[position])) {
                // DranotroFragment gets an empty argument bundle.
                fragment = new DranotroFragment();
                Bundle bundle = new Bundle();
                fragment.setArguments(bundle);
                fragments.put(position, fragment);
                return fragment;
            } else {
                // articleType carries the raw title. With the default list, the 番剧 tab sends 番剧.
                fragment = new ImageArticleListFragment();
                Bundle bundle = new Bundle();
                bundle.putString("articleType", titles[position]);
                fragment.setArguments(bundle);
                fragments.put(position, fragment);
                return fragment;
            }
        }

        if (tabType == 11) {
            // The same query field is stored under the key imgKey here, not query. If setQuery was
            // never called, the bundle holds null under that key.
            fragment = new SanLiuLingSearchByImageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("imgKey", query);
            fragment.setArguments(bundle);
            fragments.put(position, fragment);
            return fragment;
        }

        // Start of the chain shared by all other types. Localized titles are compared with
        // context.getString of the same resource that setTabType used, so they match in every
        // locale the resources provide.
        if (titles[position].equals(context.getString(R.string.main_tab_nv_zhuang))) {
            Bundle bundle = new Bundle();
            bundle.putString("category", "favorite/apparel");
            bundle.putString("type", "tab");

            fragment = new HuabanImgFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals("转载")) {
            fragment = new DuiTangImgListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "4");
            bundle.putString("filterId", "动画漫画_P站");

            fragment.setArguments(bundle);
        } else if (titles[position].equals("日刊")) {
            // 日刊 opens MorePixivFragment with no arguments.
            fragment = new MorePixivFragment();
        } else if ((titles[position].equals("日榜")
                || titles[position].equals("月榜")
                || titles[position].equals("周榜")
                || titles[position].equals("男性热门")
                || titles[position].equals("女性热门")
                || titles[position].equals("新人")
                || titles[position].equals("推荐")
                || titles[position].equals("随机")
                || titles[position].equals("发现")
                || titles[position].equals("DRANOTRO")
                || titles[position].equals("原创"))
                && tabType == 5) {
            // The tabType == 5 test stops common words such as 推荐 and 发现 from being claimed here
            // by other types. In turn, type-5 推荐 and 发现 never reach the later branches with those
            // names.
            Bundle bundle = new Bundle();
            fragment = new PixivFragment();
            // type defaults to ranking, and the switch adds the period. For example, 周榜 gives type
            // ranking with ranking week. 发现, 推荐 and 随机 overwrite type with walk, recommend or
            // recommend_no_login and add no ranking key.
            bundle.putString("type", "ranking");
            switch (titles[position]) {
                case "日榜":// PIXIVRANKING
                    bundle.putString("ranking", "day");
                    break;
                case "月榜":// PIXIVRANKING
                    bundle.putString("ranking", "month");
                    break;
                case "周榜":// PIXIVRANKING
                    bundle.putString("ranking", "week");
                    break;
                case "原创":
                    bundle.putString("ranking", "week_original");
                    break;
                case "新人":
                    bundle.putString("ranking", "week_rookie");
                    break;
                case "男性热门":
                    bundle.putString("ranking", "day_male");
                    break;
                case "女性热门":
                    bundle.putString("ranking", "day_female");
                    break;
                case "发现":
                    bundle.putString("type", "walk");
                    break;
                case "推荐":
                    bundle.putString("type", "recommend");
                    break;
                case "随机":
                    bundle.putString("type", "recommend_no_login");
                    break;
                case "DRANOTRO":
                    // The fragment is swapped after the bundle already holds type ranking, so the
                    // setArguments call below gives DranotroFragment that bundle.
                    fragment = new DranotroFragment();
                    break;
            }
            fragment.setArguments(bundle);

        } else if (titles[position].equals("趣图")) {
            fragment = new QutuRecommendFragment();
        } else if (titles[position].equals("最新配图")) {
            Bundle bundle = new Bundle();
            // The CoverFragment pages differ only by integer orderType: 0 for 最新配图, 1 for 热门配图, 2
            // for 发现配图, 3 for 唯美配图 and 4 for 二次元配图.
            bundle.putInt("orderType", 0);
            fragment = new CoverFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals("热门配图")) {
            Bundle bundle = new Bundle();
            bundle.putInt("orderType", 1);
            fragment = new CoverFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals("发现配图")) {
            Bundle bundle = new Bundle();
            bundle.putInt("orderType", 2);
            fragment = new CoverFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals("电脑壁纸")) {
            Bundle bundle = new Bundle();
            // SelfSupportListFragment takes a bean's simple class name as tableName, here
            // ComputerImage. 电脑壁纸 and 精选配图 also ask for hot order and a single column, while 全面屏,
            // 2K壁纸 and 高清壁纸 send only the table name.
            bundle.putString("tableName", ComputerImage.class.getSimpleName());
            bundle.putString("orderType", "hot");
            bundle.putBoolean("singleColumn", true);
            fragment = new SelfSupportListFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals("全面屏")) {
            Bundle bundle = new Bundle();
            bundle.putString("tableName", FullScreenImage.class.getSimpleName());
            fragment = new SelfSupportListFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals("2K壁纸")) {
            Bundle bundle = new Bundle();
            bundle.putString("tableName", HignPhoneWrapper.class.getSimpleName());
            fragment = new SelfSupportListFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals("高清壁纸")) {
            Bundle bundle = new Bundle();
            bundle.putString("tableName", PhoneWrapper.class.getSimpleName());
            fragment = new SelfSupportListFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals("精选配图")) {
            Bundle bundle = new Bundle();
            bundle.putString("tableName", CoverImage.class.getSimpleName());
            bundle.putString("orderType", "hot");
            bundle.putBoolean("singleColumn", true);
            fragment = new SelfSupportListFragment();
            fragment.setArguments(bundle);

        } else if (titles[position].equals("唯美配图")) {
            Bundle bundle = new Bundle();
            bundle.putInt("orderType", 3);
            fragment = new CoverFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals("二次元配图")) {
            Bundle bundle = new Bundle();
            bundle.putInt("orderType", 4);
            fragment = new CoverFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals("最美壁纸")) {
            fragment = new EvnoTixWrapperFragment();
        } else if (titles[position].equals("最美地理")) {
            fragment = new GuoJiaDiLiFragment();
        } else if (titles[position].equals("煎蛋妹子图")) {
            Bundle bundle = new Bundle();
            // The two ZenvaRoFragment titles differ only by type: 1 for 煎蛋妹子图 and 0 for 煎蛋无聊图.
            bundle.putInt("type", 1);
            fragment = new ZenvaRoFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals("煎蛋无聊图")) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            fragment = new ZenvaRoFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals(context.getString(R.string.main_tab_xiu_xian))) {
            Bundle bundle = new Bundle();
            // Every HuabanImgFragment page sends type tab plus a category path. Here the
            // main_tab_xiu_xian title maps to favorite/funny.
            bundle.putString("category", "favorite/funny");
            bundle.putString("type", "tab");
            fragment = new HuabanImgFragment();
            fragment.setArguments(bundle);

        } else if (titles[position].equals(context.getString(R.string.main_tab_gif_2333_random))) {
            fragment = new GIF2333Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "dandom");
            fragment.setArguments(bundle);

        } else if (titles[position].equals(context.getString(R.string.main_tab_gif_2333_popular))) {
            fragment = new GIF2333Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "popular");
            bundle.putString("type", "tab");
            fragment.setArguments(bundle);

        } else if (titles[position].equals(context.getString(R.string.main_tab_gif_2333_new))) {
            fragment = new GIF2333Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "new");
            bundle.putString("type", "tab");
            fragment.setArguments(bundle);
        } else if (titles[position].equals(context.getString(R.string.main_tab_lai_fu_dao_joy))) {
            fragment = new JoyImgFragment();
        } else if (titles[position].equals(context.getString(R.string.main_tab_zao_xing))) {
            Bundle bundle = new Bundle();
            bundle.putString("category", "favorite/modeling_hair");
            bundle.putString("type", "tab");
            fragment = new HuabanImgFragment();
            fragment.setArguments(bundle);

        } else if (titles[position].equals(context.getString(R.string.main_tab_man_hua))) {
            Bundle bundle = new Bundle();
            bundle.putString("category", "favorite/illustration");
            bundle.putString("type", "tab");
            fragment = new HuabanImgFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals(context.getString(R.string.main_tab_hun_li))) {
            Bundle bundle = new Bundle();
            bundle.putString("category", "favorite/wedding_events");
            bundle.putString("type", "tab");
            fragment = new HuabanImgFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals(context.getString(R.string.main_tab_nan_shi_feng_shang))) {
            Bundle bundle = new Bundle();
            bundle.putString("category", "favorite/men");
            bundle.putString("type", "tab");
            fragment = new HuabanImgFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals(context.getString(R.string.main_tab_jia_ju))) {
            Bundle bundle = new Bundle();
            bundle.putString("category", "favorite/home");
            bundle.putString("type", "tab");
            fragment = new HuabanImgFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals(context.getString(R.string.main_tab_jian_zu_she_ji))) {
            Bundle bundle = new Bundle();
            bundle.putString("category", "favorite/architecture");
            bundle.putString("type", "tab");
            fragment = new HuabanImgFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals(context.getString(R.string.main_tab_jian_gong_ye_she_ji))) {
            Bundle bundle = new Bundle();
            bundle.putString("category", "favorite/industrial_design");
            bundle.putString("type", "tab");
            fragment = new HuabanImgFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals(context.getString(R.string.main_tab_jian_ping_mian_she_ji))) {
            Bundle bundle = new Bundle();
            bundle.putString("category", "favorite/design");
            bundle.putString("type", "tab");
            fragment = new HuabanImgFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals(context.getString(R.string.main_tab_jian_you_xi_she_ji))) {
            Bundle bundle = new Bundle();
            bundle.putString("category", "favorite/games");
            bundle.putString("type", "tab");
            fragment = new HuabanImgFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals(context.getString(R.string.main_tab_ui_ux))) {
            Bundle bundle = new Bundle();
            bundle.putString("category", "favorite/web_app_icon");
            bundle.putString("type", "tab");
            fragment = new HuabanImgFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals(context.getString(R.string.main_tab_new_dribble))) {
            Bundle bundle = new Bundle();
            // Two DripListFragment titles: the main_tab_new_dribble one adds sort recent, and the
            // main_tab_popular_dribble one sends an empty bundle.
            fragment = new DripListFragment();
            bundle.putString("sort", "recent");
            fragment.setArguments(bundle);
        } else if (titles[position].equals(context.getString(R.string.main_tab_popular_dribble))) {
            Bundle bundle = new Bundle();
            fragment = new DripListFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals(context.getString(R.string.main_tab_phone_wrapper_new))) {
            // The main_tab_phone_wrapper_new title asks CoolImgFragment for tag all. 全部, further
            // down, sends a bundle with no tag.
            Bundle bundle = new Bundle();
            bundle.putString("tag", "all");
            fragment = new CoolImgFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals("精选")) {
            // 精选 is the one DuiTangImgListFragment page that sends type 3 with a cateKey. The
            // other pages of that class send type 4 with a filterId.
            fragment = new DuiTangImgListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "3");
            bundle.putString("cateKey", "55670380586df543f2fb7642");
            fragment.setArguments(bundle);

        } else if (titles[position].equals("推荐") && tabType == 4) {
            // 推荐 splits by tabType: type 4 lists TouXiangImage and type 3 lists BiaoQingBaoImage.
            // Type 5 never gets here because the ranking branch above already takes its 推荐.
            fragment = new SelfSupportListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("tableName", TouXiangImage.class.getSimpleName());
            fragment.setArguments(bundle);
        } else if (titles[position].equals("推荐") && tabType == 3) {
            fragment = new SelfSupportListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("tableName", BiaoQingBaoImage.class.getSimpleName());
            fragment.setArguments(bundle);
        } else if (titles[position].equals("情侣头像")) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "4");
            bundle.putString("filterId", "头像_情侣");

            fragment = new DuiTangImgListFragment();
            fragment.setArguments(bundle);

        } else if (titles[position].equals("最新")) {
            //花瓣
            Bundle bundle = new Bundle();
            // 最新 and 热门 run HuabanSearchListFragment with a keyword per type and created_at sort.
            // 最新 searches 表情包 for type 3 and 头像 for type 4; 热门 searches 斗图 and 动漫头像.
            if (tabType == 3) {
                fragment = new HuabanSearchListFragment();
                bundle.putString("search", "表情包");
                bundle.putString("sort", "created_at");
                fragment.setArguments(bundle);
            } else if (tabType == 4) {
                fragment = new HuabanSearchListFragment();
                bundle.putString("search", "头像");
                bundle.putString("sort", "created_at");
                fragment.setArguments(bundle);
            }


        } else if (titles[position].equals("全部")) {
            fragment = new CoolImgFragment();
            fragment.setArguments(new Bundle());
        } else if (titles[position].equals("发现")) {//"发现"
            // Reached by types other than 5. This 发现 branch asks CoolImgFragment for type 2, and
            // the type-2 热门 branch below asks for type 3.
            Bundle bundle = new Bundle();
            bundle.putString("type", "2");
            fragment = new CoolImgFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals("热门")) {//"热门"
            Bundle bundle = new Bundle();
            if (tabType == 3) {
                bundle.putString("search", "斗图");
                bundle.putString("sort", "created_at");
                fragment = new HuabanSearchListFragment();
                fragment.setArguments(bundle);
            } else if (tabType == 4) {
                bundle.putString("search", "动漫头像");
                bundle.putString("sort", "created_at");
                fragment = new HuabanSearchListFragment();
                fragment.setArguments(bundle);
            } else if (tabType == 2) {
                // This branch fills a second bundle, bundle1, and leaves the outer bundle unused.
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "3");
                fragment = new CoolImgFragment();
                fragment.setArguments(bundle1);
            }

        } else if (titles[position].equals(context.getString(R.string.main_tab_phone_wrapper_er_ci_yuan))) {
            Bundle bundle = new Bundle();
            // Each phone-wallpaper tag title maps to a short code passed unchanged to
            // CoolImgFragment. For example, 古风 sends gf and 情侣 sends ql.
            bundle.putString("tag", "d");
            fragment = new CoolImgFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals(context.getString(R.string.main_tab_phone_wrapper_er_mei_nv))) {
            Bundle bundle = new Bundle();
            bundle.putString("tag", "m");
            fragment = new CoolImgFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals(context.getString(R.string.main_tab_phone_wrapper_qin_bi_zhi))) {
            Bundle bundle = new Bundle();
            bundle.putString("tag", "q");
            fragment = new CoolImgFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals(context.getString(R.string.main_tab_phone_wrapper_a_pin_fu_li))) {
            Bundle bundle = new Bundle();
            bundle.putString("tag", "a");
            fragment = new CoolImgFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals(context.getString(R.string.main_tab_phone_wrapper_hua_ji))) {
            Bundle bundle = new Bundle();
            bundle.putString("tag", "h");
            fragment = new CoolImgFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals(context.getString(R.string.main_tab_phone_wrapper_material_design))) {
            Bundle bundle = new Bundle();
            bundle.putString("tag", "z");
            fragment = new CoolImgFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals("古风")) {//"古风"
            Bundle bundle = new Bundle();
            bundle.putString("tag", "gf");
            fragment = new CoolImgFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals("小清新")) {//"小清新"
            Bundle bundle = new Bundle();
            bundle.putString("tag", "xqx");
            fragment = new CoolImgFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals("文字")) {//"文字"
            Bundle bundle = new Bundle();
            bundle.putString("tag", "w");
            fragment = new CoolImgFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals("恋爱")) {//"恋爱"
            Bundle bundle = new Bundle();
            bundle.putString("tag", "la");
            fragment = new CoolImgFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals("情侣")) {//"情侣"
            Bundle bundle = new Bundle();
            bundle.putString("tag", "ql");
            fragment = new CoolImgFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals("萌宠")) {//"萌宠"
            Bundle bundle = new Bundle();
            bundle.putString("tag", "mc");
            fragment = new CoolImgFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals("帅哥")) {//"帅哥"
            Bundle bundle = new Bundle();
            bundle.putString("tag", "s");
            fragment = new CoolImgFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals(context.getString(R.string.main_tab_phone_wrapper_splash))) {
            // The main_tab_phone_wrapper_splash and main_tab_phone_wrapper_random titles open the
            // same two classes as the type-2 tabs named 启动页 and 急速淘图.
            fragment = new SplashHistoryFragment();
        } else if (titles[position].equals(context.getString(R.string.main_tab_phone_wrapper_random))) {
            fragment = new RandomWrapperFragment();
        } else if (titles[position].equals("更多")) {
            // 更多 opens DuiTangAlbumListFragment with a search word chosen by type: 表情包 for 3, 头像
            // for 4, 搞笑 for 1 and pixiv for 5. Any other type sends an empty bundle.
            Bundle bundle = new Bundle();
            if (tabType == 3) {
                bundle.putString("search", "表情包");
            } else if (tabType == 4) {
                bundle.putString("search", "头像");
            } else if (tabType == 1) {
                bundle.putString("search", "搞笑");
            } else if (tabType == 5) {
                bundle.putString("search", "pixiv");
            }
            fragment = new DuiTangAlbumListFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals("萌萌表情包")) {
            Bundle bundle = new Bundle();
            // These DuiTangImgListFragment titles send type 4 with a filterId made of two parts
            // joined by an underscore, for example 表情_萌表情 for 萌萌表情包.
            bundle.putString("type", "4");
            bundle.putString("filterId", "表情_萌表情");
            fragment = new DuiTangImgListFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals("贱贱表情包")) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "4");
            bundle.putString("filterId", "表情_贱表情");
            fragment = new DuiTangImgListFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals("漫头")) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "4");
            bundle.putString("filterId", "头像_卡通");
            fragment = new DuiTangImgListFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals("搞笑图片")) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "4");
            bundle.putString("filterId", "搞笑萌宠_搞笑");
            fragment = new DuiTangImgListFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals("搞笑GIF")) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "4");
            bundle.putString("filterId", "搞笑萌宠_GIF");
            fragment = new DuiTangImgListFragment();
            fragment.setArguments(bundle);
        } else if (titles[position].equals("浏览历史")) {
            fragment = new BrowserHistoryFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            fragment.setArguments(bundle);

        } else if (titles[position].equals("桌面壁纸历史")) {
            fragment = new BrowserHistoryFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            fragment.setArguments(bundle);

        } else if (titles[position].equals("淘图历史")) {
            fragment = new BrowserHistoryFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            fragment.setArguments(bundle);

        } else if (titles[position].equals("启动页历史")) {
            // 启动页历史 opens SplashHistoryFragment, the same class the type-2 启动页 tab opens.
            fragment = new SplashHistoryFragment();

        } else if (titles[position].equals("图集历史")) {
            fragment = new HistoryTipFragment();

        } else {
            // Fallback for any title no branch matched: a HuabanSearchListFragment search for the
            // title itself. It sorts by all for type 4 and by created_at for every other type. For
            // example, a type-3 tag from FilterConfig.emoticonTags with no branch of its own
            // becomes a created_at search for that tag.
            fragment = new HuabanSearchListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("search", titles[position]);
            if (tabType == 3) {
                bundle.putString("sort", "created_at");
            } else if (tabType == 4) {
                bundle.putString("sort", "all");
            } else {
                bundle.putString("sort", "created_at");
            }

            fragment.setArguments(bundle);
        }


        // Stores the result of the shared chain. The early blocks above store their own results
        // before returning.
        fragments.put(position, fragment);
        return fragment;
    }

    public Fragment getFragment(int position) {
        // Returns the fragment last built for the position, or null if createFragment never built
        // one. The int argument is autoboxed to match the Integer keys stored by put.
        return fragments.get(position);
    }

    /**
     * @param query 以图搜图使用
     */
    public void setQuery(String query) {
        // Only updates the field. Type-9 and type-11 pages read it when they are built, so it has
        // to be set before the pager first creates them.
        this.query = query;
    }
}
