package app.account.share;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.syravia.common.s.model.bean.VipEquityIntroduce;
import com.syravia.common.wallpaper.live.service.VideoWallpaperService;

import java.io.File;
import java.util.List;

import app.download.task.DownloadCallback;
import app.download.task.DownloadTask;
import app.download.task.Downloader;
import app.image.save.ImageSaver;
import app.main.common.storage.prefs.PreferenceStore;
import app.statusbar2.AppUtils;

import app.pay.account.VipEquityQueryTask;
import app.pay.account.VipListMapper;
import app.pay.account.VipVersionFilter;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Loads the member equity list for the equity screen and the devote help page.
 */
public class ResultNavigator {

    /**
     * Live wallpaper sources chosen but not yet confirmed by the system picker; applyPending*
     * keeps them once the wallpaper is set.
     */
    public static Uri pendingVideoUri;
    public static Uri pendingGifUri;
    public static List<String> pendingImages;

    /**
     * The open equity entries (VipEquityQueryTask), one by one through VipListMapper, kept by
     * VipVersionFilter for this app version, then emitted again as one list.
     */
    public static Observable<List<VipEquityIntroduce>> getInstance() {
        return Observable.create(new VipEquityQueryTask()).flatMap(new VipListMapper())
                .filter(new VipVersionFilter()).toList();
    }

    /**
     * Receives the bitmap loaded by loadBitmap (through QrImageLoadCallback).
     */
    public interface BitmapLoadCallback {
        void onResult(Bitmap bitmap);

        void onFailure(String errorMessage);
    }

    /**
     * Loads the image at url as a bitmap with Glide and hands it to callback.
     */
    public static void loadBitmap(Context context, String url, BitmapLoadCallback callback) {
        Glide.with(context).asBitmap().load(url).into(new QrImageLoadCallback(callback));
    }

    /**
     * Saves bitmap as PNG into dir (BitmapFileSaver) on the io thread and emits the saved path.
     */
    public static Observable<String> saveBitmap(Context context, Bitmap bitmap, String dir, boolean notifyGallery) {
        return Observable.create(new BitmapFileSaver(dir, context, bitmap, notifyGallery)).subscribeOn(Schedulers.io());
    }

    /**
     * Asks the media scanner to index the download directory again.
     */
    public static void notifyMediaScan(Context context) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(ImageSaver.getDownloadDir()))));
    }

    /**
     * Opens the Alipay app; a toast tells when it cannot be opened.
     */
    public static void openAlipay(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.eg.android.AlipayGphone");
        if (intent == null) {
            AppUtils.showLongToast("打开支付宝失败");
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Keeps the pending video URI (read by VideoWallpaperService) and clears it.
     */
    public static void applyPendingVideo() {
        if (pendingVideoUri != null) {
            PreferenceStore.putString("live_wallpaper_video_uri", pendingVideoUri.toString());
            pendingVideoUri = null;
        }
    }

    /**
     * Keeps the pending GIF URI (read by GifWallpaperService) and clears it.
     */
    public static void applyPendingGif() {
        if (pendingGifUri != null) {
            PreferenceStore.putString("live_wallpaper_gif_local_uri", pendingGifUri.toString());
            pendingGifUri = null;
        }
    }

    /**
     * Keeps the pending image list (read by MultipleImageWallpaperService) and clears it; an
     * empty list is neither stored nor cleared.
     */
    public static void applyPendingImages() {
        if (pendingImages != null && !pendingImages.isEmpty()) {
            PreferenceStore.putList("live_wallpaper_multi_image_list_local", pendingImages);
            pendingImages = null;
        }
    }

    /**
     * The pending image list when there is one, else the stored one.
     */
    public static List<String> getImagePaths() {
        if (pendingImages != null && !pendingImages.isEmpty()) {
            return pendingImages;
        }
        return PreferenceStore.getList("live_wallpaper_multi_image_list_local", String.class);
    }

    /**
     * The stored video URI, or null when none was kept.
     */
    public static Uri getVideoUri() {
        if (pendingVideoUri != null) {
            return pendingVideoUri;
        }
        String uriStr = PreferenceStore.getString("live_wallpaper_video_uri");
        return TextUtils.isEmpty(uriStr) ? null : Uri.parse(uriStr);
    }

    /**
     * Opens the system live wallpaper chooser for the service class; the result comes back to the
     * fragment with requestCode.
     */
    public static void startWallpaperService(Fragment fragment, Class<?> cls, int requestCode) {
        Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
        intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                new ComponentName(fragment.getActivity().getPackageName(), cls.getCanonicalName()));
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Folder the live wallpaper videos are downloaded to.
     */
    public static String getVideoCacheDir() {
        File dir = new File(ImageSaver.getStorageRoot() + "/live_wallpaper/video");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }

    /**
     * Local file of the video at url (named by the URL's md5).
     */
    public static String getVideoPath(String url) {
        return getVideoCacheDir() + File.separator + AppUtils.md5String(url) + ".mp4";
    }

    public static boolean isDownloaded(String url) {
        return new File(getVideoPath(url)).exists();
    }

    /**
     * Downloads the video at url into the video folder.
     */
    public static void download(String url, DownloadCallback callback) {
        DownloadTask task = new DownloadTask.Builder().setUrl(url).setPath(getVideoPath(url)).build();
        new Downloader().enqueue(task, callback);
    }

    /**
     * Marks the downloaded video of url as pending and opens the live wallpaper chooser for
     * VideoWallpaperService; the result comes back with requestCode.
     */
    public static void setWallpaperForResult(Activity activity, String url, int requestCode) {
        if (activity == null) return;
        pendingVideoUri = Uri.fromFile(new File(getVideoPath(url)));
        Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
        intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                new ComponentName(activity.getPackageName(), VideoWallpaperService.class.getCanonicalName()));
        activity.startActivityForResult(intent, requestCode);
    }
}
