/*
 * Adapts a Bmob table query result to an RxJava subscriber: a successful JSON array is parsed into
 * a list of support images and emitted with onNext, while a failure is passed to onError.
 */
package app.search.action;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.base.BaseSupportImage;

import java.util.List;

import org.json.JSONArray;

import rx.Subscriber;
import app.util.json.JsonParser;

public class BmobQueryCallback extends QueryListener<JSONArray> {

    public final Subscriber subscriber;

    public BmobQueryCallback(final BmobSearchQuery bmobSearchQuery, final Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void done(final JSONArray array, final BmobException e) {
        // A null exception marks success; the error branch keeps only the exception message.
        if (e == null) {
            final List<BaseSupportImage> resultList = JsonParser.fromJsonList(array.toString(), BaseSupportImage.class);
            subscriber.onNext(resultList);
        } else {
            subscriber.onError(new Throwable(e.getMessage()));
        }
    }

}
