/*
 * Binds the user screen's views onto a UserActivity target: bind looks up each required view in
 * the source by id, casts it, stores it in the target's public fields, then puts a click listener
 * on the floating action button. It has to run after the layout is inflated, because
 * UserActivity.onCreate calls ButterKnife.bind right after setContentView and uses these fields
 * straight away. The unbinder it returns holds nothing and clears nothing.
 */
package com.syravia.android.searchpicturetool.user;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import com.example.administrator.searchpicturetool.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import app.user.UserActivityClickListener;

public class UserActivity$$ViewBinder<T extends UserActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    View view;
    NoOpUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup is required, so a layout that lacks one of these ids fails the whole bind
    // instead of leaving a field null.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    Toolbar toolbar = (Toolbar) view;
    view = (View) finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) view;
    view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
    view = (View) finder.findRequiredView(source, R.id.appbar, "field 'appBarLayout'");
    target.appBarLayout = (AppBarLayout) view;
    view = (View) finder.findRequiredView(source, R.id.fab, "field 'fab' and method 'beginTransaction'");
    target.fab = (FloatingActionButton) view;
    // The listener receives both this binder and the target; the lookup description above names
    // beginTransaction as the click method.
    view.setOnClickListener(new UserActivityClickListener(this, target));
    return unbinder;
  }

  public NoOpUnbinder<T> createUnbinder(T target) {
    return new NoOpUnbinder<>(target);
  }

  /** Simple unbinder that does nothing */
  protected static class NoOpUnbinder<T extends UserActivity> implements Unbinder {
    /**
     * The target is accepted but not kept, so unbinding can never reach the activity's fields.
     */
    public NoOpUnbinder(T target) {
    }

    @Override
    public void unbind() {
    }
  }
}
