/*
 * Rx subscriber that finishes an Ascii2d search for an ImageLinkSubscriber, using that owner's
 * context and progress dialog for routing and toasts.
 */
package app.search.picture;

import android.widget.Toast;

import com.syravia.bundleframework.basic.BundlePlatform;

import rx.Subscriber;

public class Ascii2dSubscriber extends Subscriber {
    public final ImageLinkSubscriber owner;

    public Ascii2dSubscriber(ImageLinkSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Throwable t) {
        Toast.makeText(owner.context, "Ascii2d服务器异常，请多重试几次~",
                Toast.LENGTH_SHORT).show();
        owner.dialog.dismiss();
    }

    @Override
    public void onNext(Object o) {
        // The item must be a String URL; any other type throws before the dialog is dismissed.
        String url = (String) o;
        BundlePlatform.router(owner.context, url, null);
        owner.dialog.dismiss();
    }

    @Override
    public void onCompleted() {}

}
