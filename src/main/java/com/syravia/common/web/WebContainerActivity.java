/*
 * Hosts a single web page in a WebView inside a toolbar-and-app-bar layout, opened from an intent
 * URL, and handles downloads, file uploads, image saving and sharing around it. onCreate
 * configures the WebView and installs the two inner clients, which route navigation, progress,
 * titles and file-chooser requests back into this activity's fields. State such as imageUrl,
 * downloadId, downloadedFilePath and filePathCallback is written by one callback and read later by
 * another, often through the static accessors that helper listeners and subscribers call. The
 * file-chooser flow needs onShowFileChooser to store the callback before onActivityResult consumes
 * it, and download status checks need onDownloadStart to have set downloadManager and downloadId
 * first.
 */
package com.syravia.common.web;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import com.syravia.bundleframework.basic.BundlePlatform;
import com.syravia.common.base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import app.util.AppUtils2;
import app.main.common.storage.prefs.PreferenceStore;
import app.service.ServiceLoader;
import app.statusbar2.AppUtils;
import app.core.lib.utils.MimeUtils;
import app.image.loader.ImageLoader;
import app.resource.ids.Base64ImageWriter;
import app.resource.ids.GifDownloader;
import app.account.share.ResultNavigator;
import app.share.panel.model.ShareData;
import app.share.panel.model.ShareService;
import app.core.ui.res.ColorIds;
import app.ui.res.OpenFileClickListener;
import app.ui.res.DrawableIds;
import app.ui.res.FileChooserItemListener;
import app.ui.res.FinishActivityRunnable;
import app.ui.res.FinishActivityTask;
import app.ui.res.LayoutIds;
import app.ui.res.ResourceIds;
import app.ui.res.ShareBitmapCallback;
import app.ui.res.ShareResultSubscriber;
import app.ui.res.ShareTaskSubscriber;
import app.ui.res.ViewIds;
import app.ui.res.WebBroadcastReceiver;
import app.ui.res.WebContainerRunnable;
import app.ui.res.WebMenuClickListener;
import app.ui.res.WebViewIds;
import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;

public class WebContainerActivity extends BaseActivity implements DownloadListener ,View.OnClickListener {
    /**
     * Last link or image URL picked from the context menu or passed to onDownloadStart; saveImage
     * may overwrite it with just the base64 payload of a data URL.
     */
    public String imageUrl;
    public WebSettings webSettings;
    public ImageView fullScreenCloseImage;
    public WebViewToolBar toolBar;
    public WebView webView;
    public Context context;
    public AppBarLayout appBarLayout;
    public CoordinatorLayout coordinatorLayout;
    /**
     * Tracks whether the app bar is expanded so setAppBarVisible only animates on a real change;
     * starts true to match the expanded layout.
     */
    public boolean appBarVisible = true;
    public boolean fullScreen;
    public DownloadManager downloadManager;
    /**
     * Id of the most recently enqueued download; each new download overwrites it, so
     * checkDownloadStatus only ever reports on the latest one.
     */
    public long downloadId;
    public String downloadedFilePath = null;
    public String downloadedFileName = null;
    /**
     * Host used as the preference key for the Referer header; it is filled once from the first URL
     * and then reused for every later request.
     */
    public String host = null;
    public View loadingView;//加载进度提示窗口
    /**
     * Upload callback handed over by ContainerChromeClient and completed in onActivityResult; it
     * is nulled after use so the WebView receives exactly one answer per chooser.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public boolean pageLoading = false;

    /**
     * Shared by every context menu item; the listener gets the chosen URL back through
     * getImageUrl.
     */
    public MenuItem.OnMenuItemClickListener menuItemClickListener = new WebMenuClickListener(this);
    public boolean isStatusBarTranslucent() {
        return false;
    }

    /**
     * Registered on each download start for the completion broadcast and unregistered in
     * checkDownloadStatus only when the download has failed.
     */
    public BroadcastReceiver downloadCompleteReceiver = new WebBroadcastReceiver(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stays null when the picker was cancelled or returned no data, which the file-chooser
        // branch turns into an empty array.
        Uri mUri = null;
        if (data != null && resultCode == RESULT_OK) {
            mUri = data.getData();

        }
        // Request code 2 is the only one treated as a file-chooser result; any other code leaves
        // filePathCallback untouched.
        if (requestCode == 2) {
            if (filePathCallback == null) {
                return;
            }
            if (mUri != null) {
                filePathCallback.onReceiveValue(new Uri[]{mUri});
            } else {
                // An empty array, not null, tells the WebView the upload was cancelled while still
                // completing the pending chooser.
                filePathCallback.onReceiveValue(new Uri[]{});
            }
            filePathCallback = null;
        }
    }


