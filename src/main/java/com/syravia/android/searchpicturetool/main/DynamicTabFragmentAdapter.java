/*
 * ViewPager adapter whose pages come from TabCacheManager's tab list for tabType. getItem asks
 * SearchTabManager for a fragment by tab type, builds a JSON parameter string from the tab title
 * (on HOME) or the current keyword, and copies every JSON key into the fragment's arguments as
 * strings. It then records the fragment in fragmentMap by position. Because getItemPosition
 * returns POSITION_NONE, each notifyDataSetChanged from reloadTabs or updateKeyword makes the
 * pager rebuild its pages, and instantiateItem swaps in a fresh fragment for pinned tabs.
 * showGuideDialog looks fragments up in that map to show one-time hint dialogs.
 */
package com.syravia.android.searchpicturetool.main;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.purchase.GoodsGuideFragment;
import com.syravia.android.searchpicturetool.tab.uerActionImage.UserActionImgListFragment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.jude.utils.JUtils;
import app.main.common.storage.prefs.PreferenceStore;
import app.main.action.SearchTabManager;
import app.main.action.TabCacheManager;
import app.main.action.TabItem;
import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 主页Tab
 */
public class DynamicTabFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Keys are the position as a decimal string ("0", "1", ...). getItem overwrites an entry when
     * a position is rebuilt, and entries are never removed.
     */
    public HashMap<String, Fragment> fragmentMap;

    public FragmentManager fragmentManager;

    /**
     * Null until updateKeyword is called; it is used only when tabType is not "HOME".
     */
    public String currentKeyword;

    public List<TabItem> tabInfos;

    public String tabType;


    public DynamicTabFragmentAdapter(Context context, FragmentManager fragmentManager, String tabType) {
        super(fragmentManager);

        this.fragmentManager = fragmentManager;
        fragmentMap = new HashMap<>();
        this.tabType = tabType;

        // The list is captured once; later cache changes are not seen until reloadTabs reads it
        // again.
        tabInfos = TabCacheManager.getInstance().getTabs(tabType);

    }


    @Override
    public int getCount() {
        return tabInfos.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = SearchTabManager.getInstance().createFragment(tabInfos.get(position).type);

        Bundle bundle = new Bundle();
        // On HOME each tab searches by its own title; on other types every tab shares
        // currentKeyword, which may still be null.
        String paramsString = SearchTabManager.getInstance()
                .buildSearchParams(tabInfos.get(position).type,
                        "HOME".equals(tabType) ?
                                tabInfos.get(position).title : currentKeyword);

        try {

            // Every value goes through getString, so non-string JSON values are stored as text.
            // For example, {"q":"cat","page":2} gives q="cat" and page="2".
            JSONObject jsonObject = new JSONObject(paramsString);
            Iterator<String> keys2 = jsonObject.keys();
            while (keys2.hasNext()) {
                String fieldName = keys2.next();
                String field = jsonObject.getString(fieldName);
                bundle.putString(fieldName, field);
            }

        } catch (JSONException e) {
            // The parse error is swallowed; keys copied before the failure stay in the bundle, and
            // the fragment still receives it.
            e.printStackTrace();
        }

        fragment.setArguments(bundle);
        fragmentMap.put("" + position, fragment);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabInfos.get(position).title;
    }

    // 总是重新创建页面，以便标签变化后刷新
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells ViewPager that no page keeps its position, so every page is
        // destroyed and instantiated again on notifyDataSetChanged.
        return POSITION_NONE;
    }

    /**
     * 复写此方法重新实例化该Fragment，若{@link TabItem#pinned}为true，则进行重新实例化
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super returns the fragment the FragmentManager already holds for this page's tag, and
        // calls getItem only when none exists, so old arguments survive unless the tab is pinned.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);

        String tag = fragment.getTag();

        // A pinned tab's fragment is swapped for a new one under the same tag so that new
        // arguments apply; this class never clears pinned, so such tabs are rebuilt on every
        // instantiation.
        if (tabInfos.get(position).pinned) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.remove(fragment); // remove old fragment
            // getItem also replaces this position's entry in fragmentMap, so showGuideDialog sees
            // the new fragment.
            fragment = getItem(position);
            ft.add(container.getId(), fragment, tag);
            ft.attach(fragment);

            // Allows the commit after the host has saved its state, accepting that this change may
            // be lost on restore.
            ft.commitAllowingStateLoss();
        }

        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    public void reloadTabs() {
        tabInfos = TabCacheManager.getInstance().getTabs(tabType);
        notifyDataSetChanged();
    }

    public void updateKeyword(String keyword, boolean refresh) {
        this.currentKeyword = keyword;
        // With refresh true, every tab is marked pinned so that its next instantiation is rebuilt
        // with the new keyword; with false, existing fragments keep their old arguments.
        if (refresh) {
            for (TabItem tabInfo : tabInfos) {
                tabInfo.pinned = true;
            }
        }
        notifyDataSetChanged();
    }

    public void showGuideDialog(int position, Context context) {

        // Nothing to show for a position whose fragment was never created.
        if (fragmentMap.get("" + position) == null) {
            return;
        }

        if (fragmentMap.get("" + position) instanceof UserActionImgListFragment) {
            // The flag is written before the dialog is built, so the dialog appears at most once.
            if (!JUtils.getSharedPreference().getBoolean(fragmentMap.getClass().getName() + "guide", false)) {
                JUtils.getSharedPreference().edit().putBoolean(fragmentMap.getClass().getName() + "guide", true).apply();

                MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
                builder.theme(Theme.LIGHT);
                builder.title("新特性");
                builder.content("推荐专栏支持举报不良图片啦！点击图片标题即可快速举报不良图片，多个用户举报即可屏蔽该图片显示。\n" +
                        "一起维护更好的赏图体验环境(\u0e51\u2022\u3142\u2022\u0301)\u0648\u2727");
                builder.positiveText("知道了");
                builder.show();
            }
        }

        if (fragmentMap.get("" + position) instanceof GoodsGuideFragment) {

            // This flag is kept in PreferenceStore as the string "true" and written only after
            // show() is called.
            if (!"true".equals(PreferenceStore.getString("hasGuideGoodsPage", "false"))) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
                builder.theme(Theme.LIGHT);
                builder.title("新功能");
                builder.content("该栏目可以搜索淘宝天猫上可以使用但未展示的【隐藏优惠券】，用券后购买价格实在太香了！\n" +
                        "还有更多性价比贼高的淘宝天猫商品哦，赶快试试吧！\n" +
                        "(PS：长按商品可复制淘口令分享)");
                builder.positiveText("知道了");
                builder.show();

                PreferenceStore.putString("hasGuideGoodsPage", "true");
            }
        }

    }

    /**
     * Returns null for positions that getItem has not created yet.
     */
    public Fragment getFragment(int position) {
        return fragmentMap.get("" + position);
    }


}
