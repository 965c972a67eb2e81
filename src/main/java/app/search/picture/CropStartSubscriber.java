/*
 * Hands an emitted bitmap to CropActivity through its static sourceBitmap field and opens that
 * screen for a result with CropActivity.requestCode. Completion and errors trigger nothing.
 */
package app.search.picture;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.syravia.android.searchpicturetool.crop.CropActivity;

import rx.Subscriber;

public final class CropStartSubscriber extends Subscriber {
    public final Activity activity;

    public CropStartSubscriber(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {}

    @Override
    public void onNext(Object o) {
        // The bitmap travels through this static field, not the Intent, so the field must be set
        // before the activity starts.
        CropActivity.sourceBitmap = (Bitmap) o;
        activity.startActivityForResult(new Intent(activity, CropActivity.class),
                CropActivity.requestCode);
    }

    @Override
    public void onError(Throwable e) {}
}
