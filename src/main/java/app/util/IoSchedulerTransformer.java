package app.util;

import rx.schedulers.Schedulers;

import u5d9.u2bb.u2bc.u2bb_2;
import u5d9.u2c6_2;

/**
 * Subscribes upstream on the IO scheduler and observes with the scheduler from u2bb_2.
 */
public final class IoSchedulerTransformer implements u2c6_2.u2bd_2 {

    @Override
    public Object ʻ(Object upstream) {
        u2c6_2 observable = (u2c6_2) upstream;
        return observable.ʼ(Schedulers.io())
                .ʻ(u2bb_2.ʻ());
    }
}
