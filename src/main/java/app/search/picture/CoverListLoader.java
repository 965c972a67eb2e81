/*
 * Emits the cover catalogue: on subscribe it queries up to 1000 NewCover rows, newest first by
 * creation time ("-" makes the sort descending), and hands the results and the subscriber to
 * CoverFindListener.
 */
package app.search.picture;

import cn.bmob.v3.BmobQuery;

import com.syravia.android.searchpicturetool.model.bean.NewCover;

import rx.Observable;
import rx.Subscriber;

public final class CoverListLoader implements Observable.OnSubscribe {
    @Override
    public void call(Object o) {
        final Subscriber subscriber = (Subscriber) o;
        final BmobQuery<NewCover> query = new BmobQuery<>();
        query.setLimit(1000)
                .order("-createdAt")
                .findObjects(new CoverFindListener(this, subscriber));
    }
}
