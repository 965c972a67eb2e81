/*
 * Fills the three view fields of a CropActivity from the views that the finder looks up by id in
 * the given source, and returns an unbinder. bind creates the unbinder first, then assigns mImage,
 * mCancleText and mSelectText in that order; each lookup uses findRequiredView, which reports a
 * missing view under the quoted field name.
 */
package com.syravia.android.searchpicturetool.crop;

import android.widget.TextView;

import butterknife.Unbinder;

import com.example.administrator.searchpicturetool.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class CropActivity$$ViewBinder<T extends CropActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    target.mImage = (CropView) finder.findRequiredView(source, R.id.cropview, "field 'mImage'");
    target.mCancleText = (TextView) finder.findRequiredView(source, R.id.crop_cancle, "field 'mCancleText'");
    target.mSelectText = (TextView) finder.findRequiredView(source, R.id.crop_select, "field 'mSelectText'");
    return unbinder;
  }

  
  public ActivityUnbinder<T> createUnbinder(T target) {
      return new ActivityUnbinder<T>(target);
  }

  /**
   * Keeps no reference to the target, so unbind does nothing and the bound fields stay set.
   */
  protected static class ActivityUnbinder<T extends CropActivity> implements Unbinder {
    public ActivityUnbinder(T target) {
      
    }

    @Override
    public void unbind() {
    }
  }
}
