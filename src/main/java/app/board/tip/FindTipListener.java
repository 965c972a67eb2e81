/*
 * Adapts a Bmob find callback to an rx Subscriber so a tip lookup always yields exactly one
 * BoardTip and then completes. When the query succeeds with a non-empty list, the first record is
 * emitted. On an error or an empty result, a fallback BoardTip built from the constructor's
 * uriType and tipText is emitted instead, so the subscriber never receives onError.
 */
package app.board.tip;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.model.bean.BoardTip;

import java.util.List;

import app.util.AppUtils2;

public final class FindTipListener extends FindListener<BoardTip> {
    public final rx.Subscriber subscriber;
    public final String uriType;
    public final String tipText;

    public FindTipListener(rx.Subscriber subscriber, String uriType, String tipText) {
        this.subscriber = subscriber;
        this.uriType = uriType;
        this.tipText = tipText;
    }

    @Override
    public void done(Object o, Object o2) {
        // Untyped overload of done; it casts its two arguments and follows the same rule as the
        // typed overload below.
        List<BoardTip> list = (List<BoardTip>) o;
        BmobException e = (BmobException) o2;
        if (e == null && !AppUtils2.isEmpty(list)) {
            subscriber.onNext(list.get(0));
            subscriber.onCompleted();
        } else {
            BoardTip boardTip = new BoardTip();
            boardTip.uriType = uriType;
            boardTip.tip = tipText;
            subscriber.onNext(boardTip);
            subscriber.onCompleted();
        }
    }

    @Override
    public void done(List list, BmobException e) {
        if (e == null && !AppUtils2.isEmpty(list)) {
            subscriber.onNext(list.get(0));
            subscriber.onCompleted();
        } else {
            BoardTip boardTip = new BoardTip();
            boardTip.uriType = uriType;
            boardTip.tip = tipText;
            subscriber.onNext(boardTip);
            subscriber.onCompleted();
        }
    }
}
