/*
 * Drives two home-screen flows of MainActivity: making a picked GIF the live wallpaper from the
 * 动态壁纸 tab, and searching a picked picture from the toolbar. Server answers come from an OkHttp
 * interceptor added to OkHttpProvider. Activity results are handed back through
 * ShadowActivity.receiveResult for each intent the activity started for a result. signOut runs
 * after each test and resets the shared static state (VipModel's instance, HttpUtil's
 * configuration, OkHttpProvider's interceptors and client), so that a member or a canned answer
 * from one test does not reach the next.
 */
package com.syravia.android.searchpicturetool.main;

import static com.syravia.android.searchpicturetool.detail.ImageListTesting.dragUp;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.tap;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.touch;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syravia.common.s.api.bean.UserInfo;
import com.syravia.common.s.devote.DevotePayActivity;
import com.syravia.common.wallpaper.live.LiveWallpaperListFragment;
import com.syravia.common.wallpaper.live.service.GifWallpaperService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.main.common.storage.prefs.PreferenceStore;
import app.net.HttpUtil;
import app.net.http.OkHttpProvider;
import app.pay.account.VipModel;
import searchbyimage.ui.UploadActivity;

/**
 * From the home screen: the 动态壁纸 tab's make-local-wallpaper button hands a picked
 * GIF to the GIF live wallpaper, and the toolbar's 识图 searches a picked picture with the chosen
 * engine.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void pickedGifBecomesGifLiveWallpaper() throws Exception {
        // The app's server (outside) answers the 动态壁纸 list with a page of wallpapers, in plain text.
        HttpUtil.configure(null, false);
        // The cached client is dropped so that the client built afterwards includes the
        // interceptor added next.
        OkHttpProvider.client = null;
        // The interceptor never calls chain.proceed, so every request through this client gets the
        // same 200 answer: one 720x1280 wallpaper titled 雨.
        OkHttpProvider.interceptors.add(chain -> new Response.Builder().request(chain.request())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("text/plain"), "{\"code\":200,\"data\":["
                        + "{\"id\":1,\"title\":\"雨\",\"width\":720,\"height\":1280}]}"))
                .build());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < activity.adapter.getCount(); i++) {
            // The tab is found by its type, not by a fixed index; if several tabs match, the last
            // one stays selected.
            if ("LIVE_WALLPAPER_LIST2".equals(activity.adapter.tabInfos.get(i).type)) {
                activity.viewPager.setCurrentItem(i, false);
            }
        }
        LiveWallpaperListFragment list = (LiveWallpaperListFragment) activity.adapter.getFragment(activity.viewPager.getCurrentItem());
        waitFor(() -> list.getPresenter().getAdapter().getCount() == 1);
        // A finger up the tab's list collapses the header: the make-wallpaper button and 回到顶部 show.
        dragUp(activity.viewPager, 600);
        // Fully collapsed, the header's offset equals minus its total scroll range.
        assertEquals(-activity.appBarLayout.getTotalScrollRange(), activity.lastOffset);
        assertTrue(activity.makeLocalWallpaper.isShown() && activity.fab.isShown());

        touch(activity.makeLocalWallpaper);
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File gif = new File(activity.getCacheDir(), "rain.gif");
        // The file is left empty; the assertions only compare its URI.
        gif.createNewFile();
        Uri uri = Uri.fromFile(gif);
        // Returning the picked GIF makes the activity start the live-wallpaper chooser, which is
        // read next from the same queue.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));

        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.getAction());
        ComponentName service = chooser.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT");
        assertEquals(GifWallpaperService.class.getName(), service.getClassName());
        shadow.receiveResult(chooser, Activity.RESULT_OK, null);
        // GifWallpaperService plays the GIF kept here.
        assertEquals(uri.toString(), PreferenceStore.getString("live_wallpaper_gif_local_uri"));

        // 回到顶部 expands the header again, and both buttons go.
        touch(activity.fab);
        // One second of main-thread time lets the posted expand work finish before lastOffset is
        // read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, activity.lastOffset);
        assertFalse(activity.fab.isShown() || activity.makeLocalWallpaper.isShown());
    }

    @After
    public void signOut() {
        // Clearing the instance removes any member set during a test.
        VipModel.instance = null;
        HttpUtil.configure(null, true);
        OkHttpProvider.interceptors.clear();
        OkHttpProvider.client = null;
    }

    /** The toolbar's 识图, a picked picture, then the engine at that row of the dialog. */
    private static Uri searchPictureWith(MainActivity activity, int engine) {
        MenuItem item = activity.toolbar.getMenu().getItem(0);
        assertEquals("识图", item.getTitle().toString());
        // performIdentifierAction runs the menu item's action as a tap on it would.
        activity.toolbar.getMenu().performIdentifierAction(item.getItemId(), 0);
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals("image/*", picker.getType());
        // Any content URI works as the picked picture; it is only compared against the upload
        // intent's extra.
        Uri picture = Uri.parse("content://media/external/images/media/7");
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture));
        MaterialDialog engines = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("百度识图", "Iqdb识图(会员专享)", "Google识图(需要VPN)"), engines.getItems());
        // The engine is given as a row of the dialog's list: 0 is 百度识图, 1 is Iqdb and 2 is Google.
        tap(engines.getRecyclerView(), engine);
        return picture;
    }

    /** IQDB is for members: a non-member gets the member page and nothing is sent; a member's pick uploads. */
    @Test
    public void homeMenuImageSearchOpensUploadForIqdbMembersOnly() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        searchPictureWith(activity, 1);
        // getNextStartedActivity gives the most recent start first, which is why the member page
        // comes out before the picker.
        assertEquals(DevotePayActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // Started before the member page, only the picker: no upload.
        assertEquals(Intent.ACTION_GET_CONTENT, shadow.getNextStartedActivity().getAction());
        // No engine was stored for the non-member's pick.
        assertNull(PreferenceManager.getDefaultSharedPreferences(activity).getString("search_engine_preference", null));

        UserInfo member = new UserInfo();
        // Activation at 1 and expiry at Long.MAX_VALUE make a membership that is active at any
        // current time.
        member.vipActivationTime = 1;
        member.vipExpireTime = Long.MAX_VALUE;
        VipModel.getInstance().setUserInfo(member);
        Uri picture = searchPictureWith(activity, 1);
        // The picker this second search started sits below the upload in the queue and is not
        // checked.
        Intent upload = shadow.getNextStartedActivity();
        assertEquals(UploadActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals(picture, upload.getParcelableExtra("rikka.UploadActivity.EXTRA_URI"));
    }
}
