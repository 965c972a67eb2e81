/*
 * Runs from the view pager's message queue and moves the pager, without animation, to the page
 * index passed to the activity, if one was given.
 */
package app.vip.equity;

import app.util.AppUtils2;
import com.syravia.common.s.equity.UserEquityActivity;

public class EquityPageJumper implements Runnable {
    public final EquityListSubscriber subscriber;

    public EquityPageJumper(
            EquityListSubscriber subscriber) { this.subscriber = subscriber; }

    @Override
    public void run() {
        // A non-blank index must be a decimal integer, or parseInt throws NumberFormatException.
        if (AppUtils2.hasNonWhitespace(UserEquityActivity.getIndexParam(subscriber.activity))) {
            UserEquityActivity.getViewPager(subscriber.activity).setCurrentItem(
                    Integer.parseInt(UserEquityActivity.getIndexParam(subscriber.activity)), false
            );
        }
    }
}
