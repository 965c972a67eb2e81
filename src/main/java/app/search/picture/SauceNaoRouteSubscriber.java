package app.search.picture;

import android.widget.Toast;

import com.syravia.bundleframework.basic.BundlePlatform;

import app.ui.dialog.LoadingDialog;
import app.base.common.helper.MessageBuilder;

import core.event.hub.EventHub;

import ImageCallbacks.Subscriber;

/**
 * Turns an uploaded image path into a SauceNAO search page and routes to it.
 */
public class SauceNaoRouteSubscriber extends Subscriber {
    public final ImageSearchPickListener host;
    public final LoadingDialog dialog;

    public SauceNaoRouteSubscriber(ImageSearchPickListener host, LoadingDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onNext(Object json) {
        String uploadPath = (String) json;
        dialog.dismiss();
        // The path is appended as is, without URL encoding, so it must already be usable inside a
        // query string.
        String url = "https://saucenao.com/search.php?db=999&url=" + uploadPath;
        BundlePlatform.router(host.context, url, null);
        MessageBuilder.postEvent(EventHub.getInstance());
    }

    /**
     * Same teardown as onNext: dismiss, report, then post the finish event.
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
