package searchbyimage.ui;

import android.app.Activity;

/**
 * Upload screen of the search-by-image module (extras "EXTRA_IMAGE_PATH", "rikka.UploadActivity.EXTRA_URI",
 * "rikka.UploadActivity.EXTRA_SAVE_FILE"). Its upload service (searchbyimage.service.UploadService)
 * is not written yet, so the screen does nothing.
 */
public class UploadActivity extends Activity {
}
