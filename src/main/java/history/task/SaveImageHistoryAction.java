/*
 * Records a viewed NetImage as a BrowserHistory row stamped with the current time and replaces any
 * earlier row that has the same thumbnail URL. It emits a success string when the save succeeds
 * and an error when save returns false.
 */
package history.task;

import com.syravia.android.searchpicturetool.history.model.bean.BrowserHistory;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.Subscriber;

public final class SaveImageHistoryAction implements Observable.OnSubscribe {
    public final NetImage image;
    public SaveImageHistoryAction( NetImage image) {
        this.image = image;
    }
    @Override
    public void call(Object o) {
        Subscriber subscriber = (Subscriber)o;
        final NetImage netImage = this.image;
        BrowserHistory file = new BrowserHistory();
        file.setTitle(netImage.getTitle());
        file.setContent(netImage.getContent());
        file.setSmallUrl(netImage.getThumbImg());
        file.setLargeUrl(netImage.getLargeImg());
        file.setImageWidth(netImage.getImageWidth());
        file.setImageHeight(netImage.getImageHeight());
        file.setMillions(System.currentTimeMillis());
        // Deleting by smallUrl before saving keeps one row per thumbnail. An image viewed again
        // therefore moves to the top of the newest-first pages instead of appearing twice.
        DataSupport.deleteAll(BrowserHistory.class, "smallUrl=?", file.getSmallUrl());
        if (file.save()) {
            subscriber.onNext("save success");
        } else {
            subscriber.onError(new Throwable("svae failure"));
        }
        subscriber.onCompleted();
    }
}
