/*
 * Turns an uploaded image path into an iqdb.org search. onNext dismisses the dialog, builds the
 * search URL with the path as its url parameter plus forceOutSide=true, and routes the host's
 * context to it. onError dismisses the dialog and toasts the message. Both then post an event on
 * the default EventBus.
 */
package app.search.picture;

import android.net.Uri;
import android.widget.Toast;

import com.syravia.bundleframework.basic.BundlePlatform;

import com.afollestad.materialdialogs.MaterialDialog;
import app.base.common.helper.MessageBuilder;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class IqdbRouteSubscriber extends Subscriber {
    public final ImageSearchPickListener host;
    public final MaterialDialog dialog;

    public IqdbRouteSubscriber(ImageSearchPickListener host, MaterialDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onNext(Object json) {
        // The item must be a String path. For example, "a b&c" is encoded as "a%20b%26c".
        String uploadPath = (String) json;
        dialog.dismiss();
        // The path is encoded, so a '&' it contains does not split the query parameters.
        String url = "https://iqdb.org/?url=" + Uri.encode(uploadPath) + "&forceOutSide=true";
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
