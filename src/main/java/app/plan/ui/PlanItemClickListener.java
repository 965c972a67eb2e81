/*
 * Binds one PayChannel to a view and forwards each click to the fragment's selectPlan with that
 * channel, so every item needs its own listener.
 */
package app.plan.ui;

import android.view.View;

import com.syravia.common.s.plan.SupportUsFragment;

import app.vip.pay.channel.PayChannel;

public class PlanItemClickListener implements View.OnClickListener {

    public final SupportUsFragment fragment;
    public final PayChannel item;

    public PlanItemClickListener(SupportUsFragment fragment, PayChannel item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override public void onClick(View v) {
        SupportUsFragment.selectPlan(fragment, item);
    }
}
