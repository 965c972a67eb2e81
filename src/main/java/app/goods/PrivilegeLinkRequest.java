/*
 * Wraps one goods id as an rx OnSubscribe for Observable.create; every subscriber is failed at
 * once on its own thread and never receives a ShareGood or onCompleted.
 */
package app.goods;

import com.syravia.android.searchpicturetool.purchase.bean.ShareGood;

import rx.Observable;
import rx.Subscriber;

/**
 * Asks for the share codes and coupon/item links of one goods id.
 * The code names no endpoint for it: the subscriber gets an UnsupportedOperationException.
 */
public class PrivilegeLinkRequest implements Observable.OnSubscribe<ShareGood> {
    public final String goodsId;

    public PrivilegeLinkRequest(String goodsId) {
        this.goodsId = goodsId;
    }

    @Override
    public void call(Subscriber<? super ShareGood> subscriber) {
        subscriber.onError(new UnsupportedOperationException("goods privilege link: endpoint not named in the code"));
    }
}
