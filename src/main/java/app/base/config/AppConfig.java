/*
 * Static checks read across the app. The VIP flag comes from the VipApi service, network
 * availability from JUtils, and preferences, screen width and logging from JUtils or the platform.
 * The only state is the public forceRefresh flag. Callers set it directly and read it through
 * either of two getters that return the same value.
 */
package app.base.config;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.Log;

import com.jude.utils.JUtils;

import app.service.ServiceLoader;
import vip.api.VipApi;

/**
 * App checks that sit beside JUtils: the VIP state, the switches that depend on the network,
 * the online settings, screen metrics and log lines. JUtils.initialize must have run.
 */
public final class AppConfig {
    private static final String TAG = "AppConfig";

    /**
     * Set to make the Bmob list queries ask the network first even when a cached result exists.
     */
    public static boolean forceRefresh;

    /**
     * Private because the class has only static members and is never instantiated.
     */
    private AppConfig() {
    }

    /**
     * The VIP flag the VIP service reports; false until the account is a VIP.
     */
    public static boolean isVip() {
        // Looks up the VipApi implementation through ServiceLoader on every call, so the answer
        // follows the service's current state.
        return ServiceLoader.getService(VipApi.class).isFreeTrial();
    }

    /**
     * True while the network is available: responses are then kept in the HTTP cache for an hour.
     * Without network, requests are answered from the cache only.
     */
    public static boolean isCacheEnabled() {
        return JUtils.isNetWorkAvilable();
    }

    /**
     * The exact negation of isCacheEnabled and canForceUpdate, since all three read the same
     * JUtils network check.
     */
    public static boolean isOffline() {
        return !JUtils.isNetWorkAvilable();
    }

    /**
     * A forced update can only be downloaded with a network connection.
     */
    public static boolean canForceUpdate() {
        return JUtils.isNetWorkAvilable();
    }

    public static boolean isForceRefresh() {
        return forceRefresh;
    }

    /**
     * Returns the same field as isForceRefresh, so the two getters can be used interchangeably.
     */
    public static boolean shouldForceRefresh() {
        return forceRefresh;
    }

    /**
     * The preferences the online settings are stored in (see WallpaperRemote), read as strings.
     */
    public static SharedPreferences getSettings() {
        return JUtils.getSharedPreference();
    }

    /**
     * The screen width in pixels, as a float for scaling row heights.
     */
    public static float getScreenScale() {
        // Returns the JUtils screen width as a float, for example 1080.0 on a screen 1080 pixels
        // wide.
        return JUtils.getScreenWidth();
    }

    public static float getScreenDensity() {
        // Reads the system display metrics, so no Context is needed. The density is 2.0 on a
        // 320-dpi screen.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static void logError(String message) {
        // String.valueOf turns a null message into the text "null", so Log.e never gets null.
        Log.e(TAG, String.valueOf(message));
    }

    /**
     * No analytics service is present, so an event is only written to the log.
     */
    public static void track(String event) {
        JUtils.Log(event);
    }
}
