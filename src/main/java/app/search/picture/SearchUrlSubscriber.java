/*
 * Rx subscriber for a Sogou upload result. It closes the progress dialog and opens the Sogou
 * result view for the emitted URL. On error it closes the dialog and shows the error message as a
 * toast.
 */
package app.search.picture;

import android.content.Context;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import app.util.PictureLauncher;

import rx.Subscriber;

/** 在onNext中进行跳转的Subscriber子类 **/
public final class SearchUrlSubscriber extends Subscriber {

    public final MaterialDialog dialog;
    public final Context context;

    public SearchUrlSubscriber(final MaterialDialog dialog, final Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onError(Throwable t) {
        dialog.dismiss();
        Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(Object o) {
        // The item must be a String; the dialog is closed before the result view is launched.
        String url = (String) o;
        dialog.dismiss();
        PictureLauncher.openSogouResult(context, url);
    }

    @Override
    public void onCompleted() {}

}
