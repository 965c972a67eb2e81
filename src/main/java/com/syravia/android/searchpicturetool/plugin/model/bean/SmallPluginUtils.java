/*
 * Handles two route actions that both need a live Activity taken from the request's context. The
 * wallpaper action shows a progress dialog and submits a WallpaperSaveTask to
 * ThreadManager.executor, together with a main-looper Handler. The QQ avatar action opens a
 * light-themed MaterialDialog asking for a numeric QQ number and hands the entered text to
 * QqAvatarSearchListener. Both methods return silently when the context is not an Activity or the
 * activity is finishing.
 */
package com.syravia.android.searchpicturetool.plugin.model.bean;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Keep;
import android.text.InputType;

import app.nav.route.RouteResult;
import app.nav.router.RouteRequest;
import plugin.item.model.QqAvatarSearchListener;
import plugin.item.model.WallpaperSaveTask;
import app.util.AppUtils;
import app.thread.ThreadManager;
import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;

@Keep
public class SmallPluginUtils {

    public void getPhoneWallpaper(RouteRequest request, RouteResult callback) {
        // Dialogs need an Activity window, so any other Context ends the call with no visible
        // effect.
        if (!(request.context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) request.context;
        if (activity.isFinishing()) {
            return;
        }
        // Progress dialog that the user can cancel, shown before the work starts and handed to the
        // background task.
        final ProgressDialog progressDialog = ProgressDialog.show(activity, "获取手机壁纸",
                "努力加载中...", false, true);
        // Bound to the main looper, so anything the task posts through this handler runs on the UI
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        WallpaperSaveTask task = new WallpaperSaveTask(this, activity, handler, progressDialog);
        ThreadManager.executor.submit(task);
    }

    public void getQQAvatar(RouteRequest request, RouteResult callback) {
        if (!(request.context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) request.context;
        if (activity.isFinishing()) {
            return;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.theme(Theme.LIGHT);
        builder.title("请输入QQ号");
        builder.positiveColor(AppUtils.getThemeColor(activity));
        builder.inputType(InputType.TYPE_CLASS_NUMBER);
        // Accepts between 5 and 15 characters of numeric input.
        builder.inputRange(5, 15, 0);
        // No prefill, empty input allowed; the listener receives this instance and the activity.
        builder.input("点击输入", null, true, new QqAvatarSearchListener(this, activity));
        builder.show();
    }

}
