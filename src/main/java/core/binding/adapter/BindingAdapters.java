package core.binding.adapter;

import com.syravia.android.searchpicturetool.model.UpdateAppVersion;

import java.util.List;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import rx.Observable;
import rx.Subscriber;

public class BindingAdapters {

    /**
     * The version check: emits the newest published UpdateAppVersion, or an error when there is
     * none or the query fails.
     */
    public static Observable<UpdateAppVersion> instance() {
        return Observable.create(new Observable.OnSubscribe<UpdateAppVersion>() {
            @Override
            public void call(final Subscriber<? super UpdateAppVersion> subscriber) {
                BmobQuery<UpdateAppVersion> query = new BmobQuery<>();
                query.order("-versionCode");
                query.setLimit(1);
                query.findObjects(new FindListener<UpdateAppVersion>() {
                    @Override
                    public void done(List<UpdateAppVersion> list, BmobException e) {
                        if (e == null && list != null && !list.isEmpty()) {
                            subscriber.onNext(list.get(0));
                            subscriber.onCompleted();
                        } else {
                            subscriber.onError(new Throwable(e != null ? e.getMessage() : "no version"));
                        }
                    }
                });
            }
        });
    }
}
