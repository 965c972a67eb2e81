/*
 * Receives the Bmob portal query result, caches any returned list, and forwards it to the Rx
 * subscriber.
 */
package app.portal.data;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.common.s.model.bean.PortalInfo;

import java.util.List;

import app.main.common.storage.prefs.PreferenceStore;
import rx.Subscriber;

public class PortalFindListener extends FindListener<PortalInfo> {

    public final Subscriber subscriber;

    public PortalFindListener(PortalFetcher fetcher, Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void done(List o, BmobException e) {
        if (o != null) {
            // Runs whenever the list is non-null, even if an error is also reported.
            PreferenceStore.put("portalInfoCache", o);//store
        }

        if (e == null) {
            subscriber.onNext(o);
            subscriber.onCompleted();
        } else {
            // Only the error message is kept, so the Bmob exception type does not reach the
            // subscriber.
            subscriber.onError(new Throwable(e.getMessage()));
            subscriber.onCompleted();
        }

    }
}
