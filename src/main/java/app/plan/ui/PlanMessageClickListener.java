package app.plan.ui;

import android.view.View;

import com.syravia.common.s.api.bean.DevotePlanMessage;
import com.syravia.common.s.plan.SupportUsFragment;

import events.bus.core.EventBus;

public class PlanMessageClickListener implements View.OnClickListener {

    public PlanMessageClickListener(SupportUsFragment fragment) {

    }

    @Override public void onClick(View v) {
        EventBus.getInstance().post(new DevotePlanMessage(true));
    }
}
