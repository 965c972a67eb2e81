/*
 * Observable source that fetches profile covers from Bmob each time it is subscribed. Every
 * subscription runs one query for at most 1000 rows and hands the subscriber to
 * ProfileCoverQueryListener, which emits the result.
 */
package app.res.drawable;

import cn.bmob.v3.BmobQuery;

import com.syravia.common.theme.api.bean.ProfileCover;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class ProfileCoverLoader implements Observable.OnSubscribe<List<ProfileCover>> {

    public ProfileCoverLoader(ProfileCoverManager manager) {}

    @Override public void call(Subscriber<? super List<ProfileCover>> subscriber) {
        Subscriber<List<ProfileCover>> sub = (Subscriber<List<ProfileCover>>) subscriber;
        BmobQuery<ProfileCover> query = new BmobQuery<>(null);
        query.setLimit(1000);
        // The leading minus sorts by updatedAt descending, so the newest covers come first.
        query.order("-updatedAt");
        query.findObjects(new ProfileCoverQueryListener(this, sub));
    }
}
