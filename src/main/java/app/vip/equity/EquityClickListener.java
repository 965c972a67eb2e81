/*
 * Handles a tap on one benefit page of the equity adapter and routes to that item's URL. Items
 * flagged as needing membership are opened only when the VIP service reports a free trial;
 * otherwise a short toast asks the user to join first.
 */
package app.vip.equity;

import android.view.View;
import android.widget.Toast;

import com.syravia.bundleframework.basic.BundlePlatform;
import com.syravia.common.s.equity.UserEquityAdapter;

import app.service.ServiceLoader;
import vip.api.VipApi;

public class EquityClickListener implements View.OnClickListener {
    public final UserEquityAdapter adapter;
    public final int position;

    public EquityClickListener(UserEquityAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The item is read again from adapter.items on every click, so the stored position must
        // still be valid for the current list.
        if (adapter.items.get(position).routeNeedVip) {
            if (ServiceLoader.getService(VipApi.class).isFreeTrial()) {
                BundlePlatform.router(adapter.context, adapter.items.get(position).routeUrl, null);
            } else {
                Toast.makeText(adapter.context, "当前亲还不是会员，请开通后再点击进入~", Toast.LENGTH_SHORT).show();
            }
        } else {
            BundlePlatform.router(adapter.context, adapter.items.get(position).routeUrl, null);
        }

    }
}
