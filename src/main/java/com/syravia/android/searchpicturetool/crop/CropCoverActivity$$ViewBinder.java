/*
 * Fills the three view fields of a CropCoverActivity from the views that the finder looks up by id
 * in the given source, and returns an unbinder. bind creates the unbinder first, then assigns
 * mImage, mCancleText and mSelectText; each lookup uses findRequiredView, which reports a missing
 * view under the quoted field name.
 */
package com.syravia.android.searchpicturetool.crop;

import android.widget.TextView;

import butterknife.Unbinder;

import com.example.administrator.searchpicturetool.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class CropCoverActivity$$ViewBinder<T extends CropCoverActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    CoverUnbinder<T> unbinder = createUnbinder(target);
    target.mImage = (CropView) finder.findRequiredView(source, R.id.cropview, "field 'mImage'");
    target.mCancleText = (TextView) finder.findRequiredView(source, R.id.crop_cancle, "field 'mCancleText'");
    target.mSelectText = (TextView) finder.findRequiredView(source, R.id.crop_select, "field 'mSelectText'");
    return unbinder;
  }

  public CoverUnbinder<T> createUnbinder(T target) {
      return new CoverUnbinder<T>(target);
  }

  /**
   * Holds no reference to the target, so unbind has no effect on the bound fields.
   */
  protected static class CoverUnbinder<T extends CropCoverActivity> implements Unbinder {
    public CoverUnbinder(T target) {

    }

    @Override
    public void unbind() {
    }
  }
}
