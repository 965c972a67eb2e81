/*
 * Static helpers built around one application Context that init stores, covering toasts, lookups
 * of the app's own package data, storage paths, MD5 hashing, intents that open images, settings,
 * installers and other apps, screen size, version comparison, Glide image loading and view
 * capture. init must run before any method that reads appContext, or that method throws
 * NullPointerException. Package name, version, app name and signature are cached in static fields
 * the first time a lookup succeeds. The screen side values are cached the same way and read again
 * by captureView to size its crop.
 */
package app.statusbar2;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import app.base.env.config.AppConfig;

import app.util.AppUtils2;
import app.permission2.PermissionChecker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class AppUtils {
    /**
     * Set only by init, always to the application context; most methods here dereference it
     * without a null check.
     */
    public static Context appContext;
    /**
     * Zero means not loaded yet; getVersionCode caches only a successful read, so a failed lookup
     * is retried on the next call.
     */
    public static int cachedVersionCode;
    public static String cachedVersionName;
    /**
     * Lowercase hex MD5 of the first signing certificate, filled by getSignatureMd5; empty means
     * not computed.
     */
    public static String cachedSignature;
    public static String cachedPackageName;
    public static String cachedAppName;

    /**
     * Pixels; zero or less means not measured yet, and once set it is never recomputed.
     */
    public static int screenShortSide;        //屏幕的最短边
    /**
     * Pixels; unlike the short side, it is cached only when measured through an Activity on API 17
     * or later.
     */
    public static int screenLongSide;         //屏幕的最长边

    /**
     * Resolves the resource through the application context, then relies on the String overload,
     * which ignores an empty string.
     */
    public static void showShortToast(int resId) {
        showShortToast(appContext.getString(resId));
    }

    public static void showLongToast(int resId) {
        showLongToast(appContext.getString(resId));
    }

    /**
     * Returns the cached label if present, otherwise resolves applicationInfo.labelRes. A missing
     * package entry or an ID that fails to resolve gives null and leaves the cache empty, so the
     * next call tries again.
     */
    public static String getAppName() {
        if (!TextUtils.isEmpty(cachedAppName)) {
            return cachedAppName;
        }
        PackageInfo packageInfo = getPackageInfo3();
        if (packageInfo == null) {
            return null;
        }
        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        if (applicationInfo == null) {
            return null;
        }
        int stringId = applicationInfo.labelRes;
        try {
            cachedAppName = appContext.getResources().getString(stringId);
            return cachedAppName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Asks the package manager about this app's own package. Any exception is printed and turned
     * into null, which every caller here treats as "data unavailable".
     */
    public static PackageInfo getPackageInfo3() {
        try {
            return appContext.getPackageManager().getPackageInfo(appContext.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Keeps the application context rather than the argument, so the static field does not hold on
     * to an Activity passed in.
     */
    public static void init(Context context) {
        if (context == null) {
            throw (new NullPointerException("context must not null"));
        }
        appContext = context.getApplicationContext();
    }

    /**
     * Null or empty messages are dropped, so no blank toast is shown.
     */
    public static void showShortToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(appContext, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * @return 当前应用的版本号
     */
    public static int getVersionCode() {
        // A version code of 0 or less is never cached, so such a value is fetched again on every
        // call; -1 signals that the lookup failed.
        if (cachedVersionCode > 0) {
            return cachedVersionCode;
        }
        PackageInfo packageInfo = getPackageInfo3();
        if (packageInfo == null) {
            return -1;
        }
        cachedVersionCode = packageInfo.versionCode;
        return cachedVersionCode;
    }

    /**
     * @return 当前应用的版本名
     */
    public static String getVersionName() {
        // An empty cached name counts as not loaded, so a null or empty versionName from the
        // package is looked up again next time.
        if (!TextUtils.isEmpty(cachedVersionName)) {
            return cachedVersionName;
        }
        PackageInfo packageInfo = getPackageInfo3();
        if (packageInfo == null) {
            return null;
        }
        cachedVersionName = packageInfo.versionName;
        return cachedVersionName;
    }


    public static String getPackageName() {
        if (!TextUtils.isEmpty(cachedPackageName)) {
            return cachedPackageName;
        }
        PackageInfo packageInfo = getPackageInfo3();
        if (packageInfo == null) {
            return null;
        }
        cachedPackageName = packageInfo.packageName;
        return cachedPackageName;
    }

    public static boolean isModeTwo() {
        return AppConfig.mode == 2;
    }

    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * 是否是华为机器
     */
    public static boolean isHuawei() {
        String manufacturer = Build.MANUFACTURER;
        // The match is case-sensitive and substring-based, so a manufacturer string such as
        // "HUAWEI" matches while a lowercase spelling does not.
        return manufacturer != null && manufacturer.contains("HUAWEI");
    }

    /**
     * miuiChecked makes the class probe below run at most once per process, and isMiuiRom holds
     * its result.
     */
    public static boolean miuiChecked = false;
    public static boolean isMiuiRom = false;

    public static boolean isMiui() {
        try {
            if (!miuiChecked) {
                // Class.forName throws ClassNotFoundException when the class is absent; the catch
                // still marks the check as done and leaves isMiuiRom false.
                Class.forName("miui.os.Build");
                miuiChecked = true;
                isMiuiRom = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            miuiChecked = true;
        }
        return isMiuiRom;
    }

    /**
     * dp -> px
     */
    public static int dp2px(float dp) {
        float scale = appContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel, e.g. 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
        return (int) (dp * scale + 0.5f);
    }

    public static String getDownloadDir() {
        File downloadCacheDir;
        // Prefers a "download" folder under internal files storage and falls back to the cache
        // directory only when the files directory does not exist; the mkdirs result is not
        // checked.
        if (appContext.getFilesDir().exists()) {
            downloadCacheDir = new File(appContext.getFilesDir(), "download");
        } else {
            downloadCacheDir = new File(appContext.getCacheDir(), "download");
        }
        if (!downloadCacheDir.exists()) {
            downloadCacheDir.mkdirs();
        }
        return downloadCacheDir.toString();
    }

    /**
     * 获得外部存储器的下载路径
     */
    public static String getExternalDownloadDir() {
        // Picks, in order: the public Downloads folder when external storage is mounted, or the
        // external storage root if that folder is missing. When external storage is not mounted,
        // it uses the app's external cache, then internal files/download, then the internal cache.
        File pictureDirFile = null;
        //外部存储器的状态
        boolean sdExist = android.os.Environment.getExternalStorageState()
                .equals(android.os.Environment.MEDIA_MOUNTED);
        if (sdExist) {
            //存放下载目录

            pictureDirFile = android.os.Environment
                    .getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
            //不存在
            if (!pictureDirFile.exists()) {
                //存放到sd根目录
                return Environment
                        .getExternalStorageDirectory().getAbsolutePath();
            }

        } else {
            if (appContext.getExternalCacheDir() != null && appContext.getExternalCacheDir().exists()) {
                pictureDirFile = appContext.getExternalCacheDir();
            } else if (appContext.getFilesDir().exists()) {
                // This branch builds files/download by string concatenation and creates it if
                // needed, matching the internal path used by getDownloadDir.
                pictureDirFile = new File(appContext.getFilesDir() + File.separator + "download");
                if (!pictureDirFile.exists()) {
                    pictureDirFile.mkdirs();
                }
            } else {
                pictureDirFile = appContext.getCacheDir();
            }

        }

        return pictureDirFile.toString();
    }

    /**
     * MD5计算结果保存在字符串里
     */
    public static String md5(byte[] bytes) {
        // Masking with 0xFF turns each signed byte into 0..255 before hex conversion, and
        // single-digit results are zero-padded. For example, byte 0x0A becomes "a", then "0a", and
        // byte -1 becomes "ff". The result is 32 lowercase hex chars, or an empty string if MD5 is
        // unavailable.
        StringBuilder builder = new StringBuilder();
        try {
            MessageDigest msgDigest = MessageDigest.getInstance("MD5");
            msgDigest.reset();
            msgDigest.update(bytes);
            byte byteBuffer[] = msgDigest.digest();
            for (int i = 0; i < byteBuffer.length; i++) {
                if (Integer.toHexString(0xFF & byteBuffer[i]).length() == 1) {
                    builder.append("0").append(
                            Integer.toHexString(0xFF & byteBuffer[i]));
                } else {
                    builder.append(Integer.toHexString(0xFF & byteBuffer[i]));
                }
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Hashes only signatures[0]. A NameNotFoundException returns an empty string without caching,
     * so later calls retry.
     */
    public static String getSignatureMd5() {
        if (!TextUtils.isEmpty(cachedSignature)) {
            return cachedSignature;
        }

        try {
            PackageInfo info = appContext.getPackageManager().getPackageInfo(AppUtils.getPackageName(), PackageManager.GET_SIGNATURES);
            cachedSignature = md5(info.signatures[0].toByteArray());
            return cachedSignature;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Empty input returns an empty string. getBytes uses the platform default charset, so
     * non-ASCII text hashes according to that charset. If MD5 is unavailable, the decimal
     * String.hashCode is returned instead of hex.
     */
    public static String md5String(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        String result;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(text.getBytes());
            byte[] bytes = messageDigest.digest();
            StringBuilder hexString = new StringBuilder();
            for (int i=0; i<bytes.length; i++) {
                String hex = Integer.toHexString(0xFF & bytes[i]);
                if (hex.length() == 1)
                    hexString.append('0');
                hexString.append(hex);
            }
            result = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            result = String.valueOf(text.hashCode());
        }
        return result;
    }
    /**
     * 检查去掉首尾空白后是否为11位的手机号码长度
     */
    public static boolean isPhoneNumber(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }

        // Only the length is checked after trimming, so any 11 characters pass, e.g. " 1234567890a
        // " gives true.
        text = text.trim();
        return text.length() == 11;
    }

    /**
     * 打开一张本地的图片
     */
    public static void openImage(Context mContext, String path) {
        // From Android N on, the file is shared as a content URI from the FileProvider with
        // authority "<package>.provider" and read permission granted. Older versions pass a file
        // URI with an image MIME type and the new-task flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(mContext,
                    mContext.getApplicationContext().getPackageName() + ".provider",
                    new File(path));
            Intent intent = new Intent(Intent.ACTION_VIEW, contentUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            AppUtils2.startActivitySafely(mContext, intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppUtils2.startActivitySafely(mContext, intent);
        }
    }

    /**
     * 跳转到应用设置界面
     */
    public static void openAppSettings(Context context) {
        // NEW_TASK lets this start from a non-Activity context. If the settings screen cannot be
        // opened, a fixed toast tells the user where to grant the permission by hand.
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "请自行在设置-应用管理-搜图神器-权限管理中给予创建桌面快捷方式权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 安装一个APK
     */
    public static void installApk(Context context, String apkPath) {
        // On N and later the APK is exposed through the authority "<package>.fileprovider" with
        // read permission granted. Any Throwable, including a missing provider or activity, is
        // printed and swallowed.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                File file = new File(apkPath);
                Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                context.startActivity(intent);

            } else {
                intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
                context.startActivity(intent);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * 通过包名启动一个APP
     * @param context Context
     * @param packageName 启动APP的包名
     * @throws PackageManager.NameNotFoundException
     */
    public static void startAppByPackage(Context context, String packageName)
            throws PackageManager.NameNotFoundException {
        try{
            // Package lookups go through appContext while the launch uses the given context. A
            // NameNotFoundException is caught below, so the declared throws clause is never
            // triggered by this call.
            PackageInfo pi=appContext.getPackageManager().getPackageInfo(packageName, 0);
            // The query has ACTION_MAIN and the package but no launcher category, so any
            // main-action activity of that package can resolve.
            Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
            resolveIntent.setPackage(pi.packageName);
            List<ResolveInfo> apps = appContext.getPackageManager().queryIntentActivities(resolveIntent, 0);

            // Only the first resolved activity is launched; an empty result does nothing.
            ResolveInfo ri = apps.isEmpty() ? null : apps.iterator().next();
            if (ri != null) {
                String resolvePackageName = ri.activityInfo.packageName;
                String className = ri.activityInfo.name;

                Intent intent = new Intent(Intent.ACTION_MAIN);
                // NEW_TASK lets a non-Activity context launch it, and RESET_TASK_IF_NEEDED brings
                // an existing task of that app to its root state.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

                ComponentName cn = new ComponentName(resolvePackageName, className);

                intent.setComponent(cn);
                context.startActivity(intent);
            }
        }catch (PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }
    }

    /**
     * 通过包名，检查APP是否安装
     * @param packageName 检查的包名
     * @return 类型为Boolean 表示是否安装
     */
    public static boolean isAppInstalled(String packageName){
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        // Linear scan of the installed-package list, comparing names with TextUtils.equals; null
        // entries are skipped.
        List<PackageInfo> packageInfoList = appContext.getPackageManager().getInstalledPackages(0);
        if (AppUtils2.isEmpty(packageInfoList)) {
            return false;
        }

        PackageInfo packageInfo;
        for (int i = 0; i < packageInfoList.size(); i++) {
            packageInfo = packageInfoList.get(i);
            if (packageInfo != null && TextUtils.equals(packageName, packageInfo.packageName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Through an Activity on API 17+, real metrics are read, the larger side is cached, and it is
     * also stored as "screen_height" in the "utils" preferences. Otherwise the stored value or the
     * resource display metrics are returned without setting the static cache. For example,
     * 1080x2340 gives 2340.
     */
    public static int getScreenLongSide(Context context) {
        if (context == null) {
            return 0;
        }
        if (screenLongSide <= 0) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            Activity activity = getActivity(context);
            SharedPreferences sp = context.getSharedPreferences("utils", Context.MODE_PRIVATE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity != null) {
                activity.getWindowManager().getDefaultDisplay().getRealMetrics(outMetrics);
                screenLongSide = Math.max(outMetrics.heightPixels, outMetrics.widthPixels);
                sp.edit().putInt("screen_height", screenLongSide).apply();
            } else {
                if (sp.contains("screen_height")) {
                    return sp.getInt("screen_height", 0);
                } else {
                    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                    if (displayMetrics != null) {
                        return Math.max(displayMetrics.heightPixels, displayMetrics.widthPixels);
                    }
                    return 0;
                }
            }
        }
        return screenLongSide;
    }

    /**
     * Uses real metrics through an Activity on API 17+, otherwise resource metrics, and caches the
     * smaller side from either path. A 2340x1080 landscape reading still gives 1080.
     */
    public static int getScreenShortSide(Context context) {
        if (context == null) {
            return 0;
        }
        if (screenShortSide <= 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Activity activity = getActivity(context);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity != null) {
                activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            } else {
                displayMetrics = context.getResources().getDisplayMetrics();
            }
            screenShortSide = displayMetrics != null
                    ? Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels) : 0;
        }
        return screenShortSide;
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until an Activity appears; an
     * application context or a non-wrapper context ends with null.
     */
    public static Activity getActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else {
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }

            return null;
        }
    }

    /**
     * 检查权限后安装一个Apk
     */
    public static void installApkWithPermission(final Context context, final String path) {
        // Null context or empty path does nothing. Without an Activity the install starts
        // directly. With one, it starts only after WRITE_EXTERNAL_STORAGE is granted, and a denial
        // does nothing.
        if (context == null || TextUtils.isEmpty(path)) {
            return;
        }
        final Activity activity = getActivity(context);
        if (activity == null) {
            AppUtils.installApk(context, path);
            return;
        }

        PermissionChecker.getInstance().checkPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new com.app.common.util.permission.PermissionApplyCallback() {
                    @Override
                    public void onApplySuccess(List<String> permissionList) {
                        AppUtils.installApk(context, path);
                    }

                    @Override
                    public void onApplyFailure(boolean all, List<String> denyList, List<String> grantList, List<String> neverAsList, List<String> idkList) {

                    }
                });
    }

    /**
     * 检查vNew是否低于或等于当前应用的版本号
     *
     * @param vNew 要比较的版本
     */
    public static boolean isVersionLower(String vNew) {

        if (TextUtils.isEmpty(vNew)) {
            return false;
        }

        String vNow = AppUtils.getVersionName();
        // When AppUtils2.isWhitespaceOnly accepts the current version name, no comparison is made
        // and false is returned.
        if (AppUtils2.isWhitespaceOnly(vNow)) {
            return false;
        }

        if (AppUtils2.hasNonWhitespace(vNow) && vNow.equals(vNew)) {
            return true;
        }

        String[] versionsNew = vNew.split("\\.");
        String[] versionsNow = vNow.split("\\.");

        try {
            for (int i = 0; i < versionsNow.length; i++) {
                // Split results are never null, so these null checks always pass; only the length
                // test decides the branch.
                if (i < versionsNew.length && versionsNew[i] != null) {
                    int nowV = Integer.parseInt(versionsNow[i]);
                    int newV = Integer.parseInt(versionsNew[i]);
                    //传入的版本号较小，版本低
                    if (newV < nowV) {
                        return true;
                    } else if (newV > nowV) {
                        return false;
                    }
                } else {
                    if (versionsNow[i] != null) {
                        return true;
                    }
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    /**
     * 加载网络图片
     *
     * @param context   App可用Context（包括应用级和Activity）
     * @param url       网络图片URL
     * @param imageView 要填充的控件
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;

            // 已经被finish了的Activity直接返回，API 17及以上可以通过isDestroyed方法判断
            if (activity.isFinishing()
                    || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())) {
                return;
            }
        }

        ((RequestBuilder) Glide.with(context)
                .load(url)
                .fitCenter())
                .into(imageView);
    }

    /**
     * 截屏
     *
     * @param view            需要截屏的view
     * @param removeStatusBar 是否去掉状态栏部分
     * @return 图片的位图对象，为空表示截屏失败
     */
    public static Bitmap captureView(View view, boolean removeStatusBar) {
        // Returns null for a null view or an empty drawing cache. The cache is destroyed on both
        // exit paths so it is not kept after capture.
        if (view == null) {
            return null;
        }
        view.buildDrawingCache();
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(view.getContext());
        int width = getScreenShortSide(view.getContext());
        int height = getScreenLongSide(view.getContext());
        Bitmap b = view.getDrawingCache();
        if (b == null) {
            view.destroyDrawingCache();
            return null;
        }
        // Width is capped at both the bitmap width and the screen's short side, so createBitmap
        // never reads past the cache's right edge.
        width = Math.min(width, b.getWidth());
        Bitmap capture;
        // Crops only when the drawing cache is at least the full long side tall; a shorter cache
        // means the view does not cover the status bar, so it is copied whole at no more than the
        // screen's short-side width.
        if (!removeStatusBar || b.getHeight() < height) {
            capture = Bitmap.createBitmap(b, 0, 0, width, b.getHeight());
        } else {
            // For a 1080x2340 cache with a long side of 2340 and a 63px status bar, rows 63 to
            // 2339 are copied, giving a capture 2277 pixels tall.
            capture = Bitmap.createBitmap(b, 0, statusBarHeight, width, height - statusBarHeight);
        }
        view.destroyDrawingCache();
        return capture;
    }
}
