/*
 * Shows a web page or a local result file in a WebView. onCreate connects the view to the nested
 * clients and to this activity as download listener, then loads the file extra or else the URL.
 * Each download is queued with the system DownloadManager into the public Download folder. The
 * first download also registers downloadReceiver for completion broadcasts, and onDestroy
 * unregisters it only when downloadManager is set. Public fields hold the state that outside
 * callbacks reach through the static helpers, such as the latest download's id, path and extension
 * and the image URL that saveImage loads.
 */
package searchbyimage.ui;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.DownloadListener;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.example.administrator.searchpicturetool.R;

import java.io.File;

import app.image.loader.ImageLoader;
import app.imagesearch.callback.ImageUploadCallback;
import app.imagesearch.callback.OpenFileClickListener;
import app.imagesearch.callback.WebViewReceiver;
import app.statusbar2.AppUtils;

/**
 * Web screen: shows the page named by the intent, the local result file in
 * "WebViewActivity.EXTRA_FILE" if given, else "TARGET_URL". Links stay in the view; downloads go
 * to the Download folder. The static helpers serve the callbacks in app.imagesearch.callback.
 */
public class WebViewActivity extends AppCompatActivity implements DownloadListener {
    public WebView webView;
    public CoordinatorLayout coordinatorLayout;
    public AppBarLayout appBarLayout;
    public Toolbar toolbar;
    /**
     * Read by saveImage and getCurrentImageUrl; no method here assigns it, so the public field
     * must be set from outside before saveImage runs.
     */
    public String imageUrl;
    /**
     * urlOverridden and fullScreen are read and written only through the static accessors below;
     * this class never acts on them itself.
     */
    public boolean urlOverridden;
    public boolean fullScreen;
    /**
     * Null until the first download; a non-null value also means downloadReceiver is registered,
     * which onDestroy relies on.
     */
    public DownloadManager downloadManager;
    /**
     * Only the latest download is kept: each new one overwrites downloadId, downloadFilePath and
     * downloadFileName.
     */
    public long downloadId;
    public String downloadFilePath;
    public String downloadFileName;
    /**
     * Built with the activity as a field initializer, but registered only in onDownloadStart.
     */
    public BroadcastReceiver downloadReceiver = new WebViewReceiver(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Both clients keep a reference to this activity; the chrome client uses it to copy each
        // page title into the toolbar.
        webView.setWebViewClient(new CustomWebViewClient(this));
        webView.setWebChromeClient(new CustomWebChromeClient(this));
        webView.setDownloadListener(this);

        Intent intent = getIntent();
        String file = intent.getStringExtra("WebViewActivity.EXTRA_FILE");
        String url = intent.getStringExtra("TARGET_URL");
        if (file != null) {
            webView.loadUrl(Uri.fromFile(new File(file)).toString());
        } else if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow ends the activity rather than stepping back through page history.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first; the activity closes only once the view is at its
        // first page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // this step is skipped when no download ever started.
        if (downloadManager != null) {
            unregisterReceiver(downloadReceiver);
        }
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimetype, long contentLength) {
        // The file name is derived from the Content-Disposition header, the URL and the MIME type
        // together.
        String name = URLUtil.guessFileName(url, contentDisposition, mimetype);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setDestinationUri(Uri.fromFile(file));
        // The manager is fetched on the first download, and the completion receiver is registered
        // once at the same time; later downloads reuse both.
        if (downloadManager == null) {
            downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
        // enqueue starts the download in the system service and returns the id that
        // checkDownloadStatus later looks up.
        downloadId = downloadManager.enqueue(request);
        downloadFilePath = file.getPath();
        // The extension with its dot, the key OpenFileClickListener looks the MIME type up by.
        downloadFileName = "." + MimeTypeMap.getFileExtensionFromUrl(name);
        Toast.makeText(this, "文件下载中...", Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the local image file at path in an image viewer.
     */
    public void openImageFile(String path) {
        AppUtils.openImage(this, path);
    }

    /**
     * Opens the saved image at path; type names where it came from and is not read.
     */
    public void showOpenImageDialog(String type, String path) {
        openImageFile(path);
    }

    /**
     * Saves the current image: loads its bitmap, then ImageUploadCallback writes it and reports.
     */
    public void saveImage() {
        // progress(true, 0) makes an indeterminate spinner; the dialog is handed to
        // ImageUploadCallback together with the activity.
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .theme(Theme.LIGHT)
                .title("保存图片")
                .content("正在下载...")
                .progress(true, 0)
                .show();
        ImageLoader.getInstance(this).loadImage(imageUrl, new ImageUploadCallback(this, dialog));
    }

    /**
     * A case-sensitive suffix match with .png as the fallback: a/b.jpg gives .jpg, but a/b.JPG or
     * a/b.jpg?w=2 gives .png.
     */
    public static String getImageExtension(String url) {
        if (url.endsWith(".png")) {
            return ".png";
        } else if (url.endsWith(".jpg")) {
            return ".jpg";
        } else if (url.endsWith(".gif")) {
            return ".gif";
        } else if (url.endsWith(".webp")) {
            return ".webp";
        } else {
            return ".png";
        }
    }

    /**
     * This static helper and the ones after it give outside callbacks access to the activity's
     * state, given only the instance.
     */
    public static String getCurrentImageUrl(WebViewActivity activity) {
        return activity.imageUrl;
    }

    public static boolean isUrlOverridden(WebViewActivity activity) {
        return activity.urlOverridden;
    }

    public static void setUrlOverridden(WebViewActivity activity, boolean urlOverridden) {
        activity.urlOverridden = urlOverridden;
    }

    public static boolean isFullScreen(WebViewActivity activity) {
        return activity.fullScreen;
    }

    public static void setFullScreen(WebViewActivity activity, boolean fullScreen) {
        activity.fullScreen = fullScreen;
    }

    public static Context getActivityContext(WebViewActivity activity) {
        return activity;
    }

    /**
     * Tells where a saved file went (type "image" or another), with an action that opens it.
     */
    public static void loadLocalHtmlFor(WebViewActivity activity, String type, String path) {
        // Comparing from the literal keeps a null type from throwing; any type other than image
        // gets the generic file label.
        String typeString = "image".equals(type) ? "图片" : "文件";
        Snackbar bar = Snackbar.make(activity.coordinatorLayout, typeString + "已保存至：" + path, Snackbar.LENGTH_LONG);
        // Tapping the action hands type and path to OpenFileClickListener.
        bar.setAction(R.string.open, new OpenFileClickListener(activity, type, path));
        bar.show();
    }

    public static String getDownloadFileName(WebViewActivity activity) {
        return activity.downloadFileName;
    }

    public static void openExternalUrl(WebViewActivity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void setAppBarExpanded(WebViewActivity activity, boolean expanded) {
        // The app bar animates to expanded or collapsed instead of jumping.
        activity.appBarLayout.setExpanded(expanded, true);
    }

    public static CoordinatorLayout getCoordinatorLayout(WebViewActivity activity) {
        return activity.coordinatorLayout;
    }

    public static WebView getWebView(WebViewActivity activity) {
        return activity.webView;
    }

    public static void requestPermissionFor(WebViewActivity activity, String permission) {
        // The request code is 1; the answer arrives in onRequestPermissionsResult, which this
        // class does not override.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, 1);
    }

    public static void triggerSaveImage(WebViewActivity activity) {
        activity.saveImage();
    }

    /**
     * Run when a download finishes: a finished file is announced, a failed one toasted.
     */
    public static void checkDownloadStatus(WebViewActivity activity) {
        // Requires that onDownloadStart has already run, because downloadManager is set only
        // there. The query is filtered to the one stored id.
        Cursor c = activity.downloadManager.query(new DownloadManager.Query().setFilterById(activity.downloadId));
        // An empty cursor, when the manager no longer knows the id, shows no message.
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                loadLocalHtmlFor(activity, "file", activity.downloadFilePath);
            } else if (status == DownloadManager.STATUS_FAILED) {
                Toast.makeText(activity, "下载失败", Toast.LENGTH_SHORT).show();
            }
        }
        c.close();
    }

    /**
     * Installing any WebViewClient, even one with no overrides like this one, keeps link
     * navigation inside this WebView instead of handing it to another app.
     */
    public static class CustomWebViewClient extends WebViewClient {
        public final WebViewActivity activity;

        public CustomWebViewClient(WebViewActivity activity) {
            this.activity = activity;
        }
    }

    public static class CustomWebChromeClient extends WebChromeClient {
        public final WebViewActivity activity;

        public CustomWebChromeClient(WebViewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Each page's title becomes the activity title shown in the toolbar.
            activity.setTitle(title);
        }
    }
}
