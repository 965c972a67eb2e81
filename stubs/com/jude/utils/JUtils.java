// Stand-in for Jude's JUtils library (com.jude.utils.JUtils), written for this project from its
// callers: the library is served by no registry. Only the members the app calls are here.
package com.jude.utils;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

/**
 * Static helpers over the application Context: toasts, logging, the default preferences, screen
 * size, dp conversion, network state and the clipboard. The app's Application calls
 * {@link #initialize(Application)} once in its onCreate; every other member needs it.
 */
public final class JUtils {
    private static final String TAG = "JUtils";
    private static Context context;

    private JUtils() {
    }

    /** Keeps the application Context that all other members use. */
    public static void initialize(Application application) {
        context = application.getApplicationContext();
    }

    static Context context() {
        if (context == null) {
            throw new IllegalStateException("JUtils.initialize(Application) was not called");
        }
        return context;
    }

    /** Shows a short toast; from a background thread it is posted to the main thread. */
    public static void Toast(final String text) {
        final Context ctx = context();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            android.widget.Toast.makeText(ctx, text, android.widget.Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    android.widget.Toast.makeText(ctx, text, android.widget.Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /** Writes a debug line to logcat. */
    public static void Log(String text) {
        android.util.Log.i(TAG, String.valueOf(text));
    }

    /** The application's default SharedPreferences. */
    public static SharedPreferences getSharedPreference() {
        return PreferenceManager.getDefaultSharedPreferences(context());
    }

    /** Density-independent pixels to pixels, rounded. */
    public static int dip2px(float dpValue) {
        float scale = context().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth() {
        DisplayMetrics metrics = context().getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight() {
        DisplayMetrics metrics = context().getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /** True when the active network is connected. */
    public static boolean isNetWorkAvilable() {
        ConnectivityManager manager =
                (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Puts the text on the clipboard as plain text. */
    public static void copyToClipboard(String text) {
        ClipboardManager clipboard =
                (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }
}
