/*
 * Static helpers used across the app: storage path lookup, network type labels, click throttling,
 * theme colour storage, version comparison, navigation bar detection, and launching intents for
 * images, URLs, other apps and sharing. Shared state is limited to lastClickTime, which
 * isFastClick uses, and the theme colour key in the JUtils preferences. saveThemeColor writes that
 * key, and getThemeColor and isDefaultTheme read it. getNavigationBarHeight calls
 * needsNavigationBar, which can defer to hasNavigationBarConfig. getVersionCode and isNewerVersion
 * both read package info through getPackageInfo2.
 */
package app.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.jude.utils.JUtils;
import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.app.APP;
import app.main.common.storage.prefs.PreferenceStore;
import app.config2.AppSettingsHolder;
import app.search.filter.StoragePaths;
import app.service.ServiceLoader;
import app.share.panel.model.ShareData;
import app.share.panel.model.ShareService;
import com.syravia.android.searchpicturetool.config.SoutuSettings;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import common.image.save.BindingAdapters;
import app.base.env.config.AppConfig;
import rx.Subscriber;

public class AppUtils {
    /**
     * Holds the time in milliseconds of the last click isFastClick accepted. It starts at 0, so
     * the first click is always accepted.
     */
    public static long lastClickTime;

    /**
     * Looks up the share service and hands it a LOCAL_IMAGE share that carries the file path.
     */
    public static void sendLocalImage(String imagePath, Context context) {
        ShareService shareService = (ShareService) ServiceLoader.getService(ShareService.class);
        ShareData shareData = new ShareData("LOCAL_IMAGE");
        shareData.localImagePath = imagePath;
        shareService.share(context, shareData);
    }

