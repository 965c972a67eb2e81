/*
 * Builds ACTION_SEND intents for one or many image files, turning paths into uris with
 * AppUtils2.getFileUri and granting read access on them, then launches them through startShare. An
 * intent that already names a component goes straight to that activity, while a bare one is
 * wrapped in a chooser. The install checks let callers decide which targets to offer before
 * sharing.
 */
package app.share.panel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils2;

/**
 * Helpers of the share targets: whether an app or one of its activities is installed, and sending
 * image files to a given activity or, when the intent names none, through the system chooser.
 */
public class ShareUtils {

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks only for basic package info; the lookup throws when the package is
            // absent, which gives the false result.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isActivityExists(Context context, String packageName, String className) {
        Intent intent = new Intent();
        intent.setClassName(packageName, className);
        // resolveActivity gives null when no installed activity matches the explicit package and
        // class.
        return context.getPackageManager().resolveActivity(intent, 0) != null;
    }

    public static void shareImage(Context context, String path) {
        // A fresh intent has no component, so this share always opens the chooser.
        shareIntent(context, new Intent(), new File(path));
    }

    public static void shareImages(Context context, List<String> paths) {
        shareIntent(context, new Intent(), paths);
    }

    /**
     * Sends one image file (a content uri from API 24) to the intent's activity.
     */
    public static void shareIntent(Context context, Intent intent, File file) {
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, AppUtils2.getFileUri(context, file));
        // Without this grant the receiving app could not read a content uri served by this app's
        // provider.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startShare(context, intent);
    }

    /**
     * Sends several image files in one intent to the intent's activity.
     */
    public static void shareIntent(Context context, Intent intent, List<String> paths) {
        ArrayList<Uri> uris = new ArrayList<>();
        // The uris keep the order of paths; an empty list still sends an intent, with no streams
        // in it.
        for (String path : paths) {
            uris.add(AppUtils2.getFileUri(context, new File(path)));
        }
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        // ACTION_SEND_MULTIPLE expects EXTRA_STREAM as a list of uris rather than a single uri.
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startShare(context, intent);
    }

    private static void startShare(Context context, Intent intent) {
        // The fixed title string is shown as the chooser's heading.
        Intent target = intent.getComponent() == null ? Intent.createChooser(intent, "分享到") : intent;
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an activity needs a new task.
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(target);
    }
}
