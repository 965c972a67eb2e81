package common.binding.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import app.search.picture.LocalCoverLoader;
import rx.Observable;

public class BindingAdapters {

    /**
     * The image saved under the file name in the app files folder (the user's own splash or
     * cover), or the bundled default image when there is none.
     */
    public static Observable<Bitmap> loadLocalImage(Context context, String fileName) {
        return Observable.create(new LocalCoverLoader(context, fileName));
    }
}