    /**
     * Scans the output of the mount command for a writable directory other than primary external
     * storage. It returns an empty string when nothing qualifies or the command throws
     * IOException.
     */
    public static String findExternalSdCard() {
        String sdcardPath = "";
        File internalSdcard = Environment.getExternalStorageDirectory();
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec("mount").getInputStream()));
            // Every line is read, and a later match overwrites an earlier one, so the last
            // qualifying mount point is returned.
            while (true) {
                String[] mountParts;
                String line = bufferedReader.readLine();
                if (line == null) {
                    return sdcardPath;
                }
                if ((line.contains("fat") || line.contains("fuse") || line.contains("storage")) && !line.contains("secure") && !line.contains("asec") && !line.contains("firmware") && !line.contains("shell") && !line.contains("obb") && !line.contains("legacy") && !line.contains("data")) {
                    mountParts = line.split(" ");
                    // The mount point is the second space-separated field: "/dev/fuse
                    // /storage/sdcard1 fuse rw" gives mountParts[1] = "/storage/sdcard1". Lines
                    // with fewer than two fields are skipped.
                    if (1 >= mountParts.length) {
                        continue;
                    } else {
                        String mountPath = mountParts[1];
                        if (mountPath.contains("/") &&
                                !mountPath.contains("data") &&
                                !mountPath.contains("Data")) {
                            File mountDir = new File(mountPath);
                            if (mountDir.exists() &&
                                    mountDir.isDirectory() &&
                                    mountDir.canWrite() &&
                                    !mountPath.equals(internalSdcard.getAbsolutePath())) {
                                sdcardPath = mountPath;
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return sdcardPath;
        }
    }

    /**
     * Falls back to StoragePaths.coverDir, creating it if absent, only when getFilesDir returns
     * null.
     */
    public static String getFilesDirPath(Context context) {
        String path;
        if (context.getFilesDir() != null) {
            path = context.getFilesDir().getPath();
        } else {
            path = StoragePaths.coverDir;
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return path;
    }

    /**
     * When storage is mounted, this prefers the public Pictures directory and falls back to the
     * external storage root. When unmounted, it uses the app's external "base" files directory, or
     * internal files if that is null.
     */
    public static String getPicturesDirPath() {
        File dirFile;
        boolean mounted = Environment.getExternalStorageState().equals("mounted");
        if (mounted && Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) != null) {
            dirFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        } else if (mounted) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            dirFile = APP.instance.getExternalFilesDir("base") != null ? APP.instance.getExternalFilesDir("base") : APP.instance.getFilesDir();
        }
        return dirFile.toString();
    }

    /**
     * Returns WIFI, 2G, 3G or 4G. It returns an empty string when nothing is connected or the
     * active network is neither Wi-Fi nor mobile.
     */
    public static String getNetworkType(Context context) {
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        String netType = "3G";
        if (networkInfo == null || !networkInfo.isConnected()) {
            return "";
        }
        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        if (networkInfo.getType() != ConnectivityManager.TYPE_MOBILE) {
            return "";
        }
        String subTypeName = networkInfo.getSubtypeName();
        switch (networkInfo.getSubtype()) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                return "2G";
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                return netType;
            case 13:
                return "4G";
            // An unlisted subtype counts as 3G when its name is TD-SCDMA, WCDMA or CDMA2000.
            // Otherwise the raw subtype name is returned.
            default:
                if (subTypeName.equalsIgnoreCase("TD-SCDMA") || subTypeName.equalsIgnoreCase("WCDMA") || subTypeName.equalsIgnoreCase("CDMA2000")) {
                    return netType;
                }
                return subTypeName;
        }
    }

    /**
     * lastClickTime changes only on an accepted click, so a burst is measured from its first
     * accepted click. Example: accepted at 1000; 1400 gives 400 ≤ 600, so true; 1700 gives 700 >
     * 600, so false and lastClickTime becomes 1700.
     */
    public static boolean isFastClick() {
        if (System.currentTimeMillis() - lastClickTime > 600) {
            lastClickTime = System.currentTimeMillis();
            return false;
        }
        JUtils.Log("isFastClick");
        return true;
    }

    /**
     * Falls back to colorPrimary until saveThemeColor has stored a colour.
     */
    public static int getThemeColor(Context context) {
        return JUtils.getSharedPreference().getInt("THEME_COLOR_SP_NAME", ContextCompat.getColor(context, R.color.colorPrimary));
    }

    /**
     * True while no theme colour has been saved, so the colorPrimary theme is in use.
     */
    public static boolean isDefaultTheme() {
        return !JUtils.getSharedPreference().contains("THEME_COLOR_SP_NAME");
    }

    /**
     * Returns 0 when package info cannot be read.
     */
    public static int getVersionCode(Context context) {
        PackageInfo packageInfo = getPackageInfo2(context);
        return packageInfo != null ? packageInfo.versionCode : 0;
    }

    public static boolean isWifiConnected(Context context) {
        return getNetworkType(context).equals("WIFI");
    }

    /**
     * Compares Build.MANUFACTURER without case against two fixed names and logs it on each call.
     */
    public static boolean isHuaweiDevice() {
        String manufacturer = Build.MANUFACTURER;
        Log.d("manufacturer", "manufacturer: " + manufacturer);
        if ("huawei".equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return "honour".equalsIgnoreCase(manufacturer);
    }

    public static boolean isFeatureEnabled() {
        return AppConfig.mode == 2;
    }

    /**
     * Returns null after printing the stack trace if the lookup throws.
     */
    public static PackageInfo getPackageInfo2(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns false at API level 21 or lower. If the device has a menu or back key,
     * hasNavigationBarConfig decides.
     */
    public static boolean needsNavigationBar(Context context) {
        if (Build.VERSION.SDK_INT <= 21) {
            return false;
        }
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        // With no hardware menu or back key a soft bar is assumed.
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        if (hasMenuKey || hasBackKey) {
            return hasNavigationBarConfig(context);
        }
        return true;
    }

    /**
     * Returns epoch milliseconds as a decimal string, the same value getCurrentTimeKey produces.
     */
    public static String getCurrentTimeText() {
        return "" + System.currentTimeMillis();
    }

    /**
     * Cuts text to maxCollectImageTextLength from the current SoutuSettings; with a limit of 5,
     * "abcdefg" becomes "abcde". Null or empty input returns an empty string.
     */
    public static String truncateToMax(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        int length = str.length();
        int maxLength = ((SoutuSettings) AppSettingsHolder.requireSettings()).maxCollectImageTextLength;
        return length > maxLength ? str.substring(0, maxLength) : str;
    }

    public static String getCurrentTimeKey() {
        return "" + System.currentTimeMillis();
    }

    /**
     * Integer division truncates toward zero: 150000 ms apart gives 2, and a reversed span gives a
     * negative count.
     */
    public static long getMinutesBetween(long startTime, long endTime) {
        long minutes = (endTime - startTime) / 60000;
        JUtils.Log("getDistanceMillis: " + minutes);
        return minutes;
    }

    /**
     * Stores the colour twice: under the JUtils key read by getThemeColor and isDefaultTheme, and
     * under a lowercase key through PreferenceStore.
     */
    public static void saveThemeColor(int color) {
        JUtils.getSharedPreference().edit().putInt("THEME_COLOR_SP_NAME", color).apply();
        PreferenceStore.putInt("theme_color_sp_name", color);
    }

    /**
     * Returns the system navigation_bar_height in pixels only when that resource exists and
     * needsNavigationBar agrees; otherwise it returns 0.
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0 && needsNavigationBar(context)) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static void openImageFile(Context context, String filePath) {
        if (Build.VERSION.SDK_INT >= 24) {
            File file = new File(filePath);
            Intent intent = new Intent(Intent.ACTION_VIEW, FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            AppUtils2.startActivitySafely(context, intent);
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.fromFile(new File(filePath)), "image/*");
        // A new task is needed when the context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppUtils2.startActivitySafely(context, intent);
    }

    // True when the installed version is the same as or newer than the given one.
    public static boolean isNewerVersion(String newVersion) {
        // Null or empty input returns false.
        if (TextUtils.isEmpty(newVersion)) {
            return false;
        }
        String currentVersion;
        PackageInfo packageInfo = getPackageInfo2(APP.instance);
        if (packageInfo != null) {
            currentVersion = packageInfo.versionName;
        } else {
            currentVersion = "";
        }
        if (currentVersion.equals(newVersion)) {
            return true;
        }
        // Parts are compared as integers left to right, and the first difference decides.
        // Installed 2.3.1 against 2.4 compares 3 with 4 and returns false. Installed 2.3.1 against
        // 2.3 runs out of new parts at index 2 and returns true.
        String[] currentVersions = currentVersion.split("\\.");
        String[] newVersions = newVersion.split("\\.");
        try {
            for (int i = 0; i < currentVersions.length; i++) {
                if (i >= newVersions.length || newVersions[i] == null) {
                    if (currentVersions[i] != null) {
                        return true;
                    }
                } else {
                    int cur = Integer.parseInt(currentVersions[i]);
                    int next = Integer.parseInt(newVersions[i]);
                    if (next < cur) {
                        return true;
                    }
                    if (next > cur) {
                        return false;
                    }
                }
            }
            // Reached when every installed part matches and the new version has more parts, e.g.
            // installed 2.3 against 2.3.1.
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Parses yyyy-MM-dd in the default time zone and returns whole epoch seconds as a string. Any
     * other format throws ParseException.
     */
    public static String dateToTimestamp(String dateStr) throws ParseException {
        return String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse(dateStr).getTime() / 1000);
    }

    /**
     * The check is case-sensitive and on the very end of the string. Anything else, such as
     * "a.jpg?x=1" or "A.JPG", returns .png.
     */
    public static String getImageSuffix(String imagePath) {
        String suffix = ".png";
        if (imagePath.endsWith(".png")) {
            return ".png";
        }
        if (imagePath.endsWith(".jpg")) {
            return ".jpg";
        }
        if (imagePath.endsWith(".gif")) {
            return ".gif";
        }
        return imagePath.endsWith(".webp") ? ".webp" : suffix;
    }

    /**
     * Adds the colour int as a constant offset to the red, green and blue channels, leaving alpha
     * unchanged. A colour of 0 leaves the existing filter in place.
     */
    public static void applyColorTint(ImageView imageView, int color) {
        if (color != 0) {
            ColorMatrix cm = new ColorMatrix();
            cm.set(new float[]{1.0f, 0.0f, 0.0f, 0.0f, (float) color, 0.0f, 1.0f, 0.0f, 0.0f, (float) color, 0.0f, 0.0f, 1.0f, 0.0f, (float) color, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
            imageView.setColorFilter(new ColorMatrixColorFilter(cm));
        }
    }

    /**
     * Starts the first activity that answers MAIN in the given package, in a new task that is
     * reset if needed.
     */
    public static void launchApp(APP application, Context context, String packageName) throws PackageManager.NameNotFoundException {
        try {
            PackageInfo packageInfo = application.getPackageManager().getPackageInfo(packageName, 0);
            Intent intentToResolve = new Intent("android.intent.action.MAIN", null);
            intentToResolve.setPackage(packageInfo.packageName);
            // next is null if the package has no matching MAIN activity; only
            // NameNotFoundException is caught.
            List<ResolveInfo> resolveInfos = application.getPackageManager().queryIntentActivities(intentToResolve, 0);
            ResolveInfo next = resolveInfos.isEmpty() ? null : resolveInfos.iterator().next();
            if (next != null) {
                String packageNames = next.activityInfo.packageName;
                String className = next.activityInfo.name;
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.setComponent(new ComponentName(packageNames, className));
                context.startActivity(intent);
            }
        } catch (PackageManager.NameNotFoundException noSuch) {
            noSuch.printStackTrace();
        }
    }

    /**
     * Starts from the platform config_showNavigationBar flag, or false if that resource is
     * missing.
     */
    public static boolean hasNavigationBarConfig(Context context) {
        boolean hasNav;
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNav = resources.getBoolean(id);
        } else {
            hasNav = false;
        }
        // The qemu.hw.mainkeys system property overrides the resource flag.
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            String navBarOverride = (String) systemPropertiesClass.getMethod("get", String.class).invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            // SystemProperties is reached by reflection. "1" forces false, "0" forces true, and
            // any other value or a reflection failure keeps the resource flag.
            if ("1".equals(navBarOverride)) {
                hasNav = false;
            } else if ("0".equals(navBarOverride)) {
                hasNav = true;
            }
        } catch (Exception exception) {
        }
        return hasNav;
    }

    /**
     * Launches through AppUtils2.startActivitySafely with whichever app handles ACTION_VIEW for
     * the URL.
     */
    public static void openUrl(Context context, String url) {
        AppUtils2.startActivitySafely(context, new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    /**
     * Calendar.MONTH starts at 0, so the fifth of March gives <year>-2-5, with no zero padding.
     */
    public static String getTodayDateString() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.YEAR) + "-" + cal.get(Calendar.MONTH) + "-" + cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Inserts the bitmap into MediaStore and offers it via an ATTACH_DATA chooser. If anything
     * throws, the bitmap is saved through BindingAdapters.saveBitmap instead, and callback
     * receives that result.
     */
    public static void shareBitmap(Activity context, Bitmap bitmap, Subscriber<? super Integer> callback) {
        try {
            Intent shareIntent = new Intent("android.intent.action.ATTACH_DATA");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra("mimeType", "image/*");
            shareIntent.setData(Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, null, null)));
            context.startActivity(Intent.createChooser(shareIntent, ""));
        } catch (Exception e) {
            BindingAdapters.saveBitmap(bitmap, context).subscribe(callback);
        }
    }
}
