/*
 * Receives the raw JSON array from a Bmob table query and forwards it to an RxJava subscriber. On
 * success the array is parsed with Gson into a List<BaseSupportImage> and emitted as one item,
 * followed by completion. On failure the Bmob message is wrapped in a Throwable and sent to
 * onError.
 */
package app.search.image.query;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.base.BaseSupportImage;

import java.util.List;

import org.json.JSONArray;

import com.google.gson.Gson;

public class ImageQueryListener extends QueryListener<JSONArray> {
    /**
     * Subscriber handed in by ImageQueryTask.call; it receives the whole page as a single List.
     */
    public final rx.Subscriber subscriber;

    public ImageQueryListener(ImageQueryTask task, rx.Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void done(JSONArray result, BmobException e) {
        if (e == null) {
            // The array is turned into text first because Gson parses JSON strings, not org.json
            // objects; the type token supplies the element type.
            List<BaseSupportImage> images = (List<BaseSupportImage>) new Gson().fromJson(result.toString(), new ImageListType(this).getType());
            subscriber.onNext(images);
            subscriber.onCompleted();
        } else {
            // Errors still call onCompleted, so subscribers see completion after both outcomes.
            subscriber.onError(new Throwable(e.getMessage()));
            subscriber.onCompleted();
        }
    }
}
