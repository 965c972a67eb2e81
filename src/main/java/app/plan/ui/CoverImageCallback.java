/*
 * Loads a cover image into the given view once an API call returns its URL. The data must be a
 * String. Errors are ignored, so the view keeps whatever image it already had.
 */
package app.plan.ui;

import android.widget.ImageView;

import app.net.ApiCallback;
import app.statusbar2.AppUtils;
import com.syravia.common.s.plan.SupportUsFragment;

public class CoverImageCallback implements ApiCallback {

    public final SupportUsFragment fragment;
    public final ImageView coverView;

    public CoverImageCallback(SupportUsFragment fragment, ImageView coverView) {
        this.fragment = fragment;
        this.coverView = coverView;
    }

    @Override
    public void onSuccess(Object data) {
        String url = (String) data;
        AppUtils.loadImage(fragment.getContext(), url, coverView);
    }

    @Override
    public void onError(int errCode, String errMsg) {

    }
}
