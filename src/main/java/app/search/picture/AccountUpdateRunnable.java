/*
 * Posts a new UpdateAccountEvent to the default EventBus each time it runs, from whatever thread
 * runs it.
 */
package app.search.picture;

import com.syravia.common.s.api.bean.UpdateAccountEvent;

import org.greenrobot.eventbus.EventBus;

public final class AccountUpdateRunnable implements Runnable {
    @Override
    public void run() {
        EventBus.getDefault().post(new UpdateAccountEvent());
    }
}
