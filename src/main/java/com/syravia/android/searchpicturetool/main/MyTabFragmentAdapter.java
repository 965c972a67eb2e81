/*
 * Supplies the fragments for a tabbed pager: each tab in `tabs` is a MainTab whose integer type
 * picks which fragment class to build and which arguments Bundle to give it. The pager takes its
 * page count and titles straight from the tab list. It calls getItem to build a fragment for a
 * position when none exists yet under that position's tag. instantiateItem can swap an existing
 * fragment for a freshly built one when its tab is flagged for refresh, and getItem records each
 * fragment it builds in the `fragments` map. getItemPosition reports POSITION_NONE so that a
 * data-set change makes the pager run instantiateItem again for its pages, which is where that
 * refresh flag is checked.
 */
package com.syravia.android.searchpicturetool.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.zenvaro.ZenvaRoFragment;
import com.syravia.android.searchpicturetool.joy.gif2333.GIF2333Fragment;
import com.syravia.android.searchpicturetool.joy.laifudao.JoyImgFragment;
import com.syravia.android.searchpicturetool.drariBex.DrariBexFragment;
import com.syravia.android.searchpicturetool.model.bean.MainTab;
import com.syravia.android.searchpicturetool.plugin.SmallPluginFragment;
import com.syravia.android.searchpicturetool.qutu.QutuRecommendFragment;
import com.syravia.android.searchpicturetool.recommend.BannerListFragment;
import com.syravia.android.searchpicturetool.recommend.RecommendFragment;
import com.syravia.android.searchpicturetool.tab.butter.ButterImageFragment;
import com.syravia.android.searchpicturetool.tab.category.EvnoTixCategoryFragment;
import com.syravia.android.searchpicturetool.tab.dili.GuoJiaDiLiFragment;
import com.syravia.android.searchpicturetool.tab.drip.DripListFragment;
import com.syravia.android.searchpicturetool.tab.duitang.DuiTangImgListFragment;
import com.syravia.android.searchpicturetool.tab.dordaria.DordariaListFragment;
import com.syravia.android.searchpicturetool.tab.huaban.HuabanBoardSearchListFragment;
import com.syravia.android.searchpicturetool.tab.huaban.HuabanImgFragment;
import com.syravia.android.searchpicturetool.tab.huaban.HuabanSearchListFragment;
import com.syravia.android.searchpicturetool.tab.phoneWrapper.RandomWrapperFragment;
import com.syravia.android.searchpicturetool.tab.photo.EvnoTixPhotoFragment;
import com.syravia.android.searchpicturetool.tab.pixiv.MorePixivFragment;
import com.syravia.android.searchpicturetool.tab.pixiv.PixivFragment;
import com.syravia.android.searchpicturetool.tab.dranotro.DranotroFragment;
import com.syravia.android.searchpicturetool.tab.sogou.SogouSearchFragment;
import com.syravia.android.searchpicturetool.tab.lorbedex.LorbedexImgFragment;
import com.syravia.android.searchpicturetool.tab.evnotixWrapper.EvnoTixWrapperFragment;
import com.syravia.android.searchpicturetool.user.tip.CollectTipFragment;
import com.syravia.android.searchpicturetool.webView.WebViewFragment;

import java.util.HashMap;
import java.util.List;

import app.common.ui.builder.MessageBuilder;
import app.model.tab.base.TabItemBase;
import app.service.ServiceLoader;
import vip.api.VipApi;

/**
 * The support-library FragmentPagerAdapter looks up an existing fragment by a tag built from the
 * container id and item id. It calls getItem only when that lookup finds nothing, and when a page
 * is destroyed it detaches the fragment rather than removing it, so built fragments stay in the
 * manager.
 */
