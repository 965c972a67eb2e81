/*
 * Exercises MainActivity's drawer: the pop-up menu on the header, the setting item and the plugin
 * item. clickHeaderMenu presses the header's menu button, finds the newest PopupMenu's item by the
 * title it shows, and calls the popup's click listener directly instead of tapping a shown menu.
 * Tests that need server rows write them with store, and for the cover picture also run a local
 * HTTP server, then poll with waitFor until the asynchronous work lands.
 */
package com.syravia.android.searchpicturetool.main;

import static com.syravia.android.searchpicturetool.detail.ImageListTesting.store;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.administrator.searchpicturetool.R;
import com.jude.utils.JUtils;
import com.sun.net.httpserver.HttpServer;
import com.syravia.android.searchpicturetool.plugin.SmallPluginFragmentPresenter;
import com.syravia.android.searchpicturetool.plugin.activity.SmallPluginActivity;
import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;
import com.syravia.android.searchpicturetool.setting.SettingActivity;
import com.syravia.android.searchpicturetool.user.download.DownloadListFragmentTest;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.main.common.storage.prefs.PreferenceStore;
import plugin.item.model.SmallPluginItem;

/**
 * The caption menu of the drawer header sets the user's own caption and saves a switched
 * cover; a drawer item opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainDrawerTest {

    private static void clickHeaderMenu(MainActivity activity, String title) {
        activity.findViewById(R.id.main_nav_header_menu).performClick();
        PopupMenu popupMenu = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(popupMenu);
        Menu menu = popupMenu.getMenu();
        MenuItem item = null;
        // The loop keeps the last item whose title matches. When nothing matches, item stays null
        // and the assertion below fails the test.
        for (int i = 0; i < menu.size(); i++) {
            if (title.equals(menu.getItem(i).getTitle().toString())) {
                item = menu.getItem(i);
            }
        }
        assertNotNull(item);
        shadowOf(popupMenu).getOnMenuItemClickListener().onMenuItemClick(item);
    }

    @Test
    public void customCaptionFromHeaderMenu() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        clickHeaderMenu(activity, "自定义配文");

        // The caption prompt must be the newest dialog and a MaterialDialog with an input field;
        // any other dialog fails the cast.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("今天也要好好看图");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // The main looper is drained so that work posted by the positive button has run before the
        // header text and the stored preference are read.
        ShadowLooper.idleMainLooper();

        assertEquals("今天也要好好看图", activity.headerTextTv.getText().toString());
        assertEquals("今天也要好好看图", PreferenceStore.getString("DEFINE_HEADER_COVER_TEXT"));
    }

    @Test
    public void switchedCoverCanBeSaved() throws Exception {
        // The cover image, served on this machine; the Bmob stand-in's NewCover row names it.
        HttpServer server = DownloadListFragmentTest.servePictures();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/cover.png";
            // The single NewCover row is tagged sea, and COVER_IMG_TAG is set to the same tag
            // before MainActivity starts. The switch is then expected to land on this row's
            // imageUrl.
            store("{\"NewCover\":[{\"objectId\":\"c1\",\"createdAt\":\"2024-01-01 10:00:00\",\"updatedAt\":\"2024-01-01 10:00:00\","
                    + "\"id\":1,\"tag\":\"sea\",\"imageUrl\":\"" + url + "\"}]}");
            JUtils.getSharedPreference().edit().putString("COVER_IMG_TAG", "sea").apply();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

            clickHeaderMenu(activity, "切换配图");
            // Half a second of main-thread time lets the switch's posted work run before the
            // presenter's coverPath is polled.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            waitFor(() -> url.equals(activity.getPresenter().coverPath));
            assertEquals(url, activity.getPresenter().coverPath);

            clickHeaderMenu(activity, "保存配图");
            // Only the in-progress toast is checked; the test does not wait for the file to
            // arrive.
            assertEquals("正在下载中...", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void settingItemOpensSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.main_drawer_setting).performClick();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        // Only the started component's class is compared; the intent's extras are not checked.
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void pluginItemOpensPluginBoxWithItsLists() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // One plugin in category 设计相关 and one SmallPluginItem with that title. The box lists the
        // category item first and then its plugin.
        store("{\"NewSmallPlugin\":[{\"objectId\":\"d\",\"createdAt\":\"2024-01-01 10:00:00\",\"name\":\"取色器\","
                + "\"order\":0,\"routeUrl\":\"https://site.example/d\",\"pluginCategorys\":\"设计相关\"}],"
                + "\"SmallPluginItem\":[{\"objectId\":\"x\",\"title\":\"设计相关\",\"sortOrder\":300}]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.main_drawer_plugin).performClick();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SmallPluginActivity.class.getName(), started.getComponent().getClassName());
        // The box is built from the queued intent, so it gets the same extras MainActivity sent.
        SmallPluginActivity box = Robolectric.buildActivity(SmallPluginActivity.class, started).setup().get();
        SmallPluginFragmentPresenter presenter = box.pluginFragment.getPresenter();
        // At least two items are required, and only positions 0 and 1 are checked.
        waitFor(() -> presenter.getAdapter().getCount() >= 2);
        assertEquals("设计相关", ((SmallPluginItem) presenter.getAdapter().getItem(0)).title);
        assertEquals("取色器", ((NewSmallPlugin) presenter.getAdapter().getItem(1)).getName());
    }
}
