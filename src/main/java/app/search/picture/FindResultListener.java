/*
 * Bridges a Bmob query callback to an Rx subscriber. A null exception emits the NewWallpaper list
 * and then completes. Otherwise the Bmob message is wrapped in a new Throwable and passed to
 * onError, followed by onCompleted.
 */
package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.model.bean.NewWallpaper;

import java.util.List;

import rx.Subscriber;

/**
 * 执行结果
 */
public class FindResultListener extends FindListener<NewWallpaper> {

    public final Subscriber subscriber;

    public FindResultListener(PagedPictureQuery task, Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void done(List<NewWallpaper> pictures, BmobException exception) {
        if (exception == null) {
            subscriber.onNext(pictures);
            subscriber.onCompleted();
        } else {
            subscriber.onError(new Throwable(exception.getMessage()));
            subscriber.onCompleted();
        }
    }

}
