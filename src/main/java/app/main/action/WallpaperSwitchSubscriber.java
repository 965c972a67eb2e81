/*
 * Turns the status code from the wallpaper step into a toast. A null code shows nothing, and
 * errors and completion are ignored.
 */
package app.main.action;

import com.jude.utils.JUtils;
import rx.Subscriber;

public class WallpaperSwitchSubscriber extends Subscriber {

    public WallpaperSwitchSubscriber(WallpaperBitmapCallback callback) {
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Object integer) {
        // An item that is not an Integer throws ClassCastException here.
        Integer code = (Integer) integer;
        if (code != null) {
            // 200 means the wallpaper was applied
            if (code == 200) {
                JUtils.Toast("切换手机壁纸成功~");
            } else {
                JUtils.Toast("切换手机壁纸失败~");
            }
        }
    }
}
