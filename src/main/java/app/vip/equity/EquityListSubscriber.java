/*
 * Receives the benefit list from an Rx stream and sets up the equity screen. It fills the
 * activity's adapter, gives the view pager a zoom transformer with infinite paging off, attaches
 * the adapter, and links the tab layout. It then posts a jump to the requested page.
 */
package app.vip.equity;

import com.syravia.base.ui.slider.transformers.ZoomTransformer;
import com.syravia.common.s.equity.UserEquityActivity;

import java.util.List;

import rx.Subscriber;

public class EquityListSubscriber extends Subscriber {
    public final UserEquityActivity activity;

    public EquityListSubscriber(
            UserEquityActivity activity) { this.activity = activity; }

    @Override
    public void onNext(Object o) {
        // The unchecked cast assumes the emitted value is a List; any other type throws
        // ClassCastException.
        List introduces = (List) o;
        UserEquityActivity.getAdapter(activity).setItems(introduces);

        UserEquityActivity.getViewPager(activity).setPageTransformer(false,
                new ZoomTransformer(UserEquityActivity.getViewPager(activity))
        );

        UserEquityActivity.getViewPager(activity).setInfiniteEnable(false);
        // Items are set on the adapter before it is attached, and the tabs are linked only after
        // the pager has that adapter.
        UserEquityActivity.getViewPager(activity).setAdapter(UserEquityActivity.getAdapter(activity));
        UserEquityActivity.getTabLayout(activity).setupWithViewPager(UserEquityActivity.getViewPager(activity));

        // 执行跳转指定权益页
        UserEquityActivity.getViewPager(activity).post(
                new EquityPageJumper(this)
        );
    }

    /**
     * Only onNext changes the screen; errors and completion do nothing.
     */
    @Override
    public void onError(Throwable throwable) { }

    @Override
    public void onCompleted() { }
}
