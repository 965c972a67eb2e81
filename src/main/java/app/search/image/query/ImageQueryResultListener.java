/*
 * Forwards the result of a Bmob table search to an Rx subscriber. On success the rows are parsed
 * with JsonParser into a BaseSupportImage list and emitted. On failure an error with the exception
 * message is emitted. onCompleted is not called here, and the ImageSearchQuery argument is not
 * kept.
 */
package app.search.image.query;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.base.BaseSupportImage;

import java.util.List;

import org.json.JSONArray;

import app.util.json.JsonParser;
import rx.Subscriber;

public class ImageQueryResultListener extends QueryListener<JSONArray> {

    public final Subscriber listener;

    public ImageQueryResultListener(ImageSearchQuery imageSearchQuery, Subscriber listener) {
        this.listener = listener;
    }

    @Override
    public void done(JSONArray object, BmobException exception) {
        // object is used without a null check, so a null result with no exception throws at
        // toString().
        if(exception == null){
            List<BaseSupportImage> baseSupportImages = JsonParser.fromJsonList(object.toString(), BaseSupportImage.class);
            listener.onNext(baseSupportImages);
        }else{
            listener.onError(new Throwable(exception.getMessage()));
        }
    }
}
