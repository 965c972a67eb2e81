/*
 * A shared Rx mapper that casts each emitted object to Bitmap.
 */
package flow.operators;

import android.graphics.Bitmap;

import rx.functions.Func1;

public class Mappers {

    /**
     * Passes on what the cover query emits as the Bitmap it is.
     */
    public static final Func1<Object, Bitmap> DEFAULT = new Func1<Object, Bitmap>() {
        @Override
        public Bitmap call(Object o) {
            // A value that is not a Bitmap throws ClassCastException, which reaches subscribers as
            // onError; null passes through as null.
            return (Bitmap) o;
        }
    };
}
