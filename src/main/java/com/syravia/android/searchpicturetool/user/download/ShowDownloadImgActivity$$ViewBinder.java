/*
 * Binds ShowDownloadImgActivity's views. It finds each required view by id in the source and
 * stores the pager, the page counter and the progress view in the activity's fields. It gives the
 * four bar buttons click listeners built from this binder and the activity. The unbinder it
 * returns does nothing, so the fields and listeners stay set after unbind.
 */
package com.syravia.android.searchpicturetool.user.download;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.widget.PinchImageViewPager;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import app.download.adapter.DownloadClickListener;
import app.download.adapter.MoreClickListener;
import app.download.adapter.SettingClickListener;
import app.download.adapter.ShareClickListener;

public class ShowDownloadImgActivity$$ViewBinder<T extends ShowDownloadImgActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    View view;
    NoOpUnbinder<T> unbinder = createUnbinder(target);
    // The last argument only names the target in the error findRequiredView raises when the id is
    // absent from the layout.
    view = (View) finder.findRequiredView(source, R.id.show_download_img_pager, "field 'viewPager'");
    target.viewPager = (PinchImageViewPager) view;
    view = (View) finder.findRequiredView(source, R.id.show_download_img_index, "field 'pageIndexView'");
    target.pageIndexView = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.show_download_img_progress, "field 'progressView'");
    target.progressView = view;
    view = (View) finder.findRequiredView(source, R.id.show_download_img_download, "method 'download'");
    // Each listener gets both the binder and the activity; the strings name the activity method
    // each button is meant for.
    view.setOnClickListener(new DownloadClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.show_download_img_share, "method 'share'");
    view.setOnClickListener(new ShareClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.show_download_img_setting, "method 'setingWraper'");
    view.setOnClickListener(new SettingClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.show_download_img_more, "method 'showMoreDialog'");
    view.setOnClickListener(new MoreClickListener(this, target));
    return unbinder;
  }

  public NoOpUnbinder<T> createUnbinder(T target) {
    // Public, so a subclass can return a different unbinder.
    return new NoOpUnbinder<>(target);
  }

  /** Simple unbinder that does nothing */
  protected static class NoOpUnbinder<T extends ShowDownloadImgActivity> implements Unbinder {
    public NoOpUnbinder(T target) {
    }

    @Override
    public void unbind() {
    }
  }
}