public class MyTabFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Set from the constructor argument, the same manager the base class uses, so the refresh
     * transaction in instantiateItem acts on the fragments the base class added.
     */
    public FragmentManager fragmentManager;

    /**
     * Every element is cast to MainTab in getItem, getPageTitle and instantiateItem, so any other
     * TabItemBase subtype here throws ClassCastException. List order defines page positions, and
     * list size defines page count.
     */
    public List<TabItemBase> tabs;

    /**
     * Written only by getItem, keyed by the position turned into a string, so position 3 gives key
     * "3". Each build overwrites that key, so the map holds the latest fragment made for each
     * position. It is not created here, and a null map makes getItem throw NullPointerException at
     * the put.
     */
    public HashMap<String, Fragment> fragments;

    @Override
    public int getCount() {
        // A null list throws here. An empty list yields zero pages, so getItem is never called.
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Starts null and stays null if the tab's type matches no case label below.
        Fragment fragment = null;
        // Labels appear out of numeric order, for example 84, 85, then 83, then 64; that has no
        // effect because a switch jumps straight to the matching label. Every case ends in break,
        // so nothing falls through. A new case needs its own break and a value not already used,
        // since a duplicate label does not compile.
        switch (((MainTab) tabs.get(position)).getType()) {
            case 0:
                fragment = new RecommendFragment();
                break;
            case 1:
                fragment = new JoyImgFragment();
                break;
            case 2:
                fragment = new SogouSearchFragment();
                // The tab's title is used as the search query, so the text shown on the tab and
                // the text searched are the same string.
                Bundle bundleSearch = new Bundle();
                bundleSearch.putString("search", ((MainTab) tabs.get(position)).getTitle());
                // Arguments have to be set before the fragment becomes active in a manager. Every
                // case here sets them before returning, so they are in place before the base class
                // or the refresh transaction adds the fragment.
                fragment.setArguments(bundleSearch);
                break;
            case 3:
                fragment = new WebViewFragment();
                Bundle bundleWeb = new Bundle();
                // WebViewFragment gets the tab title under the key "tab" rather than "search".
                // Case 7 passes the title under that same key to a different fragment class.
                bundleWeb.putString("tab", ((MainTab) tabs.get(position)).getTitle());
                fragment.setArguments(bundleWeb);
                break;
            case 4:
                fragment = new BannerListFragment();
                break;
            case 5:
                fragment = new EvnoTixWrapperFragment();
                break;
            case 6:
                fragment = new EvnoTixPhotoFragment();
                break;
            case 7:
                fragment = new EvnoTixCategoryFragment();
                // A variable declared in one case is in scope for the whole switch block, so later
                // cases reuse this `bundle`. They compile only because each one assigns it before
                // use. Moving or renaming this declaration breaks every later case that writes
                // `bundle = ...`.
                Bundle bundle = new Bundle();
                bundle.putString("tab", ((MainTab) tabs.get(position)).getTitle());
                fragment.setArguments(bundle);
                break;
            case 8:
                fragment = new GuoJiaDiLiFragment();
                break;
            case 9:
                // Both Lorbedex cases use the same fragment class and differ only in the tag string.
                // Case 10 adds random ordering to the same rating filter.
                Bundle bundleLorbedex = MessageBuilder.bundleOf("tag", "rating:safe");
                fragment = new LorbedexImgFragment();
                fragment.setArguments(bundleLorbedex);
                break;
            case 10:
                Bundle yandereBundle = MessageBuilder.bundleOf("tag", "order:random rating:safe");
                fragment = new LorbedexImgFragment();
                fragment.setArguments(yandereBundle);
                break;
            case 11:
                fragment = new DranotroFragment();
                break;
            case 12:
                fragment = new ButterImageFragment();
                break;
            case 13:
                // The three GIF2333Fragment cases differ only in the "type" string they pass.
                fragment = new GIF2333Fragment();
                bundle = new Bundle();
                bundle.putString("type", "popular");
                fragment.setArguments(bundle);
                break;
            case 14:
                fragment = new GIF2333Fragment();
                bundle = new Bundle();
                bundle.putString("type", "new");
                fragment.setArguments(bundle);
                break;
            case 15:
                fragment = new GIF2333Fragment();
                bundle = new Bundle();
                bundle.putString("type", "dandom");
                fragment.setArguments(bundle);
                break;
            case 16:
                fragment = new DordariaListFragment();
                break;
            case 17:
                // The Bundle returned by bundleOf goes straight to setArguments. Here it carries
                // "sort" with the value "recent".
                bundle = MessageBuilder.bundleOf("sort", "recent");
                fragment = new DripListFragment();
                fragment.setArguments(bundle);
                break;
            case 18:
                // Cases 18 to 26 and 42 to 47 all build HuabanImgFragment directly with a
                // "category", "type" set to "tab", and shouldFilterDesign set to true. Only the
                // category string differs; for example, case 19 carries "favorite/anime". The flag
                // is put onto the Bundle that bundleOf returned, so it is added after the two
                // string pairs.
                bundle = MessageBuilder.bundleOf("category", "all", "type", "tab");
                bundle.putBoolean("shouldFilterDesign", true);
                fragment = new HuabanImgFragment();
                fragment.setArguments(bundle);
                break;
            case 19:
                bundle = MessageBuilder.bundleOf("category", "favorite/anime", "type", "tab");
                bundle.putBoolean("shouldFilterDesign", true);
                fragment = new HuabanImgFragment();
                fragment.setArguments(bundle);
                break;
            case 20:
                bundle = MessageBuilder.bundleOf("category", "favorite/funny", "type", "tab");
                bundle.putBoolean("shouldFilterDesign", true);
                fragment = new HuabanImgFragment();
                fragment.setArguments(bundle);
                break;
            case 21:
                bundle = MessageBuilder.bundleOf("category", "favorite/beauty", "type", "tab");
                bundle.putBoolean("shouldFilterDesign", true);
                fragment = new HuabanImgFragment();
                fragment.setArguments(bundle);
                break;
            case 22:
                bundle = MessageBuilder.bundleOf("category", "favorite/quotes", "type", "tab");
                bundle.putBoolean("shouldFilterDesign", true);
                fragment = new HuabanImgFragment();
                fragment.setArguments(bundle);
                break;
            case 23:
                bundle = MessageBuilder.bundleOf("category", "favorite/photography", "type", "tab");
                bundle.putBoolean("shouldFilterDesign", true);
                fragment = new HuabanImgFragment();
                fragment.setArguments(bundle);
                break;
            case 24:
                bundle = MessageBuilder.bundleOf("category", "favorite/travel_places", "type", "tab");
                bundle.putBoolean("shouldFilterDesign", true);
                fragment = new HuabanImgFragment();
                fragment.setArguments(bundle);
                break;
            case 25:
                bundle = MessageBuilder.bundleOf("category", "favorite/people", "type", "tab");
                bundle.putBoolean("shouldFilterDesign", true);
                fragment = new HuabanImgFragment();
                fragment.setArguments(bundle);
                break;
            case 26:
                bundle = MessageBuilder.bundleOf("category", "favorite/sports", "type", "tab");
                bundle.putBoolean("shouldFilterDesign", true);
                fragment = new HuabanImgFragment();
                fragment.setArguments(bundle);
                break;
            case 27:
                bundle = MessageBuilder.bundleOf("category", "favorite/illustration", "type", "tab");
                // Cases 27 to 37 set no shouldFilterDesign flag and hand the Bundle to
                // MessageBuilder.huabanFragment instead of constructing the fragment here. The
                // fragment class, and any further arguments, come from that helper.
                fragment = MessageBuilder.huabanFragment(bundle);
                break;
            case 28:
                bundle = MessageBuilder.bundleOf("category", "favorite/apparel", "type", "tab");
                fragment = MessageBuilder.huabanFragment(bundle);
                break;
            case 29:
                bundle = MessageBuilder.bundleOf("category", "favorite/men", "type", "tab");
                fragment = MessageBuilder.huabanFragment(bundle);
                break;
            case 30:
                bundle = MessageBuilder.bundleOf("category", "favorite/modeling_hair", "type", "tab");
                fragment = MessageBuilder.huabanFragment(bundle);
                break;
            case 31:
                bundle = MessageBuilder.bundleOf("category", "favorite/home", "type", "tab");
                fragment = MessageBuilder.huabanFragment(bundle);
                break;
            case 32:
                bundle = MessageBuilder.bundleOf("category", "favorite/architecture", "type", "tab");
                fragment = MessageBuilder.huabanFragment(bundle);
                break;
            case 33:
                bundle = MessageBuilder.bundleOf("category", "favorite/industrial_design", "type", "tab");
                fragment = MessageBuilder.huabanFragment(bundle);
                break;
            case 34:
                bundle = MessageBuilder.bundleOf("category", "favorite/design", "type", "tab");
                fragment = MessageBuilder.huabanFragment(bundle);
                break;
            case 35:
                bundle = MessageBuilder.bundleOf("category", "favorite/web_app_icon", "type", "tab");
                fragment = MessageBuilder.huabanFragment(bundle);
                break;
            case 36:
                bundle = MessageBuilder.bundleOf("category", "favorite/games", "type", "tab");
                fragment = MessageBuilder.huabanFragment(bundle);
                break;
            case 37:
                bundle = MessageBuilder.bundleOf("category", "favorite/wedding_events", "type", "tab");
                fragment = MessageBuilder.huabanFragment(bundle);
                break;
            case 38:
                // buildFragment receives an empty Bundle here. Cases 48 to 53 and 75 to 77 pass it
                // one value instead, either a "tag" string or a "type" int.
                fragment = MessageBuilder.buildFragment(new Bundle());
                break;
            case 39:
                // This fragment comes from whatever VipApi implementation ServiceLoader returns,
                // not from a constructor call here, and the getService result is used without a
                // check.
                fragment = ServiceLoader.getService(VipApi.class).getVipFragment();
                break;
            case 40:
                // PixivFragment gets a "type" string: "recommend" here, and "ranking" in cases 64
                // to 66. Those cases add a "ranking" value of "day", "week" or "month".
                fragment = new PixivFragment();
                bundle = new Bundle();
                bundle.putString("type", "recommend");
                fragment.setArguments(bundle);
                break;
            case 41:
                fragment = new CollectTipFragment();
                break;
            case 42:
                bundle = MessageBuilder.bundleOf("category", "popular", "type", "tab");
                bundle.putBoolean("shouldFilterDesign", true);
                fragment = new HuabanImgFragment();
                fragment.setArguments(bundle);
                break;
            case 43:
                bundle = MessageBuilder.bundleOf("category", "favorite/pets", "type", "tab");
                bundle.putBoolean("shouldFilterDesign", true);
                fragment = new HuabanImgFragment();
                fragment.setArguments(bundle);
                break;
            case 44:
                bundle = MessageBuilder.bundleOf("category", "favorite/food_drink", "type", "tab");
                bundle.putBoolean("shouldFilterDesign", true);
                fragment = new HuabanImgFragment();
                fragment.setArguments(bundle);
                break;
            case 45:
                bundle = MessageBuilder.bundleOf("category", "favorite/art", "type", "tab");
                bundle.putBoolean("shouldFilterDesign", true);
                fragment = new HuabanImgFragment();
                fragment.setArguments(bundle);
                break;
            case 46:
                bundle = MessageBuilder.bundleOf("category", "favorite/film_music_books", "type", "tab");
                bundle.putBoolean("shouldFilterDesign", true);
                fragment = new HuabanImgFragment();
                fragment.setArguments(bundle);
                break;
            case 47:
                bundle = MessageBuilder.bundleOf("category", "favorite/cars_motorcycles", "type", "tab");
                bundle.putBoolean("shouldFilterDesign", true);
                fragment = new HuabanImgFragment();
                fragment.setArguments(bundle);
                break;

            case 48:
                // Cases 48 to 53 each pass a one-letter "tag" to buildFragment, and case 77 passes
                // "ql" the same way.
                bundle = MessageBuilder.bundleOf("tag", "d");
                fragment = MessageBuilder.buildFragment(bundle);
                break;
            case 49:
                bundle = MessageBuilder.bundleOf("tag", "m");
                fragment = MessageBuilder.buildFragment(bundle);
                break;
            case 50:
                bundle = MessageBuilder.bundleOf("tag", "q");
                fragment = MessageBuilder.buildFragment(bundle);
                break;
            case 51:
                bundle = MessageBuilder.bundleOf("tag", "a");
                fragment = MessageBuilder.buildFragment(bundle);
                break;
            case 52:
                bundle = MessageBuilder.bundleOf("tag", "z");
                fragment = MessageBuilder.buildFragment(bundle);
                break;
            case 53:
                bundle = MessageBuilder.bundleOf("tag", "h");
                fragment = MessageBuilder.buildFragment(bundle);
                break;

            case 67:
                bundle = new Bundle();
                // The DuiTangImgListFragment cases use int types 1 to 4. Every type 3 case here
                // also sets a "cateKey" string, and every type 4 case sets a "filterId" string;
                // types 1 and 2 carry nothing else.
                bundle.putInt("type", 1);
                fragment = new DuiTangImgListFragment();
                fragment.setArguments(bundle);
                break;
            case 68:
                bundle = new Bundle();
                bundle.putInt("type", 2);
                fragment = new DuiTangImgListFragment();
                fragment.setArguments(bundle);
                break;
            case 69:
                bundle = new Bundle();
                bundle.putInt("type", 3);
                bundle.putString("cateKey", "5459eb0f586df55f984a33d8");
                fragment = new DuiTangImgListFragment();
                fragment.setArguments(bundle);
                break;
            case 70:
                bundle = new Bundle();
                bundle.putInt("type", 3);
                bundle.putString("cateKey", "54598b1e586df50df73cf8eb");
                fragment = new DuiTangImgListFragment();
                fragment.setArguments(bundle);
                break;
            case 71:
                bundle = new Bundle();
                bundle.putInt("type", 3);
                bundle.putString("cateKey", "54599e1b586df50df83e0a87");
                fragment = new DuiTangImgListFragment();
                fragment.setArguments(bundle);
                break;
            case 73:
                bundle = new Bundle();
                bundle.putInt("type", 3);
                bundle.putString("cateKey", "5459a47b586df50df83e0c38");
                fragment = new DuiTangImgListFragment();
                fragment.setArguments(bundle);
                break;
            case 74:
                bundle = new Bundle();
                bundle.putInt("type", 3);
                bundle.putString("cateKey", "5567cfeb3b0d313bc965f18f");
                fragment = new DuiTangImgListFragment();
                fragment.setArguments(bundle);
                break;
            case 75:
                bundle = new Bundle();
                bundle.putInt("type", 3);
                // Case 75 puts type 3 with no cateKey, and case 76 puts type 2. Both go to
                // buildFragment rather than DuiTangImgListFragment, so the int is read by whatever
                // fragment that helper returns.
                fragment = MessageBuilder.buildFragment(bundle);
                break;
            case 76:
                bundle = new Bundle();
                bundle.putInt("type", 2);
                fragment = MessageBuilder.buildFragment(bundle);
                break;
            case 77:
                fragment = MessageBuilder.buildFragment(MessageBuilder.bundleOf("tag", "ql"));
                break;
            case 78:
                bundle = new Bundle();
                bundle.putInt("type", 4);
                bundle.putString("filterId", "移动端壁纸_动漫");
                fragment = new DuiTangImgListFragment();
                fragment.setArguments(bundle);
                break;
            case 79:
                bundle = new Bundle();
                bundle.putInt("type", 4);
                bundle.putString("filterId", "移动端壁纸_插画");
                fragment = new DuiTangImgListFragment();
                fragment.setArguments(bundle);
                break;
            case 80:
                bundle = new Bundle();
                bundle.putInt("type", 4);
                bundle.putString("filterId", "插画绘画_古风");
                fragment = new DuiTangImgListFragment();
                fragment.setArguments(bundle);
                break;
            case 81:
                // Whether the fragment or the Bundle is created first does not matter, since
                // setArguments runs only after the Bundle is filled.
                fragment = new DuiTangImgListFragment();
                bundle = new Bundle();
                bundle.putInt("type", 4);
                bundle.putString("filterId", "动画漫画_P站");
                fragment.setArguments(bundle);
                break;
            case 82:
                fragment = new DuiTangImgListFragment();
                bundle = new Bundle();
                bundle.putInt("type", 4);
                bundle.putString("filterId", "动画漫画_同人");
                fragment.setArguments(bundle);
                break;
            case 84:
                fragment = new DrariBexFragment();
                break;
            case 85:
                fragment = new MorePixivFragment();
                break;
            case 83:
                fragment = new SmallPluginFragment();
                break;
            case 64:
                bundle = new Bundle();
                fragment = new PixivFragment();
                bundle.putString("type", "ranking");
                bundle.putString("ranking", "day");
                fragment.setArguments(bundle);
                break;
            case 65:
                bundle = new Bundle();
                fragment = new PixivFragment();
                bundle.putString("type", "ranking");
                bundle.putString("ranking", "week");
                fragment.setArguments(bundle);
                break;
            case 66:
                bundle = new Bundle();
                fragment = new PixivFragment();
                bundle.putString("type", "ranking");
                bundle.putString("ranking", "month");
                fragment.setArguments(bundle);
                break;
            case 54:
                fragment = new RandomWrapperFragment();
                break;


            case 55:
                fragment = new HuabanSearchListFragment();
                bundle = new Bundle();
                // Cases 55, 57 and 58 search the tab title with HuabanSearchListFragment; 55 sorts
                // by "relative", while 57 and 58 sort by "created_at". Case 56 searches boards
                // with the title and sets no sort.
                bundle.putString("search", ((MainTab) tabs.get(position)).getTitle());
                bundle.putString("sort", "relative");
                fragment.setArguments(bundle);
                break;
            case 56:
                fragment = new HuabanBoardSearchListFragment();
                bundle = new Bundle();
                bundle.putString("search", ((MainTab) tabs.get(position)).getTitle());
                fragment.setArguments(bundle);
                break;
            case 57:
                fragment = new HuabanSearchListFragment();
                bundle = new Bundle();
                bundle.putString("search", ((MainTab) tabs.get(position)).getTitle());
                bundle.putString("sort", "created_at");
                fragment.setArguments(bundle);
                break;
            case 58:
                fragment = new HuabanSearchListFragment();
                bundle = new Bundle();
                bundle.putString("search", ((MainTab) tabs.get(position)).getTitle());
                bundle.putString("sort", "created_at");
                fragment.setArguments(bundle);
                break;
            case 59:
                fragment = new HuabanSearchListFragment();
                bundle = new Bundle();
                // Cases 59 to 61 ignore the tab title and search fixed strings, all sorted by
                // "created_at".
                bundle.putString("search", "动漫头像");
                bundle.putString("sort", "created_at");
                fragment.setArguments(bundle);
                break;
            case 60:
                fragment = new HuabanSearchListFragment();
                bundle = new Bundle();
                bundle.putString("search", "表情包");
                bundle.putString("sort", "created_at");
                fragment.setArguments(bundle);
                break;
            case 61:
                fragment = new HuabanSearchListFragment();
                bundle = new Bundle();
                bundle.putString("search", "斗图");
                bundle.putString("sort", "created_at");
                fragment.setArguments(bundle);
                break;

            case 62:
                fragment = new QutuRecommendFragment();
                break;

            //煎蛋网
            case 63:
                bundle = new Bundle();
                // ZenvaRoFragment is given type 0 explicitly under the key "type".
                bundle.putInt("type", 0);
                fragment = new ZenvaRoFragment();
                fragment.setArguments(bundle);
                break;
        }
        // The key is the decimal position as a string. This runs on every getItem call, including
        // the ones instantiateItem makes during a refresh, so the map follows the replacement.
        // When no case matched, the value stored is null.
        fragments.put("" + position, fragment);
        // On the base-class path, the base adds this fragment under its position tag in its own
        // pending transaction.
        return fragment;
    }

    /**
     * 获取标题项
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // The same cast rule as getItem applies here. Several getItem cases pass this same title
        // as an argument, so the tab label and what those fragments receive stay identical.
        return ((MainTab) tabs.get(position)).getTitle();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base either reattaches a fragment already in the manager under this position's tag,
        // or calls getItem and adds the new one. Both happen in the base's own pending
        // transaction, which it commits in finishUpdate.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // The tag is read before any replacement, so the new fragment can be added under the same
        // tag. The base finds fragments by this tag; under a different tag, the next
        // instantiateItem for this position would miss the new fragment and call getItem again.
        String tag = fragment.getTag();
        if (((MainTab) tabs.get(position)).isShouldRefresh()) {
            // This is a separate transaction from the one the base class keeps pending.
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.remove(fragment);
            // getItem builds a new instance and overwrites this position's entry in fragments. If
            // the base had just built the fragment itself because nothing existed under the tag,
            // getItem runs twice for this position, and the first instance is removed straight
            // away.
            fragment = getItem(position);
            // The fragment is added into the pager's container view by its id, as the base class
            // does, under the saved tag.
            ft.add(container.getId(), fragment, tag);
            ft.attach(fragment);
            // commitAllowingStateLoss lets the swap commit even after the host has saved its
            // instance state, where a plain commit throws IllegalStateException. The trade-off is
            // that the change can be missing if the host is later restored from that saved state.
            ft.commitAllowingStateLoss();
            ((MainTab) tabs.get(position)).setShouldRefresh(false);
        }
        // When a refresh happened this returns the replacement, so the pager's later
        // isViewFromObject, setPrimaryItem and destroyItem calls act on the new fragment.
        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Only delegates; the base class uses this call to mark just the current page's fragment
        // as visible and to give it menu visibility.
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting POSITION_NONE for every object makes the ViewPager, on notifyDataSetChanged,
        // destroy each item and call instantiateItem again. With this base class, destroying only
        // detaches, so a tab without the refresh flag gets its old fragment back and only flagged
        // tabs are rebuilt.
        return POSITION_NONE;
    }

    /**
     * The base class and the refresh transaction both use this manager. The caller must assign tabs
     * and fragments before the adapter is used.
     */
    protected MyTabFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
    }
}
