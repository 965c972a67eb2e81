/*
 * Drives a full-screen image pager by reading the current image from the static images list at the
 * current position and acting on it. Most user actions read the bitmap shown in the main image
 * view first; when there is none, they download the large image by URL and dispatch on
 * pendingAction in loadAndHandle. onCreate builds the adapter and onCreateView attaches it to the
 * pager, so onCreate must run first. The adapter's progress callbacks and page changes keep
 * position and the stored image sizes up to date. Viewing and collecting report rankings and user
 * actions through the remote helpers.
 */
package com.syravia.android.searchpicturetool.detail;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import cn.bmob.v3.AsyncCustomEndpoints;
import cn.bmob.v3.BmobInstallationManager;
import cn.bmob.v3.BmobQuery;

import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.widget.PinchImageViewPager;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

import imaging.core.ops.BindingAdapters;

import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jude.beam.bijection.Presenter;
import com.jude.utils.JUtils;
import app.search.picture.WallpaperRemote;
import app.search.picture.CoverRankFindListener;
import app.search.picture.CountryDetailMapper;
import app.search.picture.ImageSearchLauncher;
import app.search.picture.ImageActions;
import app.network.ServiceFactory;
import app.util.ContextActionHandler;
import app.util.BooleanResultHandler;
import app.util.AppUtils;
import app.util.AppUtils2;
import app.util.PictureLauncher;
import app.image.loader.ImageLoader;
import ui.largeimage.PictureListSubscriber;
import ui.largeimage.CropSubscriber;
import ui.largeimage.UrlClickListener;
import ui.largeimage.ProfileClickListener;
import ui.largeimage.DownloadOrProfileClickListener;
import ui.largeimage.ShareSubscriber;
import ui.largeimage.SaveImageSubscriber;
import ui.largeimage.SettingResultSubscriber;
import app.module.picture.main.detail.CoverSetCallback;
import ui.largeimage.TimestampObserver;
import app.search.filter.StoragePaths;
import app.search.filter.FilterConfig;
import app.statusbar2.Logger;
import app.service.ServiceLoader;
import vip.api.VipApi;
import app.share.panel.model.ShareData;
import app.share.panel.handler.BaiduNetdiskShareHandler;

import popup.dialog.PopupDialog;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Serves as the pager's page-change listener and the adapter's progress listener, so both
 * callbacks land here and update the shared position and size state.
 */
public class ShowLargeImgActivityPresenter extends Presenter<ShowLargeImgActivity> implements PinchImageViewPager.OnPageChangeListener, ShowLargeImgAdapter.ProgressListener {
    /**
     * Built in onCreate and attached to the pager in onCreateView, so it is null before onCreate
     * runs.
     */
    public ShowLargeImgAdapter adapter;
    /**
     * Index into images of the page on screen. It starts from the "position" intent extra and is
     * updated in onPageSelected, and every action reads it.
     */
    public int position = 0;
    public boolean reportBoard;
    /**
     * Static and shared across presenter instances, so callers fill it before the screen opens.
     * onCreate only replaces it with an empty list when it is null.
     */
    public static ArrayList<NetImage> images;
    /**
     * Action code that loadAndHandle reads once a URL load finishes: 0 download, 1 setAsWallpaper,
     * 3 saveImage, 5 share. Each action sets it before it can fall back to loading.
     */
    public int pendingAction = -1;
    public String source;
    /**
     * Each subscribe site assigns a fresh subscriber to these three fields, so they always hold
     * the one from the latest subscription.
     */
    public Subscriber<String> setAsTarget = new ShareSubscriber(this);
    public Subscriber<? super String> loadTarget = new SaveImageSubscriber(this);
    public Subscriber<? super Integer> saveTarget = new SettingResultSubscriber(this);

