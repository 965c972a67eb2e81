/*
 * Saves images to storage. downloadImage fetches a url through Glide's disk cache and copies the
 * file into a folder under an MD5-based name, saveBitmap writes a Bitmap as PNG, and
 * saveBitmapAsync runs saveBitmap on ThreadManager's executor. getStorageRoot picks the base
 * folder for the download and temp paths. The static initializer calls getStorageRoot when the
 * class is first used, so AppUtils.appContext must already be set if external storage is not
 * mounted.
 */
package app.image.save;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;

import app.util.AppUtils2;
import app.statusbar2.AppUtils;
import app.thread.ThreadManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class ImageSaver {

    static {
        TEMP_FOLDER = getStorageRoot() + "/temp";
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 图片下载目录
     *
     * @return 图片下载目录
     */
    public static String getDownloadDir() {
        return getStorageRoot() + "/DownloadPicture";
    }

    /**
     * 获得缓存图片的目录
     *
     * @return 缓存目录
     */
    public static String getCachePictureDir() {
        // Lies inside the app's private files dir, so it needs no storage permission.
        return new File(AppUtils.appContext.getFilesDir(), "picture").getPath();
    }

    /**
     * 存储文件根目录：尽量使用已有的文件目录
     *
     * @return 存储根目录
     */
    public static String getStorageRoot() {
        File file;
        // Tries the public Pictures dir, then the external storage root, then the app-specific
        // external Pictures dir, then internal files. While storage is mounted, one of the first
        // two is always chosen.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                && Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) != null) {
            file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        } else if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        } else if (AppUtils.appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) != null) {
            file = AppUtils.appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        } else {
            file = AppUtils.appContext.getFilesDir();
        }
        // Returns an empty string when the chosen dir is null, so callers then get paths such as
        // /DownloadPicture.
        return file == null ? "" : file.getPath();
    }


    /**
     * 下载图片并保存到指定目录
     *
     * @param url    URL of image
     * @param folder folder to save file
     * @return download result
     */
    public static String downloadImage(Context context, String url, String folder, int width, int height) {
        String filePath = null;
        try {
            File file = new File(folder);
            if (!file.exists()) {
                file.mkdirs();
            }
            // The name is the MD5 of url plus getImageSuffix, for example the hash followed by
            // .jpg for a url ending in .jpg. An empty url gives a null name, new File then throws,
            // and the method returns null.
            String title = TextUtils.isEmpty(url) ? null : AppUtils.md5String(url) + getImageSuffix(url);
            File orginalFile = new File(folder, title);
            // Any earlier copy with the same name is replaced, so saving one url twice keeps a
            // single file.
            if (orginalFile.exists()) {
                orginalFile.delete();
            }
            if (orginalFile.createNewFile()) {
                RequestBuilder request = Glide.with(context).load(url);
                // Non-positive sizes become Integer.MIN_VALUE, which is Glide's marker for the
                // original size.
                int targetWidth = width <= 0 ? Integer.MIN_VALUE : width;
                int targetHeight = height <= 0 ? Integer.MIN_VALUE : height;
                // get() blocks until Glide finishes, so this must run off the main thread, for
                // example inside SaveImageAction on a background scheduler.
                File cacheFile = (File) request.downloadOnly(targetWidth, targetHeight).get();
                AppUtils2.copyFile(cacheFile, orginalFile);
                // Asks the media scanner to index the new file so gallery apps show it.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(orginalFile)));
            }
            filePath = orginalFile.getPath();
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // Returns null on any failure, which SaveImageAction turns into onError.
        return filePath;
    }

    /**
     * 存储图片
     *
     * @param bitmap 待保存的bitmap对象
     * @param path   存储路径
     * @return 是否存储成功
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        FileOutputStream outputStream = null;
        try {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
            // A path with no parent, or a null bitmap, throws and is caught, so the method returns
            // false.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }

            file.createNewFile();

            outputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            // Returns true once the data is flushed, and the finally block still closes the
            // stream.
            return true;
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * 异步线程存储图片工作，比如网络图片、扫描之后的bitmap
     *
     * @param bitmap 待保存的bitmap对象
     * @param path   存储路径
     */
    public static void saveBitmapAsync(Bitmap bitmap, String path) {
        // Fire-and-forget: the boolean result of saveBitmap is not reported.
        SaveBitmapTask saveBitmapTask = new SaveBitmapTask(bitmap, path);
        ThreadManager.executor.submit(saveBitmapTask);
    }

    private static final String TEMP_FOLDER; // 临时文件存储目录

    public static String getImageSuffix(String url) {
        // Matching is case-sensitive and checks only the url's end, so .JPG or a query string such
        // as x.jpg?w=1 falls back to .png.
        if (AppUtils2.isWhitespaceOnly(url))
            return ".png";
        if (url.endsWith(".png"))
            return ".png";
        else if (url.endsWith(".jpeg"))
            return ".jpeg";
        else if (url.endsWith(".jpg"))
            return ".jpg";
        else if (url.endsWith(".gif"))
            return ".gif";
        else if (url.endsWith(".webp"))
            return ".webp";
        else return ".png";
    }

    private static Handler mainHandler;

}
