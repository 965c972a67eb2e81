/*
 * Rx function that applies a bitmap as the system wallpaper and returns a status code: 200 when
 * the bitmap was set or handed off, and -1 when every attempt threw. On Huawei devices running
 * Android Q the bitmap goes to the service's shareBitmap instead. Otherwise, unless the show mode
 * is "system", the bitmap is center-cropped to the wallpaper manager's desired minimum size before
 * setBitmap. Any exception falls back to one more setBitmap with the original bitmap.
 */
package app.widget.update.task;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import com.syravia.common.wallpaper.view.appwidget.WallpaperAutoChangeService;

import app.statusbar2.AppUtils;
import app.wallpaper.data.WallpaperSettings;
import app.util.AppUtils2;
import rx.functions.Func1;

/**
 * 设置壁纸
 */
public class WallpaperSetter implements Func1 {
    public final WallpaperAutoChangeService service;
    public final Context context;

    public WallpaperSetter(WallpaperAutoChangeService service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public Object call(Object challengeData) {
        Bitmap bitmap = (Bitmap) challengeData;
        final WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        try {
            if (AppUtils.isHuawei() && AppUtils.isAndroidQ()) {
                //华为 Android Q 机型交由服务处理
                service.shareBitmap(context, bitmap);
                // 200 is returned as soon as shareBitmap returns without throwing.
                return 200;
            }
            Bitmap calutedBitmap = null;
            if (!"system".equals(WallpaperSettings.getWallpaperImageShowMode())) {
                //按壁纸期望尺寸裁剪图片
                int shortSize = AppUtils.getScreenShortSide(context);
                int longSize = AppUtils.getScreenLongSide(context);
                final WallpaperManager manager = WallpaperManager.getInstance(context);
                // The desired minimum width and height are read only after the screen's short and
                // long sides have been suggested.
                manager.suggestDesiredDimensions(shortSize, longSize);
                final DisplayMetrics outMetrics = new DisplayMetrics();
                final int desiredMinimumWidth = manager.getDesiredMinimumWidth();
                final int desiredMinimumHeight = manager.getDesiredMinimumHeight();
                // DisplayMetrics is used here only to carry the target width and height into
                // centerCrop.
                outMetrics.widthPixels = desiredMinimumWidth;
                outMetrics.heightPixels = desiredMinimumHeight;
                calutedBitmap = AppUtils2.centerCrop(bitmap, outMetrics);
            }
            // In "system" mode, or when the crop returns null, the original bitmap is set
            // uncropped.
            wallpaperManager.setBitmap(calutedBitmap == null ? bitmap : calutedBitmap);
            return 200;
        } catch (Throwable th) {
            th.printStackTrace();
            try {
                wallpaperManager.setBitmap(bitmap);
                return 200;
            } catch (Exception e) {
                th.printStackTrace();
                // -1 is returned only when the fallback setBitmap also throws.
                return -1;
            }
        }
    }
}
