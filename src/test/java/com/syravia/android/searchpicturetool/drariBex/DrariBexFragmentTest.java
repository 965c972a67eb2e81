/*
 * Stores four NewDrariBex rows and opens RootActivity with type 8 and a label. It then checks the
 * hosted DrariBexFragment's adapter: the row with close true and the row with a pluginGroup are
 * left out, and the remaining two come in descending order. The label must be the toolbar title
 * and at least one footer must follow.
 */
package com.syravia.android.searchpicturetool.drariBex;

import static com.syravia.android.searchpicturetool.detail.ImageListTesting.store;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.syravia.android.searchpicturetool.base.RootActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The light-site page (Root type 8) lists the open, ungrouped NewDrariBex rows, highest order first. */
@RunWith(RobolectricTestRunner.class)
public class DrariBexFragmentTest {

    /**
     * extra is pasted right after routeUrl, so a non-empty value must start with a comma; order
     * goes in as a float.
     */
    private static String row(String id, String name, float order, String extra) {
        return "{\"objectId\":\"" + id + "\",\"createdAt\":\"2024-01-01 10:00:00\",\"updatedAt\":\"2024-01-01 10:00:00\","
                + "\"name\":\"" + name + "\",\"order\":" + order + ",\"routeUrl\":\"https://site.example/" + id + "\"" + extra + "}";
    }

    @Test
    public void listsVisibleSitesByOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Orders are 1, 3, 2 and 5. By order alone d and then b would lead, so expecting b and
        // then a proves both the filters and the sort.
        String rows = row("a", "图片压缩", 1, "") + ","
                + row("b", "二维码", 3, "") + ","
                + row("c", "已关闭", 2, ",\"close\":true") + ","
                + row("d", "小组件", 5, ",\"pluginGroup\":\"AppWidget\"");
        store("{\"NewDrariBex\":[" + rows + "]}");

        Intent intent = new Intent(app, RootActivity.class).putExtra("type", 8).putExtra("label", "轻站点");
        RootActivity activity = Robolectric.buildActivity(RootActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        // The page is taken as the first fragment in the manager, so it must be added first.
        DrariBexFragment fragment = (DrariBexFragment) activity.getSupportFragmentManager().getFragments().get(0);
        DrariBexFragmentPresenter presenter = fragment.getPresenter();
        // Waits for at least two rather than exactly two, so a third row that should have been
        // excluded still fails the exact count below.
        waitFor(() -> presenter.getAdapter().getCount() >= 2);

        assertEquals(2, presenter.getAdapter().getCount());
        assertEquals("二维码", presenter.getAdapter().getItem(0).getName());
        assertEquals("图片压缩", presenter.getAdapter().getItem(1).getName());
        assertEquals("轻站点", activity.toolbar.getTitle().toString());
        // The tip footer follows the sites.
        assertTrue(presenter.getAdapter().getFooterCount() >= 1);
    }
}
