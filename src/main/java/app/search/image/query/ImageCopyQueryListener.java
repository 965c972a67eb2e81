/*
 * Turns a Bmob table query result into one object of type clazz. The JSON array is parsed by Gson
 * as a list of BaseSupportImage, the first entry is copied into a fresh clazz instance, and that
 * instance is emitted.
 */
package app.search.image.query;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.base.BaseSupportImage;

import java.util.List;

import org.json.JSONArray;

import com.google.gson.Gson;
import rx.Subscriber;

public final class ImageCopyQueryListener extends QueryListener<JSONArray> {
    public final Subscriber listener;
    public final Class clazz;

    public ImageCopyQueryListener(Class clazz, Subscriber listener){
        this.clazz = clazz;
        this.listener = listener;
    }


    @Override
    public void done(JSONArray jsonArray, BmobException exception) {
        // A failed, null or empty result emits nothing: no onNext, no onError, no onCompleted.
        if (exception == null && jsonArray != null) {
            List<? extends BaseSupportImage> objects = new Gson().fromJson(jsonArray.toString(), new ImageListTypeToken(this).getType());
            if (objects != null && objects.size() > 0) {
                try {
                    // clazz must be a BaseSupportImage subtype with an accessible no-arg
                    // constructor. Otherwise the exception is only printed, and the subscriber
                    // hears nothing.
                    BaseSupportImage userActionImage = (BaseSupportImage) clazz.newInstance();
                    userActionImage.copy(objects.get(0));
                    listener.onNext(userActionImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
