package app.search.picture;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.syravia.bundleframework.basic.BundlePlatform;

import com.afollestad.materialdialogs.MaterialDialog;

import rx.Subscriber;

/** 在onNext中进行跳转的Subscriber子类 **/
public final class IqdbSubscriber extends Subscriber {
    /**
     * Takes an image URL and opens the iqdb search page for it through the router.
     */
    public final MaterialDialog dialog;
    public final Context context;

    public IqdbSubscriber(MaterialDialog tag, Context context) {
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
        String imageUrl = (String) o;
        dialog.dismiss();
        // The URL sits between "url=" and a fixed trailing parameter. It is encoded, so a '&'
        // inside it does not split it.
        String completeUrl = "https://iqdb.org/?url=" + Uri.encode(imageUrl) + "&forceOutSide=true";
        BundlePlatform.router(context, completeUrl, null);
    }

    @Override
    public void onCompleted() {}

}
