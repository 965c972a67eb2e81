/*
 * Picks one FullScreenImage at random from the page fetched by ViewDialogListener and emits it as
 * a net image to the subscriber.
 */
package app.wallpaper.data;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.common.wallpaper.api.bean.FullScreenImage;

import java.util.List;
import java.util.Random;

import app.util.AppUtils2;

public class FullScreenImageListener extends FindListener<FullScreenImage> {

    public final rx.Subscriber subscriber;

    public FullScreenImageListener(ViewDialogListener ignored, rx.Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void done(List<FullScreenImage> fullScreenImages, BmobException e) {
        if (e == null && !AppUtils2.isEmpty(fullScreenImages)) {
            // The index runs from 0 to size-1, e.g. 0 to 499 for a full page.
            int random = new Random().nextInt(fullScreenImages.size());
            subscriber.onNext(fullScreenImages.get(random).toNetImage());
        } else {
            if (e != null) {
                // The Bmob exception is rewrapped as a plain Throwable holding only its message.
                subscriber.onError(new Throwable(e.getMessage()));
            } else {
                // An empty result without an error emits null rather than an error, so subscribers
                // have to handle null.
                subscriber.onNext(null);
            }
        }
    }
}
