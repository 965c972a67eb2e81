/*
 * Turns the Integer result of a wallpaper request into a callback: 200 means success and any other
 * value means failure. A stream error also reports failure. The service argument is not stored.
 */
package app.widget.update.task;

import com.syravia.common.wallpaper.view.appwidget.WallpaperAutoChangeService;

import app.statusbar2.Logger;
import rx.Subscriber;

/**
 * 设置壁纸结果处理
 */
public class RequestSubscriber extends Subscriber {
    public final ResultCallback callback;

    public RequestSubscriber(WallpaperAutoChangeService service, ResultCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onError(Throwable th) {
        th.printStackTrace();
        callback.onFailure("惊了( ⊙ o ⊙ )切换失败~");
    }

    @Override
    public void onNext(Object o) {
        final Integer flag = (Integer) o;
        // A null result triggers neither callback.
        if (flag != null) {
            if (flag == 200) {
                callback.onSuccess();
            } else {
                Logger.error("WallPaperAutoChangeService", "request error");
                callback.onFailure("惊了( ⊙ o ⊙ )切换失败~");
            }
        }
    }

    @Override
    public void onCompleted() {

    }
}
