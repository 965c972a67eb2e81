/*
 * Fills the banner slider of DevotePayActivity with the emitted list. It sets a
 * CyclePageTransformer on the pager, gives the list to the pay adapter, attaches that adapter and
 * starts auto-play. Errors and completion are ignored, so a failed load leaves the pager
 * untouched.
 */
package app.devote.pay.ui;

import com.syravia.base.ui.slider.transformers.CyclePageTransformer;
import com.syravia.common.s.devote.DevotePayActivity;

import java.util.List;

import rx.Subscriber;

public class PayBannerSubscriber extends Subscriber {

    public final DevotePayActivity activity;

    public PayBannerSubscriber(DevotePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object object) {
        List sliders = (List) object;
        DevotePayActivity.getSliderPager(activity).setPageTransformer(new CyclePageTransformer(DevotePayActivity.getSliderPager(activity)));
        DevotePayActivity.getPayAdapter(activity).setArticles(sliders);
        DevotePayActivity.getSliderPager(activity).setAdapter(DevotePayActivity.getPayAdapter(activity));
        DevotePayActivity.getSliderPager(activity).setAutoPlay(true);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onCompleted() {
    }

}