    @Override
    public void onClick(View v) {
        // Undoes enterFullScreen: drops the window fullscreen flag, shows the toolbar again and
        // hides the close button.
        if (v == fullScreenCloseImage) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            toolBar.setVisibility(View.VISIBLE);
            fullScreenCloseImage.setVisibility(View.GONE);
        }
    }

    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.acitivy_web_container);
        context = this;

        // Views must be looked up before setSupportActionBar and before any enterFullScreen call
        // below, since both use toolBar and fullScreenCloseImage.
        toolBar = (WebViewToolBar) findViewById(ViewIds.toolbar);
        loadingView=findViewById(ViewIds.web_container_loading_view);
        fullScreenCloseImage=(ImageView)findViewById(ViewIds.webview_full_screen_close_img);
        fullScreenCloseImage.setOnClickListener(this);
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolBar.setNavigationIcon(DrawableIds.close);

        coordinatorLayout =
                (CoordinatorLayout) findViewById(ViewIds.coordinatorLayout);
        appBarLayout = (AppBarLayout) findViewById(ViewIds.view);

        webView = (WebView) findViewById(ViewIds.webView);
        webSettings = webView.getSettings();
        // JavaScript and DOM storage are switched on so pages relying on scripts and localStorage
        // work; zoom gestures stay on while the on-screen zoom buttons are hidden.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAppCacheEnabled(true);

        // setMixedContentMode only exists from Lollipop on, so older devices keep their default
        // handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置mixed content mode
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // Both clients must be in place before the first loadUrl so even the initial navigation
        // goes through ContainerWebViewClient.
        webView.setWebChromeClient(new ContainerChromeClient());
        webView.setWebViewClient(new ContainerWebViewClient());
        webView.setDownloadListener(this);

        Intent it = getIntent();

        if (it.hasExtra("TARGET_URL")) {
            String targetUrl = it.getStringExtra("TARGET_URL");

            // Parsing is wrapped so a malformed or null URL skips the query flags and still
            // reaches the empty check; for a null TARGET_URL, Uri.parse throws, the catch logs it,
            // then TextUtils.isEmpty shows the toast and finishes.
            try {
                Uri parse= Uri.parse(targetUrl);
                if("true".equals(parse.getQueryParameter("fullScreen"))){
                    enterFullScreen();
                }
                // With outSide=true the page is opened externally, the activity is finished after
                // 100 ms, and loading here still goes on meanwhile.
                if("true".equals(parse.getQueryParameter("outSide"))){//该url是否是从外部打开
                    openInExternalBrowser(targetUrl);
                    new Handler().postDelayed(new FinishActivityTask(this),100);
                }
                // forceOutSide=true returns early so the URL is never loaded in this WebView; the
                // context menu is registered first because the return skips the registration at
                // the end.
                if("true".equals(parse.getQueryParameter("forceOutSide"))){//强迫在外部打开
                    openInExternalBrowser(targetUrl);
                    new Handler().postDelayed(new FinishActivityRunnable(this),100);
                    registerForContextMenu(webView);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            toolBar.setTitle("");
            if(!TextUtils.isEmpty(targetUrl)){
                webView.loadUrl(targetUrl,buildHeadersFor(targetUrl));
            }else{
                Toast.makeText(context,"访问链接为空",Toast.LENGTH_SHORT).show();
                finish();
            }

        } else {
            if (it.getData() != null) {
                // Only loads when the data URI has a non-whitespace character; otherwise the
                // activity stays open with an empty page.
                if (AppUtils2.hasNonWhitespace(it.getData().toString())) {//判断URL中空格问题
                    toolBar.setTitle("");
                    webView.loadUrl(it.getData().toString(),buildHeadersFor(it.getData().toString()));
                }
            }

        }

        //注册contextMenu
        registerForContextMenu(webView);
    }

    /**
     * Returns an empty map when no Referer is stored for the host, so loadUrl then sends no extra
     * headers.
     */
    public final Map<String,String> buildHeadersFor(String tartgetUrl){
        Map<String, String> extraHeaders = new HashMap<>();
        String referer = resolveReferer(tartgetUrl);
        if(referer != null){
            extraHeaders.put("Referer", referer);
        }
        return extraHeaders;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Hit-test data reflects the spot that was long-pressed; getExtra holds the link or image
        // URL stored in imageUrl for the menu listener.
        final WebView.HitTestResult result = webView.getHitTestResult();
        int hitType = result.getType();
        // Plain links get open and copy items; the item ids 0, 1 and 2 are what the shared
        // listener distinguishes.
        if (hitType == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
            imageUrl = result.getExtra();
            String title = "图片操作";
            menu.setHeaderTitle(title);
            menu.add(Menu.NONE, 2, 0, ResourceIds.open_with).setOnMenuItemClickListener(menuItemClickListener);
            menu.add(Menu.NONE, 0, 1, ResourceIds.copy_url).setOnMenuItemClickListener(menuItemClickListener);
        }

        // Images, including images wrapped in links, get copy, save and share items, replacing the
        // link menu entirely since the hit type is different.
        if (hitType == WebView.HitTestResult.IMAGE_TYPE || hitType == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            imageUrl = result.getExtra();
            String title = "图片操作";
            menu.setHeaderTitle(title);
            menu.add(Menu.NONE, 0, 0, ResourceIds.copy_url).setOnMenuItemClickListener(menuItemClickListener);
            menu.add(Menu.NONE, 1, 1, ResourceIds.save_image).setOnMenuItemClickListener(menuItemClickListener);
            menu.add(Menu.NONE, 2, 2, "分享图片").setOnMenuItemClickListener(menuItemClickListener);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(WebViewIds.web_container, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy so its resources are freed while the
        // activity is still intact.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    //下载点击事件会调
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimetype, long contentLength) {
        imageUrl = url;
        // APK downloads are refused with a toast, whether detected by a .apk substring in the URL
        // or by the mime type's extension.
        if (url.contains(".apk") || ".apk".equals(MimeUtils.getExtensionFromMime(mimetype))) {
            Toast.makeText(this, "第三方应用跟搜图神器无任何关系！请勿下载~", Toast.LENGTH_SHORT).show();
        } else if ((url.startsWith("data:image") && url.contains("base64")) || mimetype.startsWith("image/")) {
            saveImage();
        } else {

            String extension = MimeUtils.getExtensionFromMime(mimetype);
            String lastSegment = Uri.parse(url).getLastPathSegment();
            // Falls back to the URL's last path segment when the mime type gives no extension; the
            // substring keeps the dot, so a segment of report.pdf yields .pdf.
            if (TextUtils.isEmpty(extension) && lastSegment != null && lastSegment.lastIndexOf(".") != -1) {
                extension = lastSegment.substring(lastSegment.lastIndexOf("."));
            }
            try {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setAllowedOverRoaming(false);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                request.setTitle("文件下载中");
                request.setDescription("请稍等..");
                request.setVisibleInDownloadsUi(true);
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                // Naming the file by current time in milliseconds plus the extension, e.g.
                // 1700000000000.pdf, keeps repeated downloads from colliding.
                File file = new File(dir, System.currentTimeMillis() + extension);
                request.setDestinationUri(Uri.fromFile(file));
                downloadManager = (DownloadManager) context.getSystemService(DOWNLOAD_SERVICE);
                downloadId = downloadManager.enqueue(request);
                Toast.makeText(context, "文件下载中...", Toast.LENGTH_SHORT).show();
                // The completion receiver is registered after enqueue, and the path is saved so a
                // successful status can report where the file went.
                context.registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                downloadedFilePath = file.getPath();
                downloadedFileName = extension;
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "下载失败，请点击右上角三个点，使用外部浏览器打开重试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history and only closes the activity once there is nothing
        // to go back to; the key is consumed either way.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Refresh resets the toolbar progress to 0 and shows the loading view again, which
        // ContainerChromeClient hides once progress reaches 70.
        if (id == ViewIds.menu_item_refresh) {
            toolBar.setProgress(0);
            webView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            toolBar.setCanDrawProgress(true);
            webView.reload();
            return true;
        }
        if (id == ViewIds.menu_item_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, webView.getUrl());
            // Wrapping in a chooser plus NEW_TASK lets the share sheet start from the stored
            // context; startActivitySafely is used so a missing handler does not reach this code
            // as an exception.
            intent = Intent.createChooser(intent, context.getString(ResourceIds.share_url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppUtils2.startActivitySafely(context, intent);
            return true;
        }
        if (id == ViewIds.menu_item_copy_link) {
            AppUtils2.copyToClipboard(context, webView.getUrl());
            // The copied URL is echoed in the snackbar by formatting it into the copy_to_clipboard
            // string.
            Snackbar.make(coordinatorLayout,
                    String.format(getString(ResourceIds.copy_to_clipboard), webView.getUrl()),
                    Snackbar.LENGTH_SHORT)
                    .show();

            return true;
        }
        if (id == ViewIds.menu_item_open_in) {
            openInExternalBrowser(webView.getUrl());
            return true;
        }
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        if (id == ViewIds.menu_item_full_screen) {
            enterFullScreen();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps every navigation inside this activity and serves one bundled stylesheet from assets.
     */
    public class ContainerWebViewClient extends WebViewClient {
        public final WebContainerActivity activity = WebContainerActivity.this;

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL certificate error cancels the request, so pages with invalid certificates do
            // not load.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // When the app bar has been collapsed, a WebContainerRunnable is posted 1500 ms after
            // each finished page.
            if (!appBarVisible) {
                Handler handler = new Handler();
                handler.postDelayed(new WebContainerRunnable(this), 1500);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Any request whose URL contains that stylesheet name is answered from the app's
            // assets; if the asset cannot be opened, null is returned and the WebView fetches the
            // request itself.
            if (url.contains("saucenao-new.css")) {
                WebResourceResponse response = null;
                try {
                    InputStream open = getAssets().open("saucenao-new.css");//获取stylus文件
                    response = new WebResourceResponse("text/css", "UTF-8", open);
                } catch (IOException e) {
                }
                return response;
            } else {
                return super.shouldInterceptRequest(view, url);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true means the WebView never navigates by itself: http and https URLs are
            // reloaded here with the Referer headers, app URLs go to the bundle router, and any
            // other scheme is dropped.
            resetOutsideFlag(WebContainerActivity.this);
            if (url.startsWith("http")) {//http: or https:
                view.loadUrl(url,buildHeadersFor(url));
            }  else if (ResultNavigator.isAppUrl(url)) {
                BundlePlatform.router(WebContainerActivity.this, url, null);
            }
            // Each navigation re-expands the app bar so the toolbar shows again after scrolling
            // collapsed it.
            setAppBarVisible(WebContainerActivity.this,true);
            return true;
        }
    }

    public void openUrl(String url) {
        AppUtils.openImage(this, url);
    }


    /**
     * Drives toolbar progress and title from page loading and turns page file-upload requests into
     * a picker dialog.
     */
    public class ContainerChromeClient extends WebChromeClient {
        public final WebContainerActivity activity = WebContainerActivity.this;

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            toolBar.setProgress(newProgress);
            // The loading overlay is removed at 70% rather than 100% so the page shows while its
            // last resources finish.
            if(newProgress >= 70){//提前关闭加载框
                webView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
            }
            toolBar.setCanDrawProgress(true);
            if (view.getTitle() != null && toolBar.getTitle() != null) {
                if (view.getTitle().equals(toolBar.getTitle())) {
                }
            }

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Empty titles are ignored so the previous title stays; a title containing that host
            // while the toolbar is still blank shows a loading text instead of the raw host.
            if (!TextUtils.isEmpty(title)) {
                if (title.contains("mp.weixin.qq.com") && toolBar.getTitle() != null && AppUtils2.isWhitespaceOnly(toolBar.getTitle().toString())) {
                    toolBar.setTitle("加载中...");

                } else {
                    toolBar.setTitle(title);
                }
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // The callback is stored before the dialog opens because the picker result comes back
            // later in onActivityResult, which must complete it.
            WebContainerActivity.this.filePathCallback = filePathCallback;
            Intent mGetContent = new Intent(Intent.ACTION_GET_CONTENT);
            mGetContent.addCategory(Intent.CATEGORY_OPENABLE);
            Intent mChooser = new Intent(Intent.ACTION_CHOOSER);
            MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(WebContainerActivity.this);
            dialogBuilder.title("上传类型");
            CharSequence[] items = new CharSequence[]{"上传图片","上传文件"};
            dialogBuilder.items(items);
            dialogBuilder.theme(Theme.LIGHT);
            // No item is preselected (-1); FileChooserItemListener gets both prepared intents and
            // builds the picker from the chosen upload type.
            dialogBuilder.itemsCallbackSingleChoice(-1, new FileChooserItemListener(this,mGetContent,mChooser));
            dialogBuilder.show();
            // Returning true tells the WebView this activity now owns the chooser and will answer
            // filePathCallback.
            return true;
        }
    }

    /**
     * Hides the toolbar and shows the close image that onClick uses to leave fullscreen; it does
     * not change the fullScreen field.
     */
    public final void enterFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (toolBar != null) {
            toolBar.setVisibility(View.GONE);
        }
        fullScreenCloseImage.setVisibility(View.VISIBLE);
    }
    public final void saveImage() throws NullPointerException {

        // The progress dialog is shown before work starts and handed to whichever subscriber or
        // callback finishes, which is where it gets closed.
        final MaterialDialog progressDialog = createProgressDialog("保存图片", "正在下载...");
        if (!TextUtils.isEmpty(imageUrl) && imageUrl.startsWith("data:image") && imageUrl.contains("base64")) {
            // For data:image/png;base64,AAAA the split gives two parts and imageUrl becomes AAAA;
            // with more than one comma the URL is passed on unchanged.
            if (imageUrl.contains(",")) {
                String[] split = imageUrl.split(",");
                if (split.length == 2) {
                    imageUrl = split[1];
                }
            }
            rx.Observable.create(new Base64ImageWriter(imageUrl, this))
                    .compose(AppUtils2.<String>createTransformer())
                    .subscribe(new ShareResultSubscriber(this, progressDialog));

        } else if (imageUrl.endsWith(".gif")) {//gif动图要特殊处理
            rx.Observable.create(new GifDownloader(imageUrl, AppUtils2.getDownloadDir(this), this)
            )
                    .compose(AppUtils2.<String>createTransformer())
                    .subscribe(new ShareTaskSubscriber(this, progressDialog));

        } else {
            // 加载图片后回调
            getImageLoader(this).loadImage(imageUrl, new ShareBitmapCallback(this, progressDialog));
        }
    }

    /**
     * Matching is case-sensitive and by suffix only, so photo.jpeg or PHOTO.JPG both fall through
     * to the .png default.
     */
    public static String getImageExtension(String url) {
        if(url.endsWith(".png")) {
            return ".png";
        }else if(url.endsWith(".jpg")){
            return ".jpg";
        }
        else if(url.endsWith(".gif")){
            return ".gif";
        }else if(url.endsWith(".webp")){
            return ".webp";
        } else  {
            return ".png";
        }
    }

    /**
     * Builds an indeterminate progress dialog and shows it immediately; the caller owns dismissing
     * it.
     */
    public MaterialDialog createProgressDialog(String title, String content) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.theme(Theme.LIGHT);
        builder.content(content);
        builder.title(title);
        builder.progress(true, 0);
        return builder.show();
    }

    public final void openInExternalBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        AppUtils2.startActivitySafely(this, intent);
    }

    /**
     * Does nothing; shouldOverrideUrlLoading calls it on every navigation.
     */
    public static void resetOutsideFlag(WebContainerActivity activity) {
    }

    /**
     * These static accessors let helper listeners, runnables and subscribers read and write this
     * activity's fields.
     */
    public static Context getContext(WebContainerActivity activity) {
        return activity.context;
    }

    public static String getImageUrl(WebContainerActivity activity) {
        return activity.imageUrl;
    }

    public static String getDownloadedFileName(WebContainerActivity activity) {
        return activity.downloadedFileName;
    }

    public static CoordinatorLayout getCoordinatorLayout(WebContainerActivity activity) {
        return activity.coordinatorLayout;
    }

    public static WebView getWebView(WebContainerActivity activity) {
        return activity.webView;
    }

    public static boolean isFullScreen(WebContainerActivity activity) {
        return activity.fullScreen;
    }

    public static void setFullScreen(WebContainerActivity activity, boolean fullScreen) {
        activity.fullScreen = fullScreen;
    }

    public static boolean isPageLoading(WebContainerActivity activity) {
        return activity.pageLoading;
    }

    public static void setPageLoading(WebContainerActivity activity, boolean pageLoading) {
        activity.pageLoading = pageLoading;
    }

    public static void triggerSaveImage(WebContainerActivity activity) {
        activity.saveImage();
    }

    public static void handleShareResult(WebContainerActivity activity, String type, String path) {
        activity.showSavedSnackbar(type, path);
    }

    /**
     * Only a change of state touches the layout; the expand or collapse is animated and
     * appBarVisible is updated to match.
     */
    public static void setAppBarVisible(WebContainerActivity activity, boolean visible) {
        if (visible != activity.appBarVisible) {
            if (visible) {
                activity.appBarVisible = true;
                activity.appBarLayout.setExpanded(true, true);
            } else {
                activity.appBarVisible = false;
                activity.appBarLayout.setExpanded(false, true);
            }
        }
    }

    public static void checkDownloadStatus(WebContainerActivity activity) {
        // Does nothing unless onDownloadStart has created downloadManager; the query is filtered
        // to the last downloadId only.
        if (activity.downloadManager != null) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(activity.downloadId);
            Cursor c = activity.downloadManager.query(query);
            if (c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                switch (status) {
                    // A failed download also unregisters the completion receiver, so later
                    // completion broadcasts are no longer delivered here.
                    case DownloadManager.STATUS_FAILED:
                        Toast.makeText(activity.context, "下载失败", Toast.LENGTH_SHORT).show();
                        c.close();
                        activity.context.unregisterReceiver(activity.downloadCompleteReceiver);
                        break;
                    case DownloadManager.STATUS_PAUSED:
                        Toast.makeText(activity.context, "下载已暂停", Toast.LENGTH_SHORT).show();
                        break;
                    case DownloadManager.STATUS_PENDING:
                        break;
                    case DownloadManager.STATUS_RUNNING:
                        break;
                    // On success the snackbar reports downloadedFilePath with the file wording and
                    // an open action.
                    case DownloadManager.STATUS_SUCCESSFUL:
                        activity.showSavedSnackbar("file", activity.downloadedFilePath);
                        c.close();
                        break;

                }
            }
        }
    }

    public final void showSavedSnackbar(String type, String path) {
        String typeString = "图片";
        // Only the exact type image gets the picture wording; any other type, including null, is
        // reported as a file.
        if (!"image".equals(type)) {
            typeString = "文件";
        }
        Snackbar bar = Snackbar.make(coordinatorLayout, typeString + "已保存至：" + path, Snackbar.LENGTH_LONG);
        bar.setActionTextColor(ContextCompat.getColor(this, ColorIds.blue_white));
        // The open action is given the same type and path so OpenFileClickListener can open what
        // was just saved.
        bar.setAction(bar.getContext().getText(ResourceIds.open), new OpenFileClickListener(this, type, path));
        bar.show();

    }
    public String resolveReferer(String url){
        try {
            // The host is taken only while it is still blank, so after the first URL every later
            // lookup uses that first host's stored Referer.
            if(AppUtils2.isWhitespaceOnly(host)){
                host = Uri.parse(url).getHost();
            }
            // Returns null when no Referer is stored for the host, and also when parsing or the
            // lookup throws.
            String referrer = PreferenceStore.getString(host, null);
            return referrer;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public ImageLoader getImageLoader(Context context) {
        return ImageLoader.getInstance(context);
    }

    /**
     * Wraps a local image path in a LOCAL_IMAGE share payload and passes it to the share service
     * looked up through ServiceLoader.
     */
    public void loadImage(String imagePath, Context context) {
        ShareService shareService = ServiceLoader.getService(ShareService.class);
        ShareData shareData = new ShareData("LOCAL_IMAGE");
        shareData.localImagePath = imagePath;
        shareService.share(context, shareData);
    }
}
