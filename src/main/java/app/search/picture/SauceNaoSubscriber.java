/*
 * Rx subscriber that receives an uploaded image URL, closes the progress dialog and routes to a
 * SauceNao search page for that URL. On error it closes the dialog and shows the error message as
 * a toast.
 */
package app.search.picture;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.syravia.bundleframework.basic.BundlePlatform;

import com.afollestad.materialdialogs.MaterialDialog;

import rx.Subscriber;

/** 在onNext中进行跳转的Subscriber子类 **/
public final class SauceNaoSubscriber extends Subscriber {
    public final MaterialDialog dialog;
    public final Context context;

    public SauceNaoSubscriber(MaterialDialog tag, Context context) {
        this.dialog = tag;
        this.context = context;
    }

    @Override
    public void onError(Throwable t) {
        dialog.dismiss();
        Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(Object o) {
        // The item must be a String; any other type throws before the dialog is dismissed.
        String imageUrl = (String) o;
        dialog.dismiss();
        // imageUrl is encoded, so any '&' or '#' it contains stays part of the url parameter.
        String completeUrl = "https://saucenao.com/search.php?db=999&url=" + Uri.encode(imageUrl);
        BundlePlatform.router(context, completeUrl, null);
    }

    @Override
    public void onCompleted() {}

}
