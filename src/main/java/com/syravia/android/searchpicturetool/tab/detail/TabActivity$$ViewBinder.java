/*
 * Binds TabActivity's views for ButterKnife: each view is looked up by id and cast into the
 * matching public field of the target. The FAB also gets a FabClickListener, described for the
 * method clickFab. findRequiredView throws when an id is absent from the layout, so these ids and
 * TabActivity's fields must change together.
 */
package com.syravia.android.searchpicturetool.tab.detail;

import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.example.administrator.searchpicturetool.R;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import app.tab.detail.callback.FabClickListener;

public class TabActivity$$ViewBinder<T extends TabActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = (View) finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) view;
    view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
    view = (View) finder.findRequiredView(source, R.id.tab_progress, "field 'progressBar'");
    target.progressBar = (ProgressBar) view;
    view = (View) finder.findRequiredView(source, R.id.fab, "field 'fab' and method 'clickFab'");
    target.fab = (FloatingActionButton) view;
    view.setOnClickListener(new FabClickListener(this, target));
    // Nothing is undone on unbind; the fields and the click listener keep their views.
    return Unbinder.EMPTY;
  }
}
