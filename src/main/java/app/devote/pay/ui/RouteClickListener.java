/*
 * Click handler for one slider page. It routes through BundlePlatform to the routeUrl of the
 * article at the stored position in the adapter, using the clicked view's context.
 */
package app.devote.pay.ui;

import android.view.View;

import com.syravia.bundleframework.basic.BundlePlatform;
import com.syravia.common.s.devote.PaySliderAdapter;

public class RouteClickListener implements View.OnClickListener {

    public final PaySliderAdapter adapter;
    public final int position;

    public RouteClickListener(PaySliderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        BundlePlatform.router(
                v.getContext(),
                adapter.articles.get(position).routeUrl,
                null);
    }

}
