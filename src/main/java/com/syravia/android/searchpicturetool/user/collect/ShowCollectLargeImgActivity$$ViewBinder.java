/*
 * Binds ShowCollectLargeImgActivity for ButterKnife: the root, the pager and the page counter go
 * into the target's public fields. The download, collect, share and more buttons each get a
 * listener, described for the activity method of the same name. Every lookup is required, so a
 * layout without one of these ids fails the bind. The returned unbinder does nothing, so views and
 * listeners stay in place after unbind.
 */
package com.syravia.android.searchpicturetool.user.collect;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.widget.PinchImageViewPager;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import app.collect.item.CollectClickListener;
import app.collect.item.DownloadClickListener2;
import app.collect.item.ShareClickListener;
import app.collect.item.ShowMoreClickListener;

public class ShowCollectLargeImgActivity$$ViewBinder<T extends ShowCollectLargeImgActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    View view;
    // createUnbinder is a separate public method, so a subclass of this binder can return another
    // unbinder.
    NoOpUnbinder<T> unbinder = createUnbinder(target);
    view = (View) finder.findRequiredView(source, R.id.show_collect_img_root, "field 'rootView'");
    // Kept as a plain View; the activity's showDialog anchors its Snackbar to it.
    target.rootView = view;
    view = (View) finder.findRequiredView(source, R.id.show_collect_img_pager, "field 'viewPager'");
    target.viewPager = (PinchImageViewPager) view;
    view = (View) finder.findRequiredView(source, R.id.show_collect_img_position, "field 'positionView'");
    target.positionView = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.show_collect_img_download, "method 'download'");
    // The four buttons only get listeners; the activity keeps no field for them.
    view.setOnClickListener(new DownloadClickListener2(this, target));
    view = (View) finder.findRequiredView(source, R.id.show_collect_img_collect, "method 'collect'");
    view.setOnClickListener(new CollectClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.show_collect_img_share, "method 'share'");
    view.setOnClickListener(new ShareClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.show_collect_img_more, "method 'showMoreDialog'");
    view.setOnClickListener(new ShowMoreClickListener(this, target));
    return unbinder;
  }

  public NoOpUnbinder<T> createUnbinder(T target) {
    return new NoOpUnbinder<>(target);
  }

  /** Simple unbinder that does nothing */
  protected static class NoOpUnbinder<T extends ShowCollectLargeImgActivity> implements Unbinder {
    /**
     * The target is ignored; nothing is held that would need releasing.
     */
    public NoOpUnbinder(T target) {
    }

    @Override
    public void unbind() {
    }
  }
}
