/*
 * Observable source that checks, on subscribe, whether a tip has been reported at least twice. It
 * queries BoardTip rows that match both tip and uriType and have a reportCount of 2 or more, and
 * lets ReportCountFindListener emit true when one exists.
 */
package app.board.tip;

import android.text.TextUtils;

import cn.bmob.v3.BmobQuery;

import com.syravia.android.searchpicturetool.model.bean.BoardTip;

public final class ReportQueryHandler implements rx.Observable.OnSubscribe {

    public final String tip;
    public final String uriType;

    public ReportQueryHandler(String tip, String uriType) {
        this.tip = tip;
        this.uriType = uriType;
    }

    @Override
    public void call(Object args) {
        rx.Subscriber subscriber = (rx.Subscriber) args;

        // A null or empty tip or uriType fails with "empty data" without running any query.
        if (TextUtils.isEmpty(tip) || TextUtils.isEmpty(uriType)) {
            subscriber.onError(new Throwable("empty data"));
            subscriber.onCompleted();
            return;
        }
        BmobQuery<BoardTip> boardTipBmobQuery = new BmobQuery<>(null);
        boardTipBmobQuery.addWhereEqualTo("tip", tip);
        boardTipBmobQuery.addWhereGreaterThanOrEqualTo("reportCount", 2);
        boardTipBmobQuery.addWhereEqualTo("uriType", uriType);
        boardTipBmobQuery.findObjects(new ReportCountFindListener(this, subscriber));
    }

}
