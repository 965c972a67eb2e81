/*
 * Keeps the UCropActivity passed to its constructor in a final public field and implements the
 * method-free CropEventListener.
 */
package app.crop.res;

import com.yalantis.ucrop.UCropActivity;

import app.crop.res.listener.CropEventListener;

public class CropActivityHolder implements CropEventListener {
    public final UCropActivity activity;
    public CropActivityHolder(UCropActivity activity) {
        this.activity = activity;
    }
}
