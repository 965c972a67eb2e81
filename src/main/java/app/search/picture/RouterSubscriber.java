/*
 * Opens the resolved router string through BundlePlatform with the owner's context and a null
 * extra argument, then closes the parent's dialog. On error it shows a fixed service message and
 * closes the dialog as well, so both outcomes end with the dialog dismissed.
 */
package app.search.picture;

import android.widget.Toast;

import com.syravia.bundleframework.basic.BundlePlatform;

import rx.Subscriber;

public class RouterSubscriber extends Subscriber {

    public final LinkResultSubscriber parent;

    public RouterSubscriber(LinkResultSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onError(Throwable throwable) {
        Toast.makeText(parent.owner.context, "Ascii2d服务器异常，请多重试几次~", Toast.LENGTH_SHORT).show();
        parent.dialog.dismiss();
    }

    @Override
    public void onNext(Object param) {
        String router = (String) param;
        BundlePlatform.router(parent.owner.context, router, null);
        parent.dialog.dismiss();
    }

    @Override
    public void onCompleted() {
    }
}
