/*
 * Passes a Bmob query result to an Rx subscriber. On success it inserts a new ProfileCover(true)
 * at index 0, so the emitted list always begins with that entry. On failure it emits an error
 * carrying the exception's message.
 */
package app.res.drawable;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.common.theme.api.bean.ProfileCover;

import java.util.List;

import rx.Subscriber;

public class ProfileCoverQueryListener extends FindListener<ProfileCover> {

    public final Subscriber subscriber;

    public ProfileCoverQueryListener(ProfileCoverLoader loader, Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override public void done(List list, BmobException ex) {
        List<ProfileCover> result = (List<ProfileCover>) list;
        if (ex == null) {
            result.add(0, new ProfileCover(true));
            subscriber.onNext(result);
        } else {
            subscriber.onError(new Throwable(ex.getMessage()));
        }
        // Runs after both outcomes, so onCompleted follows onNext and onError alike.
        subscriber.onCompleted();
    }
}
