/*
 * Reports whether external storage is mounted, reusing the last state read for up to five seconds
 * through two volatile static fields that all callers share.
 */
package app.statusbar2;

import android.os.Environment;
import android.text.TextUtils;

public class ExternalStorage {
    public static volatile String cachedState = null;
    public static volatile long lastCheckTime = -1;

    /**
     * 外部存储状态缓存5秒，避免频繁读取
     */
    public static boolean isExternalStorageMounted() {
        String externalStorageStatus = "";
        boolean cacheAvailable = !TextUtils.isEmpty(cachedState);
        boolean cacheExpired = System.currentTimeMillis() - lastCheckTime >= 5000L;
        // Refresh when nothing is cached or 5000 ms have passed; the initial time of -1 always
        // counts as expired. If the read throws, the local stays empty and the call returns false.
        if (!cacheAvailable || cacheExpired) try {
            lastCheckTime = System.currentTimeMillis();
            cachedState = Environment.getExternalStorageState();
            externalStorageStatus = cachedState;
        } catch (Throwable tr) {
        } else externalStorageStatus = cachedState;
        return Environment.MEDIA_MOUNTED.equals(externalStorageStatus);
    }
}
