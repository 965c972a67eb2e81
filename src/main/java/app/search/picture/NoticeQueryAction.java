/*
 * Queries Bmob notices for one scene, newest createdAt first, when a subscriber subscribes, and
 * passes the results with the subscriber to FirstItemListener.
 */
package app.search.picture;

import cn.bmob.v3.BmobQuery;

import rx.Observable;
import rx.Subscriber;

public final class NoticeQueryAction implements Observable.OnSubscribe {

    public final String noticeScene;

    public NoticeQueryAction(String noticeScene) {
        this.noticeScene = noticeScene;
    }

    @Override
    public void call(Object object) {
        Subscriber subscriber = (Subscriber) object;
        BmobQuery query = new BmobQuery(null);
        query.order("-createdAt");
        query.addWhereEqualTo("noticeScene", noticeScene);
        VipManager.getInstance().getVipData();
        // VIP users skip notices flagged notVip, and all other users skip notices flagged justVip.
        if (VipManager.getInstance().getVipData().isVip()) {
            query.addWhereNotEqualTo("notVip", true);
        } else {
            query.addWhereNotEqualTo("justVip", true);
        }
        query.findObjects(new FirstItemListener(this, subscriber));
    }
}
