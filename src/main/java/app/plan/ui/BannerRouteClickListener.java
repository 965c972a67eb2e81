/*
 * Opens a banner article's routeUrl through the bundle router when it is tapped. The position is
 * fixed at creation and is read against the adapter's current list on each tap.
 */
package app.plan.ui;

import android.view.View;

import com.syravia.bundleframework.basic.BundlePlatform;
import com.syravia.common.s.plan.PlanHeaderImageAdapter;

public class BannerRouteClickListener implements View.OnClickListener {

    public final PlanHeaderImageAdapter adapter;
    public final int position;

    public BannerRouteClickListener(PlanHeaderImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override public void onClick(View v) {
        BundlePlatform.router(v.getContext(), adapter.articles.get(position).routeUrl, null);
    }
}
