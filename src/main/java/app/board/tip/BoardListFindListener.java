/*
 * Bridges a Bmob find callback into an RxJava 1 subscriber, forwarding the found BoardTip list as
 * one item or the failure message as an error.
 */
package app.board.tip;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.model.bean.BoardTip;

import java.util.List;

public class BoardListFindListener extends FindListener<BoardTip> {
    public final rx.Subscriber emitter;

    public BoardListFindListener(CoverSetCallback query, rx.Subscriber emitter) {

        this.emitter = emitter;
    }

    @Override
    public void done(List list, BmobException e) {
        // A null exception marks success; the whole list, even an empty one, is emitted.
        if (e == null) {
            emitter.onNext(list);
            emitter.onCompleted();
        } else {
            emitter.onError(new Throwable(e.getMessage()));
            emitter.onCompleted();
        }
    }
}
