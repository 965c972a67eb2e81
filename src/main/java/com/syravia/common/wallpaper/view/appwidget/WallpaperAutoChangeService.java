/*
 * Changes the device wallpaper each time the service is started, after membership checks decide
 * whether the change may run and which toast to show. A change either decodes a random image from
 * the locally saved list or subscribes to a remote image stream picked by chooseSource. A decoded
 * bitmap goes through processBitmap, which runs WallpaperSetter on an io thread and delivers the
 * result on the main thread. The service acts as its own ResultCallback: onSuccess records the
 * change time and drops foreground state, while onFailure restarts the whole change until
 * retryCount reaches its limit. On API 26 and above a foreground notification is posted on
 * creation and on each start.
 */
package com.syravia.common.wallpaper.view.appwidget;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.MediaStore;

import bin.mt.annotations.MTProtector;

import com.syravia.common.wallpaper.api.bean.LocalImage;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;

import rx.schedulers.Schedulers;

import app.util.AppUtils2;
import app.service.ServiceLoader;
import app.statusbar2.AppUtils;
import app.statusbar2.Logger;
import vip.api.VipApi;
import app.common.AppSettings;
import app.wallpaper.data.WallpaperSettings;
import wallpaper.service.model.ImageItem;
import app.widget.update.task.AutoChangeSubscriber;
import app.widget.update.task.RequestSubscriber;
import app.widget.update.task.ResultCallback;
import app.widget.update.task.WallpaperSetter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

@MTProtector
public class WallpaperAutoChangeService extends Service implements ResultCallback {


    /**
     * Looked up once in onCreate; if the service loader returns null, every later start only shows
     * a toast and changes nothing.
     */
    public VipApi memberManager;
    /**
     * Counts consecutive failed attempts; it is reset to zero on success and when the service
     * gives up.
     */
    public int retryCount = 0;
    /**
     * Lives only as long as this service instance, so the trial-days toast appears once per
     * instance and plain progress toasts follow.
     */
    public boolean tipShown = false;

