/*
 * Resolves a received URL through BindingAdapters and hands the result to a RouterSubscriber. That
 * subscriber reads the owner's context and this dialog through its parent field. An error here
 * dismisses the dialog and toasts the message, while onCompleted does nothing.
 */
package app.search.picture;

import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import rx.Subscriber;

import common.image.save.BindingAdapters;

public class LinkResultSubscriber extends Subscriber {

    public final  ImageSearchPickListener owner;
    public final  MaterialDialog dialog;

    public LinkResultSubscriber(ImageSearchPickListener owner, MaterialDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onError(Throwable throwable) {
        dialog.dismiss();
        Toast.makeText(owner.context, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(Object param) {
        String url = (String) param;
        // The dialog stays open here, because RouterSubscriber dismisses it on both of its
        // outcomes.
        BindingAdapters.resolve(url).subscribe(new RouterSubscriber(this));
    }

    @Override
    public void onCompleted() {
    }
}
