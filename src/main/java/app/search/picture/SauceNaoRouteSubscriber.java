/*
 * Turns an uploaded image path into a SauceNAO search. onNext dismisses the dialog, puts the
 * encoded path into the search URL and routes the host's context to it. onError dismisses the
 * dialog and toasts the message. Both then post an event on the default EventBus.
 */
package app.search.picture;

import android.net.Uri;
import android.widget.Toast;

import com.syravia.bundleframework.basic.BundlePlatform;

import com.afollestad.materialdialogs.MaterialDialog;
import app.base.common.helper.MessageBuilder;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class SauceNaoRouteSubscriber extends Subscriber {
    public final ImageSearchPickListener host;
    public final MaterialDialog dialog;

    public SauceNaoRouteSubscriber(ImageSearchPickListener host, MaterialDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onNext(Object json) {
        // The item must be a String. onCompleted does nothing, so the dialog and the event are
        // handled only in onNext and onError.
        String uploadPath = (String) json;
        dialog.dismiss();
        // The path is encoded, so any '&' or '#' it contains stays part of the url parameter.
        String url = "https://saucenao.com/search.php?db=999&url=" + Uri.encode(uploadPath);
        BundlePlatform.router(host.context, url, null);
        MessageBuilder.postEvent(EventBus.getDefault());
    }

    @Override
    public void onError(Throwable e) {
        dialog.dismiss();
        Toast.makeText(host.context, e.getMessage(), Toast.LENGTH_SHORT).show();
        MessageBuilder.postEvent(EventBus.getDefault());
    }

    @Override
    public void onCompleted() { }

}
