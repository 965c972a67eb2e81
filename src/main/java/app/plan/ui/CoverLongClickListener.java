/*
 * On a long press of the cover, shows a short toast and asks the fragment to load a new image into
 * the cover view. Returning true consumes the press, so no click follows.
 */
package app.plan.ui;

import android.view.View;
import android.widget.ImageView;

import app.statusbar2.AppUtils;
import com.syravia.common.s.plan.SupportUsFragment;

public class CoverLongClickListener implements View.OnLongClickListener {

    public final SupportUsFragment fragment;
    public final ImageView coverView;

    public CoverLongClickListener(SupportUsFragment fragment, ImageView coverView) {
        this.fragment = fragment;
        this.coverView = coverView;
    }

    @Override public boolean onLongClick(View v) {
        AppUtils.showShortToast("更换封面中...");
        SupportUsFragment.loadQrImageFor(fragment, coverView);
        return true;
    }
}
