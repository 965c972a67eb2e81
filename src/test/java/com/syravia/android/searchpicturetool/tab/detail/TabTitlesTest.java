/*
 * Checks DetailTabAdapter's tab titles and the pages they open. The design test opens TabActivity
 * with the design label and type 0, then compares the tab texts and each HuabanImgFragment's
 * category argument with fixed lists. The second test builds a DetailTabAdapter for each fixed
 * type. Every title must contain no lowercase Latin letter, and every created page must differ
 * from the earlier ones by its signature.
 */
package com.syravia.android.searchpicturetool.tab.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.tab.huaban.HuabanImgFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * TabActivity's tabs: DetailTabAdapter names them from strings.xml and picks each page by comparing
 * the title with those strings, so a title read as a resource name, or one equal to another, opens
 * the wrong page.
 */
@RunWith(RobolectricTestRunner.class)
public class TabTitlesTest {

    /**
     * Builds a page signature: the fragment's simple class name, then each argument key in sorted
     * order with its value. For example, it gives "HuabanImgFragment category=favorite/games".
     * TreeSet sorting makes equal bundles give equal strings, and null arguments give the class
     * name alone.
     */
    private static String page(Fragment fragment) {
        Bundle args = fragment.getArguments();
        StringBuilder page = new StringBuilder(fragment.getClass().getSimpleName());
        for (String key : args == null ? new TreeSet<String>() : new TreeSet<>(args.keySet())) {
            page.append(' ').append(key).append('=').append(args.get(key));
        }
        return page.toString();
    }

    /** The home page's 设计 entry (RecommendOtherHolder): Chinese tabs, each its Huaban category. */
    @Test
    public void designTabsShowChineseTitlesAndOpenTheirCategories() {
        // The label is read from R.string.menu_design, so the toolbar title is checked against the
        // resolved text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabActivity.class)
                .putExtra("label", RuntimeEnvironment.getApplication().getString(R.string.menu_design))
                .putExtra("type", 0);
        TabActivity activity = Robolectric.buildActivity(TabActivity.class, intent).setup().get();

        assertEquals("设计", activity.toolbar.getTitle().toString());
        List<String> titles = new ArrayList<>();
        List<String> categories = new ArrayList<>();
        for (int i = 0; i < activity.tabLayout.getTabCount(); i++) {
            titles.add(String.valueOf(activity.tabLayout.getTabAt(i).getText()));
            // createFragment is called directly for each index, so every tab is checked without
            // paging through them.
            Fragment fragment = activity.adapter.createFragment(i);
            // page(fragment) is the failure message, which shows what was built when the type
            // check fails.
            assertTrue(page(fragment), fragment instanceof HuabanImgFragment);
            categories.add(fragment.getArguments().getString("category"));
        }
        // The title and category lists are parallel: the i-th title belongs with the i-th
        // category.
        assertEquals(Arrays.asList("漫画", "游戏设计", "工业设计", "平面设计", "女装", "造型", "男士风尚", "建筑设计", "婚礼", "家居", "界面设计"), titles);
        assertEquals(Arrays.asList("favorite/illustration", "favorite/games", "favorite/industrial_design", "favorite/design",
                "favorite/apparel", "favorite/modeling_hair", "favorite/men", "favorite/architecture",
                "favorite/wedding_events", "favorite/home", "favorite/web_app_icon"), categories);
    }

    /** Every fixed tab list: no title spells a resource name, and each opens a page of its own. */
    @Test
    public void eachFixedTitleOpensItsOwnPage() {
        // This activity only supplies the context and fragment manager for the adapters built
        // below. Type 2 is not in the loop.
        TabActivity activity = Robolectric.buildActivity(TabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TabActivity.class).putExtra("type", 6)).setup().get();
        for (int type : new int[]{0, 1, 3, 4, 5, 6, 7}) {
            DetailTabAdapter adapter = new DetailTabAdapter(activity, activity.getSupportFragmentManager(), type);
            Set<String> pages = new HashSet<>();
            for (int i = 0; i < adapter.getCount(); i++) {
                String title = adapter.getPageTitle(i).toString();
                // A title containing any lowercase a-z letter counts as a resource name shown as
                // text; for example, "menu_design" would fail.
                assertFalse(type + ": " + title, title.matches(".*[a-z].*"));
                Fragment fragment = adapter.createFragment(i);
                assertNotNull(type + ": " + title, fragment);
                // HashSet.add returns false for a repeated signature, so two tabs building the
                // same class with the same arguments fail here.
                assertTrue(type + ": " + title + " opens the page of another tab", pages.add(page(fragment)));
            }
        }
    }
}
