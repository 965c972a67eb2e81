package app.search.picture;

import android.widget.Toast;

import com.syravia.bundleframework.basic.BundlePlatform;

import app.ui.dialog.LoadingDialog;
import app.base.common.helper.MessageBuilder;

import core.event.hub.EventHub;

import ImageCallbacks.Subscriber;

/**
 * Turns an uploaded image path into an IQDB search page and routes to it.
 */
public class IqdbRouteSubscriber extends Subscriber {
    public final ImageSearchPickListener host;
    public final LoadingDialog dialog;

    public IqdbRouteSubscriber(ImageSearchPickListener host, LoadingDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onNext(Object json) {
        String uploadPath = (String) json;
        dialog.dismiss();
        // The path is concatenated unencoded; a path containing '&' would split the query
        // parameters.
        String url = "https://iqdb.org/?url=" + uploadPath + "&forceOutSide=true";
        BundlePlatform.router(host.context, url, null);
        MessageBuilder.postEvent(EventHub.getInstance());
    }

    /**
     * Error path mirrors success: the dialog is always dismissed and the event always posted.
     */
    @Override
    public void onError(Throwable e) {
        dialog.dismiss();
        Toast.makeText(host.context, e.getMessage(), Toast.LENGTH_SHORT).show();
        MessageBuilder.postEvent(EventHub.getInstance());
    }

    @Override
    public void onComplete() { }

}
