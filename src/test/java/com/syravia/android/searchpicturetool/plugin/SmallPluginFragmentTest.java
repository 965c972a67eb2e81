/*
 * Drives the plugin page under Robolectric from end to end. It seeds the backing store with four
 * NewSmallPlugin rows and two SmallPluginItem category rows, opens RootActivity as type 6, and
 * waits until the presenter's adapter fills. It then checks that categories and open plugins come
 * out interleaved and sorted. Next it lays out the RecyclerView so the second row has a holder,
 * long-presses it and clicks the collect entry in the newest PopupMenu. Last, it empties
 * PluginStore's in-memory list and reads the collected plugin back.
 */
package com.syravia.android.searchpicturetool.plugin;

import static com.syravia.android.searchpicturetool.detail.ImageListTesting.store;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.app.search.picture.plugin.collect.PluginStore;
import com.syravia.android.searchpicturetool.base.RootActivity;
import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import app.plugin.holder.SmallPluginHolder;
import plugin.item.model.SmallPluginItem;

/** The plugin page (Root type 6) lists NewSmallPlugin rows under their categories; collecting one keeps it. */
@RunWith(RobolectricTestRunner.class)
public class SmallPluginFragmentTest {

    /**
     * Builds one NewSmallPlugin JSON object with fixed timestamps. extra is pasted raw after
     * routeUrl, so it must be empty or start with a comma. routeUrl is the fixed prefix plus the
     * id, which the last assertion checks for id "b".
     */
    private static String plugin(String id, String name, int order, String extra) {
        return "{\"objectId\":\"" + id + "\",\"createdAt\":\"2024-01-01 10:00:00\",\"updatedAt\":\"2024-01-01 10:00:00\",\"name\":\""
                + name + "\",\"order\":" + order + ",\"routeUrl\":\"https://site.example/" + id + "\"" + extra + "}";
    }

    @Test
    public void listsPluginsByCategoryAndCollectsOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Plugin "c" has close true and order 2, which sits between the other orders. Its absence
        // from the five rows shows that closed rows are dropped, not just sorted down. Plugins a,
        // b and c share one category; d is alone in the other.
        String plugins = plugin("a", "图片压缩", 1, ",\"pluginCategorys\":\"图片处理\"") + ","
                + plugin("b", "二维码", 3, ",\"pluginCategorys\":\"图片处理\"") + ","
                + plugin("c", "已下架", 2, ",\"pluginCategorys\":\"图片处理\",\"close\":true") + ","
                + plugin("d", "取色器", 0, ",\"pluginCategorys\":\"设计相关\"");
        // sortOrder 600 beats 300, so the category listed second here must head the adapter.
        String categories = "{\"objectId\":\"x\",\"title\":\"设计相关\",\"sortOrder\":300},{\"objectId\":\"y\",\"title\":\"图片处理\",\"sortOrder\":600}";
        store("{\"NewSmallPlugin\":[" + plugins + "],\"SmallPluginItem\":[" + categories + "]}");

        // Type 6 selects the plugin page inside RootActivity. The fragment is then taken as the
        // first one in the fragment manager, so any fragment added ahead of it would break the
        // cast.
        Intent intent = new Intent(app, RootActivity.class).putExtra("type", 6).putExtra("label", "微应用");
        RootActivity activity = Robolectric.buildActivity(RootActivity.class, intent).setup().get();
        SmallPluginFragment fragment = (SmallPluginFragment) activity.getSupportFragmentManager().getFragments().get(0);
        SmallPluginFragmentPresenter presenter = fragment.getPresenter();
        // Loading is asynchronous, so this waits for at least five rows: two headers and three
        // open plugins. The exact count is asserted next.
        waitFor(() -> presenter.getAdapter().getCount() >= 5);

        // Categories highest sortOrder first, each followed by its open plugins, highest order first.
        assertEquals(5, presenter.getAdapter().getCount());
        assertEquals("图片处理", ((SmallPluginItem) presenter.getAdapter().getItem(0)).title);
        // Within the first category, order 3 comes before order 1, so the plugins are sorted by
        // order descending.
        assertEquals("二维码", ((NewSmallPlugin) presenter.getAdapter().getItem(1)).getName());
        assertEquals("图片压缩", ((NewSmallPlugin) presenter.getAdapter().getItem(2)).getName());
        assertEquals("设计相关", ((SmallPluginItem) presenter.getAdapter().getItem(3)).title);
        assertEquals("取色器", ((NewSmallPlugin) presenter.getAdapter().getItem(4)).getName());

        // Long-press the "二维码" cell and pick "收藏应用".
        RecyclerView list = fragment.getListView().getRecyclerView();
        // Scrolling, then measuring and laying out at 1080x1920, gives the RecyclerView real
        // children. Without them, findViewHolderForAdapterPosition(1) would return null.
        list.scrollToPosition(1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View cell = list.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(list.getChildViewHolder(cell) instanceof SmallPluginHolder);
        cell.performLongClick();
        // ShadowPopupMenu returns the most recently shown popup, so the long-press must have shown
        // one for this to be non-null.
        PopupMenu popupMenu = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(popupMenu);
        Menu menu = popupMenu.getMenu();
        // The item is matched by title rather than by index. If no title matches, nothing is
        // clicked and the size check below fails.
        for (int i = 0; i < menu.size(); i++) {
            if ("收藏应用".equals(menu.getItem(i).getTitle().toString())) {
                shadowOf(popupMenu).getOnMenuItemClickListener().onMenuItemClick(menu.getItem(i));
            }
        }

        // Kept in the preferences: read back once the in-memory list is gone (as after a restart).
        PluginStore.collectedPlugins = new ArrayList<>();
        // With the in-memory list emptied, exactly one plugin has to come back from what the
        // collect action saved.
        List<NewSmallPlugin> collected = PluginStore.getCollectedPlugins();
        assertEquals(1, collected.size());
        assertEquals("二维码", collected.get(0).getName());
        // The routeUrl surviving the round trip shows that the stored entry keeps more than the
        // name.
        assertEquals("https://site.example/b", collected.get(0).getRouteUrl());
    }
}
