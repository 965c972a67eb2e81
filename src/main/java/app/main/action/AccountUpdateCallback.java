/*
 * Reports a successful account operation to the rest of the app by posting an UpdateAccountEvent
 * on the default EventBus, and ignores failures.
 */
package app.main.action;

import com.syravia.android.searchpicturetool.main.MainActivityPresenter;
import com.syravia.common.s.api.bean.UpdateAccountEvent;

import vip.api.ResultCallback;
import org.greenrobot.eventbus.EventBus;

public class AccountUpdateCallback implements ResultCallback {
    public AccountUpdateCallback(MainActivityPresenter presenter) {
    }

    @Override
    public void onFailure(String message) {
    }

    @Override
    public void onSuccess() {
        // A new event is posted on each success, and every subscriber registered on the default
        // bus receives it.
        EventBus.getDefault().post(new UpdateAccountEvent());
    }
}
