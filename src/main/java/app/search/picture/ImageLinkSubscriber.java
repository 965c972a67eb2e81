/*
 * Receives a URL string, resolves it through BindingAdapters and passes the result to an
 * Ascii2dSubscriber that is given this subscriber. A failure closes the dialog and shows the error
 * message.
 */
package app.search.picture;

import android.content.Context;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import rx.Subscriber;

import common.image.save.BindingAdapters;

public final class ImageLinkSubscriber extends Subscriber {

    public final MaterialDialog dialog;
    public final Context context;

    public ImageLinkSubscriber(MaterialDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onError(Throwable throwable) {
        dialog.dismiss();
        Toast.makeText(context, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(Object param) {
        String url = (String) param;
        BindingAdapters.resolve(url).subscribe(new Ascii2dSubscriber(this));
    }

    /**
     * onCompleted does nothing, so the dialog is not dismissed here on success.
     */
    @Override
    public void onCompleted() {
    }
}
