/*
 * Posts the same DevotePlanMessage(true) event as PlanFocusListener on every click. The fragment
 * argument is ignored.
 */
package app.plan.ui;

import android.view.View;

import com.syravia.common.s.api.bean.DevotePlanMessage;
import com.syravia.common.s.plan.SupportUsFragment;

import org.greenrobot.eventbus.EventBus;

public class PlanMessageClickListener implements View.OnClickListener {

    public PlanMessageClickListener(SupportUsFragment fragment) {

    }

    @Override public void onClick(View v) {
        EventBus.getDefault().post(new DevotePlanMessage(true));
    }
}
