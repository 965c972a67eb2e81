/*
 * Starts a download of one banner article's image by routing to a local download action, with the
 * image URL passed as a query parameter.
 */
package app.plan.ui;

import android.net.Uri;
import android.view.View;

import com.syravia.bundleframework.basic.BundlePlatform;
import com.syravia.common.s.plan.PlanHeaderImageAdapter;

public class BannerDownloadLongClickListener implements View.OnLongClickListener {

    public final PlanHeaderImageAdapter adapter;
    public final int position;

    public BannerDownloadLongClickListener(PlanHeaderImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override public boolean onLongClick(View v) {
        // Uri.encode escapes characters such as & and ? in the image URL so they stay inside the
        // imageUrl value. Returning true consumes the long press.
        String url = new StringBuilder().append("action/downloadImageToLocal?imageUrl=")
                .append(Uri.encode(adapter.articles.get(position).iamgeUrl)).toString();
        BundlePlatform.router(v.getContext(), url, null);
        return true;
    }
}
