/*
 * Bmob find callback that forwards a banner query result into an Rx subscriber. A successful list
 * goes to onNext, and a failure goes to onError carrying only the Bmob message.
 */
package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.model.bean.NewBanner;

import java.util.List;

import rx.Subscriber;

/**
 * 联网查询监听器
 */

public class BannerFindListener extends FindListener<NewBanner> {
    public final Subscriber emitter;

    public BannerFindListener(BannerQuerySubscriber task, Subscriber emitter) {
        this.emitter = emitter;
    }

    @Override
    public void done(List list, BmobException e) {
        // onCompleted is sent on neither path, so the stream stays open after the single list.
        if (e == null) {
            emitter.onNext(list);
        } else {
            emitter.onError(new Throwable(e.getMessage()));
        }
    }
}
