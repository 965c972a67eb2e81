/*
 * Forwards a debounced click to the large-image screen's "more" dialog. ButterKnife's base class
 * filters repeated taps before doClick delegates to the held activity.
 */
package ui.largeimage;

import android.view.View;

import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity$$ViewBinder;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 跟多点击事件
 */
public class MoreClickListener extends DebouncingOnClickListener {
    public final ShowLargeImgActivity activity;

    public MoreClickListener(ShowLargeImgActivity$$ViewBinder finder, ShowLargeImgActivity target) {
        activity = target;
    }

    @Override
    public void doClick(View p0) {
        activity.showMoreDialog();
    }
}
