/*
 * Runs UploadActivity against LocalSites, which records requests and answers with the HTML it was
 * given. upload writes a small PNG and stores the engine index in default preferences. It maps
 * UploadService's bind intent to a set-up service and starts the activity. The test then idles and
 * polls until an activity is started, and checks where the upload was posted and which page was
 * opened.
 */
package searchbyimage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import app.network.LocalSites;
import searchbyimage.service.UploadService;

/** An upload goes to the address of the engine stored in the settings. */
@RunWith(RobolectricTestRunner.class)
public class UploadActivityTest {

    /** Opens the upload screen for a picked image with the engine index ImageSearchLauncher stores. */
    private static void upload(Application app, String engine) throws Exception {
        File image = new File(app.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 4x4 PNG is enough image data for the multipart upload.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The engine index is stored as a string, the form the preference holds it in.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("search_engine_preference", engine).commit();
        // Maps the UploadService intent to the binder of a set-up service, so a bindService call
        // from the activity receives that binder.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, UploadService.class),
                new ComponentName(app, UploadService.class), Robolectric.setupService(UploadService.class).onBind(null));
        Robolectric.buildActivity(UploadActivity.class,
                new Intent(app, UploadActivity.class).putExtra("EXTRA_IMAGE_PATH", image.getPath())).setup();
    }

    @Test
    public void iqdbUploadIsPostedToIqdb() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // try-with-resources closes LocalSites after the checks, even when one fails.
        try (LocalSites sites = new LocalSites("<html>result</html>")) {
            // Engine index 2 is the one expected to post to the iqdb site.
            upload(app, "2");
            // The upload runs off the main thread, so the loop idles, checks for a started
            // activity and sleeps, for up to 10 seconds.
            long deadline = System.currentTimeMillis() + 10_000;
            Intent opened = null;
            while (opened == null && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper();
                opened = Shadows.shadowOf(app).getNextStartedActivity();
                Thread.sleep(10);
            }

            // Exactly one request, a POST to iqdb, so nothing was sent to another engine.
            assertEquals("[POST https://iqdb.org/]", sites.requests.toString());
            assertTrue(sites.bodies.get(0).contains("name=\"file\"; filename=\"image.jpg\""));
            assertNotNull(opened);
            assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
            // The reply HTML must be saved as html/result.html in the cache dir and opened from
            // that file.
            assertEquals(app.getCacheDir().getAbsolutePath() + "/html/result.html", opened.getStringExtra("WebViewActivity.EXTRA_FILE"));
        }
    }
}
