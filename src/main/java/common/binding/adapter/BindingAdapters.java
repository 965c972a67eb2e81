/*
 * Image helpers for the search picture screens: one loads a local cover lazily, the other turns a
 * joy-image reply into a list.
 */
package common.binding.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import com.syravia.android.searchpicturetool.model.bean.ImageJoy;
import com.syravia.android.searchpicturetool.model.bean.ImageJoyResult;

import java.util.ArrayList;
import java.util.Arrays;

import app.search.picture.LocalCoverLoader;
import rx.Observable;

public class BindingAdapters {

    /**
     * The image saved under the file name in the app files folder (the user's own splash or
     * cover), or the bundled default image when there is none.
     */
    public static Observable<Bitmap> loadLocalImage(Context context, String fileName) {
        // Nothing is read until subscription, and with no scheduler set the load runs on the
        // subscribing thread.
        return Observable.create(new LocalCoverLoader(context, fileName));
    }

    /**
     * The entries of one joy-image reply as a list; a reply without entries gives an empty list.
     */
    public static ArrayList<ImageJoy> parseJoyImages(ImageJoyResult result) {
        if (result == null || result.result == null) {
            return new ArrayList<>();
        }
        // Arrays.asList is fixed-size; copying it into a new ArrayList lets callers add or remove
        // entries.
        return new ArrayList<>(Arrays.asList(result.result));
    }
}