    /**
     * Lets callers holding only the service instance reach applyBitmap, with the same behaviour,
     * including the failure path for a null bitmap.
     */
    public static void invokeApplyBitmap(WallpaperAutoChangeService service, Context context, Bitmap bitmap, ResultCallback callback) {
        service.applyBitmap(context, bitmap, callback);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service; binding is not supported.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.info(Logger.tag, "WallPaperAutoChangeService --> onCreate");
        memberManager = ServiceLoader.getService(VipApi.class);
        startForegroundNotification();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // On the platform, super.onStartCommand calls onStart, so every start command re-posts the
        // foreground notification here.
        startForegroundNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.info(Logger.tag, "WallPaperAutoChangeService-->onStartCommand");
        // Without membership data no change is attempted, but the start is still acknowledged
        // through super's return value.
        if (memberManager == null) {
            AppUtils.showShortToast("未获取到会员信息");
            return super.onStartCommand(intent, flags, startId);
        }
        //会员体验期或没开启会员功能时，换壁纸UI无额外提示
        if (memberManager.isFreeTrial() || !AppSettings.enabled) {
            AppUtils.showShortToast("切换壁纸中...");
            changeWallpaper(getBaseContext(), this);
        } else {
            //会员功能已开启且未激活时有额外提示
            if (memberManager.isCodeValid()) {
                if (tipShown) {
                    AppUtils.showShortToast("切换壁纸中...");
                } else {
                    AppUtils.showLongToast(
                            new StringBuilder().append("该功能为会员功能，剩余试用天数：")
                                    .append(memberManager.getRemainingDays())
                                    .append("天，捐赠可激活会员，并永久免费使用(曾经已捐赠用户可凭支付截图一样可获取激活码)")
                                    .toString());
                    tipShown = true;
                }
                changeWallpaper(getBaseContext(), this);
            } else {
                // Invalid code: only a toast is shown and no wallpaper change is attempted.
                AppUtils.showLongToast("试用期已结束，捐赠激活会员即可永久免费使用（如已激活会员，请重启手机再试）");
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onSuccess() {
        Logger.info(Logger.tag, "WallPaperAutoChangeService --> changeWrapper --> onSuccess");
        // Restores the full retry budget for the next change.
        retryCount = 0;
        WallpaperSettings.saveChangeWallpaperTime();
        // Removes foreground state and its notification; the service itself keeps running.
        stopForeground(true);
    }

    public final void startForegroundNotification() {
        try {
            // Notification channels and Notification.Builder with a channel id exist only from API
            // 26; on older releases no notification is posted.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel channelId = new NotificationChannel("change_wall_paper", "wall_paper_auto_change_service", NotificationManager.IMPORTANCE_HIGH);
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channelId);
                }
                // The notification has no title or content and only serves to put the service in
                // the foreground under the channel created above.
                Notification notification = new Notification.Builder(getApplicationContext(), "change_wall_paper").build();
                startForeground(328, notification);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void onFailure(String msg) {
        Logger.info(Logger.tag, "WallPaperAutoChangeService-->changeWrapper-->onFailure: " + msg);
        // Allows five attempts in total: the first failure raises retryCount from 0 to 1, and the
        // fifth finds it at 4, shows the message, drops foreground state and resets the counter.
        // Each retry repeats the full source choice.
        if (retryCount >= 4) {
            AppUtils.showShortToast(msg);
            stopForeground(true);
            retryCount = 0;
        } else {
            retryCount++;
            changeWallpaper(getBaseContext(), this);
        }
    }


    /**
     * Saves the bitmap into the media store and opens a chooser for ACTION_ATTACH_DATA. If a
     * resolved activity belongs to one of the two listed packages, the intent is pinned to the
     * first such match; otherwise every handler stays eligible.
     */
    public void shareBitmap(Context context, Bitmap bitmap) {
        List<String> packageNames = new ArrayList<>();
        packageNames.add("com.android.gallery3d");
        packageNames.add("com.huawei.photos");
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("mimeType", "image/*");
        Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, null, null));
        intent.setData(uri);
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> list = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : list) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            if (activityInfo != null) {
                String packageName = activityInfo.packageName;
                if (packageNames.contains(packageName)) {
                    intent.setPackage(packageName);
                    break;
                }
            }
        }
        context.startActivity(Intent.createChooser(intent, ""));
    }

    /**
     * Lazy: nothing runs until it is subscribed. WallpaperSetter maps the bitmap to an Integer on
     * an io thread, and subscribers receive that value on the main thread.
     */
    public Observable<Integer> processBitmap(Context context, Bitmap bitmap) {
        return Observable.just(bitmap)
                .map(new WallpaperSetter(this, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void changeWallpaper(Context context, ResultCallback callback) {
        // Any mode other than "local", including an unset one, takes the remote path.
        if ("local".equals(WallpaperSettings.getWallpaperImageSourceMode())) {
            try {
                List<LocalImage> localImages = WallpaperSettings.getLocalImages(1);
                if (AppUtils2.isEmpty(localImages)) {
                    callback.onFailure("设置桌面壁纸失败，请在搜图神器-设置-一键换壁纸小组件里添加图片后再试");
                } else {
                    int imageLen = localImages.size();
                    int lastIndex = WallpaperSettings.getWallpaperLastIndex();
                    int randomIndex = new Random().nextInt(imageLen);
                    // Re-rolls only once when the pick repeats the last index, so repeats become
                    // rarer but still happen. With 5 images and last index 2, a first roll of 2 is
                    // replaced by a fresh roll that can be 2 again. With a single image the index
                    // is always 0.
                    if (lastIndex == randomIndex) {
                        randomIndex = new Random().nextInt(imageLen);
                    }
                    // A file that fails to decode yields null, which applyBitmap reports through
                    // onFailure. The index is saved as soon as the asynchronous apply has started,
                    // whatever its outcome.
                    applyBitmap(context, BitmapFactory.decodeFile(localImages.get(randomIndex).path), callback);
                    WallpaperSettings.saveWallpaperLastIndex(randomIndex);
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        } else {
            // Items from the chosen stream are handled by AutoChangeSubscriber with the same
            // callback and context.
            chooseSource().subscribe(new AutoChangeSubscriber(this, callback, context));
        }
    }

    public Observable<ImageItem> chooseSource() {
        Set<String> themes = WallpaperSettings.getImageThemes();
        if (AppUtils2.isEmpty(themes)) {
            return WallpaperSettings.fetchWallpapers();
        } else {
            // When "fullscreen" is one of the themes, the date-paper text source is used if the
            // current millisecond count divides evenly by the theme count. With three themes this
            // holds for about one call in three; with "fullscreen" as the only theme it holds
            // every time.
            if (themes.contains("fullscreen") && ((System.currentTimeMillis() % themes.size() == 0))) {
                return WallpaperSettings.fetchDatePaperTexts();
            } else {
                return WallpaperSettings.fetchWallpapersByThemes(themes);
            }
        }
    }

    public final void applyBitmap(Context context, Bitmap bitmap, ResultCallback callback) {
        if (bitmap != null) {
            processBitmap(context, bitmap).subscribe(new RequestSubscriber(this, callback));
        } else {
            // A null bitmap goes straight to onFailure. When the service is the callback, this
            // counts as a failed attempt and starts a retry.
            Logger.error("WallPaperAutoChangeService", "bitmap == null");
            callback.onFailure("惊了( ⊙ o ⊙ )切换失败~");
        }
    }
}
