/*
 * Posts a DevotePlanMessage(true) on the default EventBus when the view gains focus. Losing focus
 * posts nothing, and the fragment passed in is not kept.
 */
package app.plan.ui;

import android.view.View;

import com.syravia.common.s.api.bean.DevotePlanMessage;
import com.syravia.common.s.plan.SupportUsFragment;

import org.greenrobot.eventbus.EventBus;

public class PlanFocusListener implements View.OnFocusChangeListener {

    public PlanFocusListener(SupportUsFragment fragment) {

    }

    @Override public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            EventBus.getDefault().post(new DevotePlanMessage(true));
        }
    }
}
