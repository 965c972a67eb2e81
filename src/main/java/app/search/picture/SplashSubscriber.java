/*
 * Saves an emitted bitmap as "defineSplash.png" through BindingAdapters.saveBitmapToDir, using
 * SplashSetCallback to report the result. An upstream error shows a failure toast and closes the
 * dialog. The dialog is expected to be showing while this runs, since both outcomes dismiss it.
 */
package app.search.picture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import support.image.util.BindingAdapters;

import rx.Subscriber;

public final class SplashSubscriber extends Subscriber {
    public final Activity activity;
    public final MaterialDialog dialog;

    public SplashSubscriber(Activity activity, MaterialDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCompleted() {}

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity, "设置启动页失败,请重试", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    @Override
    public void onNext(Object o) {
        final Bitmap bitmap = (Bitmap) o;
        BindingAdapters.saveBitmapToDir(activity, bitmap, null, "defineSplash.png",
                new SplashSetCallback(this), 1);
    }
}
