/*
 * Serves a red PNG from a local HttpServer and downloads two pictures from it through the
 * downloadImageToLocal route. It then opens the profile's 下载 tab and waits for both to be listed.
 * Clicking the first item starts ShowDownloadImgActivity, and that viewer's setting button must
 * put a bitmap into the system wallpaper slot. servePictures is public because
 * DownloadRecordListFragmentTest reuses it.
 */
package com.syravia.android.searchpicturetool.user.download;

import static com.syravia.android.searchpicturetool.detail.ImageListTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.example.administrator.searchpicturetool.R;
import com.jude.utils.JUtils;
import com.sun.net.httpserver.HttpServer;
import com.syravia.android.searchpicturetool.profile.ProfileActivity;
import com.syravia.bundleframework.basic.BundlePlatform;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Pictures downloaded through the route action/downloadImageToLocal show in the
 * profile's 下载 tab, and the download viewer sets one as the wallpaper.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadListFragmentTest {

    /** A local server answering every path with a small PNG, as an error (404) for paths that start with /missing. */
    public static HttpServer servePictures() throws Exception {
        // The PNG is encoded once, and the same byte array is the body of every response,
        // including the 404 responses.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] body = png.toByteArray();
        // Port 0 lets the system choose a free port, and callers read it back with
        // getAddress().getPort(); a backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The 404 still has a full body, so a failed download is signalled only by the status
            // code and not by an empty response.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().startsWith("/missing") ? 404 : 200, body.length);
            // Closing the response stream ends the exchange, so each request is complete once the
            // body is written.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        // The server runs on its own threads from here on; every caller must stop it, as the tests
        // do in finally.
        server.start();
        return server;
    }

    @Test
    public void downloadedPicturesListAndSetAsWallpaper() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JUtils.initialize(app);
        // The host's WallpaperManager suggests no size, so the setting 系统 (set unscaled) is picked.
        JUtils.getSharedPreference().edit().putString("SETTING_PHONE_WRAPPER_TYPE", "system").commit();
        HttpServer server = servePictures();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            // Uri.encode escapes the whole picture URL, so its ':' and '/' cannot break the
            // route's query.
            BundlePlatform.router(from, "action/downloadImageToLocal?imageUrl=" + Uri.encode(base + "/a.png"), null);
            BundlePlatform.router(from, "action/downloadImageToLocal?imageUrl=" + Uri.encode(base + "/b.png"), null);
            // Four toasts is the signal the test waits on to treat both downloads as finished.
            waitFor(() -> ShadowToast.shownToastCount() >= 4);

            ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                    new Intent("download").setClass(app, ProfileActivity.class)).setup().get();
            DownloadListFragment page = profile.getPresenter().tabAdapter.getDownloadFragment();
            waitFor(() -> page.getPresenter().getAdapter().getCount() == 2);
            assertEquals(2, page.getPresenter().getAdapter().getCount());

            // onItemClick is called on the presenter directly; the viewer's intent is then taken
            // from the profile's started activities.
            page.getPresenter().onItemClick(0);
            Intent started = shadowOf(profile).getNextStartedActivity();
            assertNotNull(started);
            ShowDownloadImgActivity viewer = Robolectric.buildActivity(ShowDownloadImgActivity.class, started)
                    .setup().get();
            viewer.findViewById(R.id.show_download_img_setting).performClick();
            // Setting the wallpaper finishes asynchronously; the 设置成功！ toast is what marks it
            // done.
            waitFor(() -> "设置成功！".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("设置成功！", ShadowToast.getTextOfLatestToast());
            assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        } finally {
            // stop(0) shuts the server down without waiting for open exchanges, so the port is
            // freed even when the test fails.
            server.stop(0);
        }
    }
}