    public ShowLargeImgActivityPresenter() {
        new CoverSetCallback(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (images != null && images.size() != 0) {
            // Shows a one-based counter, for example position 2 of 10 images reads "3/10".
            getView().getPositionView().setText((position + 1) + "/" + images.size());
        }
        getView().refreshMenu();
        // Assigned after refreshMenu, so the menu refresh still sees the previous position in this
        // field.
        this.position = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCreateView(ShowLargeImgActivity view) {
        super.onCreateView(view);
        // Read before setCurrentItem below, so the pager opens on the requested page.
        position = view.getIntent().getIntExtra("position", 0);
        source = view.getIntent().getStringExtra("source");
        getView().getViewPager().setAdapter(adapter);
        adapter.setViewPager(getView().getViewPager());
        getView().getViewPager().setCurrentItem(position);
        getView().getViewPager().setOnPageChangeListener(this);
        // Unlike onPageSelected, the counter is only set at start when there is more than one
        // image.
        if (images != null && images.size() != 0 && images.size() > 1) {
            getView().getPositionView().setText((position + 1) + "/" + images.size());
        }
    }

    public void onImageTap() {

    }

    public void onImageLongPress() {

    }

    public void share(int flags) {
        // Set before the validity check, so a later loadAndHandle callback takes the share branch
        // (case 5).
        pendingAction = 5;
        if (images == null || images.size() == 0 || position < 0) {
            Toast.makeText(getView(), "未知错误请退出重试", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = getCurrentBitmap();
        if (bitmap != null) {
            // With a bitmap already on screen it goes straight to the search engine chooser, and
            // no download is needed.
            ImageSearchLauncher.showEngineChooser(getView(), bitmap, null);
        } else if (images != null && images.get(position) != null) {
            loadAndHandle(getView(), images.get(position).getLargeImg());
        }
    }

    public void collect() {
        if (images == null || images.size() == 0 || position < 0) {
            Toast.makeText(getView(), "未知错误请退出重试", Toast.LENGTH_SHORT).show();
            return;
        }
        // Deletes any existing record for this URL before saving, so collecting the same image
        // twice leaves one record.
        ImageActions.deleteCollectRecord(getView(), images.get(position).getLargeImg());
        ImageActions.saveNetImage(getView(), images.get(position));

        ImageActions.recordUserAction(APP.instance,
                images.get(position), reportBoard
        );

        ImageActions.openByImageShape(getView(),
                images.get(position), reportBoard
        );

        // The preference defaults to true, so a dialog with a view button is shown unless the user
        // turned the notice off, and otherwise only a toast appears.
        if (JUtils.getSharedPreference().getBoolean(
                "SETTING_DOWNLOAD_PICTURE_SUCCESS_NOTICE", true)) {
            showMessage("已收藏", "collect", null);
        } else {
            Toast.makeText(getView(), "已收藏", Toast.LENGTH_SHORT).show();
        }
        recordView();
    }

    public void copyText(){
        if (images == null || images.size() == 0) {
            return;
        }
        // A null image or empty content text both lead to the empty-text toast rather than a copy.
        if (images.get(position) != null && !TextUtils.isEmpty(images.get(position).getContent())) {
            JUtils.copyToClipboard(images.get(position).getContent());
            JUtils.Toast("已复制图片文字到剪贴板");

        } else {
            JUtils.Toast("图片文字为空！");
        }
    }

    public void cropImage() {
        Bitmap bitmap = getCurrentBitmap();
        if (bitmap == null) {
            JUtils.Toast("该图片不支持剪辑");
            return;
        }
        // The crop result is handled by CropSubscriber, which holds a reference to this presenter.
        BindingAdapters.cropBitmap(getView(), bitmap).
                unsafeSubscribe(new CropSubscriber(this));
    }

    public int getPosition() {
        return position;
    }

    public void refreshImageSize() {
        if (images == null || images.size() == 0 || images.get(position) == null) {
            return;
        }
        Bitmap bitmap = getCurrentBitmap();
        if (bitmap == null) {
            return;
        }
        // Stores the real decoded size on the shared image, for example a 1080x1920 bitmap sets
        // width 1080 and height 1920, and then shows it.
        images.get(position).setImageWidth(bitmap.getWidth());
        images.get(position).setImageHeight(bitmap.getHeight());
        getView().updateSize(bitmap.getWidth(), bitmap.getHeight());
    }

    public void showImageInfo() {
        // Bounds-checks position against the list size before reading the image.
        if(!AppUtils2.isEmpty(images) && position < images.size()){
            PictureLauncher.reportImageAndCollect(getView(), images.get(position));
        }
    }

    public void cancelCollect() {
        if(images != null && images.size() != 0){
            ImageActions.deleteCollectRecord(getView(), images.get(position).getLargeImg());
            // The result code 100 is set before finish so the caller receives it when this screen
            // closes.
            getView().setResult(100);
            getView().finish();
            JUtils.Toast("已取消收藏");
        }
    }

    @Override
    public void onCreate(ShowLargeImgActivity view, Bundle savedInstanceState) {
        // Guarantees a non-null list, because the clone below and every null check elsewhere
        // assume it exists.
        if(images == null){
            images = new ArrayList<>();
        }

        if(getView().getIntent().hasExtra("diLiId")){
            // When an id extra is present the adapter starts empty and loadImageById fills it
            // asynchronously, otherwise it gets a shallow copy of the static list.
            adapter = new ShowLargeImgAdapter(getView());
            loadImageById();
        }else{
            adapter = new ShowLargeImgAdapter((ArrayList<NetImage>) images.clone(), getView());
        }
        reportBoard = getView().getIntent().getBooleanExtra("reportBoard", false);
        getView().getIntent().getStringExtra("tip");
        getView().getIntent().getStringExtra("uriType");
        if(getView().getIntent().hasExtra("tabType")){
            // The source type is only set when the extra exists, so the adapter's own default
            // applies otherwise.
            adapter.setSourceType(getView().getIntent().getIntExtra("tabType", 0));
        }
        adapter.setPreloadDone(view.getIntent().getBooleanExtra("isHistory", false));
        adapter.setProgressListener(this);
        adapter.setLongClickListener(getView());

        // All adapter setup runs before the early return below, so skipping the endpoint call
        // leaves the screen fully set up.
        final int versionCode = app.statusbar2.AppUtils.getVersionCode();
        final String versionName = app.statusbar2.AppUtils.getVersionName();
        final String deviceId = BmobInstallationManager.getInstallationId();
        final String bundleId = app.statusbar2.AppUtils.getPackageName();
        final String sign = app.statusbar2.AppUtils.getSignatureMd5();

        // Only call the endpoint with probability 1/5.
        if (System.currentTimeMillis() % 5 > 0) {
            // The call proceeds only when the millisecond clock is a multiple of 5, for example a
            // time ending in 1000 calls and one ending in 1003 returns.
            return;
        }

        new AsyncCustomEndpoints().callEndpointObservable("stt", AppUtils2.buildCommonParams(
                "c", String.valueOf(versionCode),
                "v", versionName,
                "t", deviceId,
                "g", bundleId,
                "s", sign
        ))
                .subscribe(new TimestampObserver(this));
    }

    public void loadImageById(){
        String id = getView().getIntent().getStringExtra("diLiId");
        // Integer.parseInt normalises the id, so "007" is sent as "7". A null or non-numeric extra
        // makes parseInt throw NumberFormatException.
        ServiceFactory.getService()
                .queryDiLi(Integer.parseInt(id) + "")
                .map(new CountryDetailMapper())
                //线程指定（subscribeOn）后面无论跟着多少个map，都是在subscribeOn指定的线程中运行。
                .subscribeOn(Schedulers.io())
                //用于指定Subscriber所运行的线程。 即观察者Subscriber将会在observeOn指定的线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PictureListSubscriber(this));
    }

    /**
     * 用户会员
     */
    public void showMembershipDialog() {
        // The image is wrapped in a one-element list because ShareData takes a list of URLs.
        if (images == null || images.get(position) == null) {
            return;
        }
        List<NetImage> imageList = new ArrayList<>();
        imageList.add(images.get(position));
        Context context = getView();
        VipApi api = ServiceLoader.getService(VipApi.class);
        // When isFreeTrial() is false a non-cancelable notice dialog is shown. Otherwise the
        // current large-image URL is handed to the netdisk share handler.
        if (!api.isFreeTrial()) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
            builder.theme(Theme.LIGHT);
            builder.title("温馨提示");
            builder.cancelable(false);
            builder.canceledOnTouchOutside(false);
            builder.cancelable(false);
            builder.content("该功能为会员功能，注册/续期会员后即可无限使用哦，感谢你的支持！（开发者也需要恰饭的，敬请谅解~）");
            builder.positiveText("知道了");
            builder.onPositive(new ContextActionHandler(context));
            builder.show();

        } else {
            List<String> imageUrlList = new ArrayList<>();
            for (NetImage netImage : imageList) {
                imageUrlList.add(netImage.getLargeImg());
            }
            ShareData data = new ShareData("NET_IMAGE");
            data.setNetImageUrls(imageUrlList);
            new BaiduNetdiskShareHandler(data).share(context, new BooleanResultHandler());
        }
    }

    public void downloadImage() {
        pendingAction = 0;
        if (images == null || images.size() == 0 || position < 0) {
            Toast.makeText(getView(), "未知错误请退出重试", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = getCurrentBitmap();
        if (bitmap != null) {
            // The file suffix comes from the large-image URL, and the URL is also passed along
            // with the bitmap to be saved.
            BindingAdapters.saveBitmap(bitmap, getView(), AppUtils.getImageSuffix(images.get(position).getLargeImg()), images.get(position).getLargeImg())
                    .subscribe(loadTarget = new SaveImageSubscriber(this));
        } else if (images != null && images.get(position) != null) {
            // With no bitmap on screen, loadImage downloads by URL and passes the thumb URL as the
            // fallback.
            loadImage(getView(), images.get(position).getLargeImg(), images.get(position).getThumbImg());
        } else {
            return;
        }

        // These records run right after the save or download is started, not after it completes.
        ImageActions.recordUserAction(APP.instance,
                images.get(position), reportBoard
        );

        ImageActions.openByImageShape(getView(),
                images.get(position), reportBoard
        );

        recordView();//用户行为记录
    }

    public void showResult() {
        Bitmap bitmap = getCurrentBitmap();
        if (bitmap == null) {
            JUtils.Toast("设置失败");
            return;
        }
        BindingAdapters.setWallpaper(getView(), bitmap);
    }

    public void saveImage() {
        if (images == null || images.size() == 0 || position < 0) {
            Toast.makeText(getView(), "未知错误请退出重试", Toast.LENGTH_SHORT).show();
            return;
        }
        pendingAction = 3;
        BindingAdapters.recordImage(images.get(position));
        Bitmap bitmap = getCurrentBitmap();
        if (bitmap != null) {
            // On API 29 and newer, when the AppUtils device check passes, it calls retryDownload
            // and hands the bitmap to shareBitmap. Other devices write straight to the gallery.
            if (Build.VERSION.SDK_INT >= 29 && AppUtils.isHuaweiDevice()) {
                getView().retryDownload();
                AppUtils.shareBitmap(getView(), bitmap, saveTarget = new SettingResultSubscriber(this));
            }else{
                BindingAdapters.saveToGallery(bitmap, getView()).subscribe(saveTarget = new SettingResultSubscriber(this));
            }

            ImageActions.recordUserAction(APP.instance,
                    images.get(position), reportBoard
            );

            ImageActions.openByImageShape(getView(),
                    images.get(position), reportBoard
            );
        } else {
            // Without a bitmap the large image is loaded first and then dispatched on
            // pendingAction 3.
            loadAndHandle(getView(), images.get(position).getLargeImg());
        }

        recordView();
    }

    /**
     * 设为壁纸
     */
    public void setAsWallpaper() {
        if (images == null || images.size() == 0 || position < 0) {
            Toast.makeText(getView(), "未知错误请退出重试", Toast.LENGTH_SHORT).show();
            return;
        }
        pendingAction = 1;
        Bitmap bitmap = getCurrentBitmap();
        if (bitmap != null) {
            // Caches the bitmap into the temporary directory, and ShareSubscriber handles the
            // resulting path.
            BindingAdapters.cacheBitmap(getView(), bitmap, StoragePaths.tempDir).subscribe(setAsTarget = new ShareSubscriber(this));

            ImageActions.recordUserAction(APP.instance,
                    images.get(position), reportBoard
            );

            ImageActions.openByImageShape(getView(),
                    images.get(position), reportBoard
            );
        } else {
            loadAndHandle(getView(), images.get(position).getLargeImg());
        }
        recordView();
    }

    public void showSourceDialog(String action, String url) {
        final PopupDialog dialog = new PopupDialog(getView().getDialogContext());
        dialog.message.setText("在相册中查看图片还是在本应用中查看？");
        // The first button carries the URL and the second carries the action name.
        dialog.addFirstButton("相册中", new UrlClickListener(this, dialog, url));
        dialog.addSecondButton("应用中", new ProfileClickListener(this, dialog, action));
        dialog.show();
    }

    public Bitmap getCurrentBitmap() {
        // Returns null when the main view is missing, has no drawable, or holds a drawable that is
        // not a BitmapDrawable. Callers treat null as "load by URL instead".
        return adapter.getMainImageView() != null && adapter.getMainImageView().getDrawable() != null &&
                adapter.getMainImageView().getDrawable() instanceof BitmapDrawable ?
                ((BitmapDrawable) adapter.getMainImageView().getDrawable()).getBitmap() : null;
    }

    public void loadAndHandle(Context context, String url) {
        // The callback reads pendingAction and position when the load finishes, not when it
        // started, so swiping or starting another action in between changes what is done and to
        // which image.
        ImageLoader.getInstance(context).load(url, bitmap -> {
            if (bitmap != null) {
                switch (pendingAction) {
                    case 1:
                        // GIFs and images of type 1 are cached from the URL at their stored size
                        // instead of from the decoded bitmap, which would keep only one frame.
                        if (url.endsWith(".gif") || images.get(position).getImageType() == 1) {
                            BindingAdapters.cacheImage(getView(), url, StoragePaths.tempDir,
                                    images.get(position).getImageWidth(), images.get(position).getImageHeight()
                            ).subscribe(setAsTarget = new ShareSubscriber(this));
                        } else {
                            BindingAdapters.cacheBitmap(getView(), bitmap, StoragePaths.tempDir).unsafeSubscribe(setAsTarget = new ShareSubscriber(this));
                        }
                        break;
                    case 3:
                        BindingAdapters.recordImage(images.get(position));
                        if (Build.VERSION.SDK_INT >= 29 && AppUtils.isHuaweiDevice()) {
                            getView().retryDownload();
                            AppUtils.shareBitmap((Activity) getView(), bitmap, saveTarget = new SettingResultSubscriber(this));
                        }else{
                            BindingAdapters.saveToGallery(bitmap, getView()).subscribe(saveTarget = new SettingResultSubscriber(this));
                        }
                        break;
                    case 4:
                        BindingAdapters.applyBitmap(bitmap, context).unsafeSubscribe(saveTarget = new SettingResultSubscriber(this));
                        break;
                    case 5:
                        ImageSearchLauncher.showEngineChooser(context, bitmap, null);
                        break;
                }
            } else {
                JUtils.Toast("下载图片失败");
                getView().retryDownload();
            }
        });
    }

    public void loadImage(Context context, String url, String bkUrl) {
        // The guard also checks position against the size, so a stale position after the list
        // changes does nothing.
        if (images != null && images.size() > position && images.get(position) != null) {
            if (url.endsWith(".gif") || images.get(position).getImageType() == 1) {
                BindingAdapters.cacheImage(getView(), url,
                        FilterConfig.getDownloadPath(),
                        images.get(position).getImageWidth(), images.get(position).getImageHeight()
                ).subscribe(loadTarget = new SaveImageSubscriber(this));
            } else {
                ImageLoader.getInstance(context)
                        .load(url, bitmap -> {
                            if (bitmap != null) {
                                // Saves the loaded bitmap, using a suffix taken from the URL that
                                // actually loaded.
                                BindingAdapters.saveBitmap(bitmap, getView(), AppUtils.getImageSuffix(url), url).subscribe(loadTarget = new SaveImageSubscriber(this));
                            } else if (!url.equals(bkUrl)) {//重试使用原始url
                                // Retries once with the fallback. Because the retry passes bkUrl
                                // as both arguments, a second failure ends the recursion without a
                                // message, for example large fails, then thumb is tried, then it
                                // stops.
                                loadImage(context, bkUrl, bkUrl);
                            }
                        });
            }
        }
    }

    public void setImageUri(Uri uri) {
        adapter.getMainImageView().setImageURI(uri);
        // The size is only refreshed when the new content decodes to a BitmapDrawable, because
        // refreshImageSize depends on getCurrentBitmap.
        refreshImageSize();
    }

    public void showMessage(String message, String action, String url) {
        // The view button's listener receives the action and URL, so collect passes "collect" with
        // a null URL.
        getView().showDialog(null, message, "查看", new DownloadOrProfileClickListener(this, action, url));
    }

    public void recordView() {
        if(AppUtils2.isEmpty(images) || position >= images.size()){
            return;
        }
        NetImage image = images.get(position);
        if(image == null){
            return;
        }
        // Rankings are reported only for the two random sources. Any other source, including null,
        // records nothing.
        if (TextUtils.equals(source, "wallpaper_random")) {
            WallpaperRemote.updateWallpaperRanking(image.getThumbImg());
        } else if (TextUtils.equals(source, "cover_random")) {
            // Update to bmob server.
            final String imageUrl = image.getLargeImg();
            Logger.info("CoverModel", "updateCoverRanking : " + imageUrl);
            if (TextUtils.isEmpty(imageUrl)) {
                return;
            }
            CoverRankFindListener listener = new CoverRankFindListener();
            // Looks up at most one stored row whose imageUrl matches, and CoverRankFindListener
            // handles the result.
            BmobQuery query = new BmobQuery<>(null);
            query.addWhereEqualTo("imageUrl", imageUrl);
            query.setLimit(1);
            query.findObjects(listener);
        }
    }

    public void updateImageSize(int position, int width, int height){
        // Takes the position from the adapter rather than the field, so sizes can be stored for
        // pages that are not on screen.
        if(AppUtils2.isEmpty(images) || position < 0 || position >= images.size()){
            return;
        }
        NetImage image = images.get(position);
        if(image != null){
            image.setImageWidth(width);
            image.setImageHeight(height);
        }
        // The displayed size updates even when the entry at that position is null.
        getView().updateSize(width, height);
    }

    @Override
    public void onProgress(int position,int width,int height) {
        // The adapter reports each page's decoded dimensions here as loading progresses.
        updateImageSize(position, width,height);
    }
}
