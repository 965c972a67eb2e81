/*
 * Sends clicks on the larger checkbox area to the holder's checkbox, so they go through the
 * checkbox's own listener.
 */
package app.user.collect.tip;

import android.view.View;

public class TipCheckProxyListener implements View.OnClickListener {
    public final CollectSearchTipHolder holder;

    public TipCheckProxyListener(CollectSearchTipHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.checkBox.performClick();
    }
}
