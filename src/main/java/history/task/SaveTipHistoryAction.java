/*
 * Saves a search tip, its uri type and its uri as a TipHistory row timestamped now. It emits a
 * success string, or an error when save returns false.
 */
package history.task;

import com.syravia.android.searchpicturetool.history.model.bean.TipHistory;

import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.Subscriber;

public final class SaveTipHistoryAction implements Observable.OnSubscribe {
    public final String tip;
    public final String uriType;
    public final String uri;

    public SaveTipHistoryAction( String tip, String uriType, String uri) {
        this.tip = tip;
        this.uriType = uriType;
        this.uri = uri;
    }

    @Override
    public void call(Object o) {
        Subscriber subscriber = (Subscriber)o;
        String tip = this.tip;
        String uriType = this.uriType;
        String uri = this.uri;
        TipHistory history = new TipHistory();
        history.setTip(tip);
        history.setUriType(uriType);
        history.setUri(uri);
        // millions is the column the paged queries sort on in descending order, so a fresh
        // timestamp puts this tip first.
        history.setMillions(System.currentTimeMillis());
        //先在数据库中删除原有的存储的数据
        DataSupport.deleteAll(TipHistory.class, "uri=?", history.getUri());
        // The uri is the key used to remove duplicates, so two different tips that share a uri
        // leave only the later one.
        if (history.save()) {
            subscriber.onNext("save success");
        } else {
            subscriber.onError(new Throwable("svae failure"));
        }
        subscriber.onCompleted();
    }
}
