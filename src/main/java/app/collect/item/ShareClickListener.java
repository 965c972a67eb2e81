/*
 * Routes a debounced click on the large-image collect screen to that activity's share method.
 * ButterKnife's DebouncingOnClickListener calls doClick and drops rapid repeat clicks.
 */
package app.collect.item;

import android.view.View;

import com.syravia.android.searchpicturetool.user.collect.ShowCollectLargeImgActivity;
import com.syravia.android.searchpicturetool.user.collect.ShowCollectLargeImgActivity$$ViewBinder;

import butterknife.internal.DebouncingOnClickListener;

public class ShareClickListener extends DebouncingOnClickListener {
    public final ShowCollectLargeImgActivity activity;
    public ShareClickListener(ShowCollectLargeImgActivity$$ViewBinder showCollectLargeImgActivity_viewBinder,ShowCollectLargeImgActivity activity){
        this.activity =activity;

    }

    @Override
    public void doClick(View v) {
        activity.share();
    }
}
