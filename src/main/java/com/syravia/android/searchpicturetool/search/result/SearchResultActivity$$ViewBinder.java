/*
 * Connects SearchResultActivity's views to its public fields by looking up each required id in
 * source through the Finder and casting it to the field's type. It then gives the two floating
 * buttons click listeners that receive both this binder and the target. bind has to run once the
 * layout is in place, because every lookup is required. The view fields, tabs and pager included,
 * are assigned here and not in the activity.
 */
package com.syravia.android.searchpicturetool.search.result;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.searchpicturetool.R;

import app.search.result.CollectTipClickListener;
import app.search.result.FabClickListener2;

public class SearchResultActivity$$ViewBinder<T extends SearchResultActivity> implements ViewBinder<T> {
  /**
   * The last argument of each findRequiredView call is the description the Finder uses when that
   * id is missing. Lookups run in order, so the first view that is absent stops the binding and
   * leaves the later fields unset.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    View view;
    NoOpUnbinder<T> unbinder = createUnbinder(target);
    // rootView and darkMaskBg are declared as plain View, so they are assigned without a cast.
    // Every other field is cast to its widget type.
    view = (View) finder.findRequiredView(source, R.id.search_result_root, "field 'rootView'");
    target.rootView = view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = (View) finder.findRequiredView(source, R.id.search_result_img_bg, "field 'imgBg'");
    target.imgBg = (ImageView) view;
    view = (View) finder.findRequiredView(source, R.id.search_result_dark_mask, "field 'darkMaskBg'");
    target.darkMaskBg = view;
    view = (View) finder.findRequiredView(source, R.id.appbar, "field 'appBarLayout'");
    target.appBarLayout = (AppBarLayout) view;
    view = (View) finder.findRequiredView(source, R.id.search_result_collapsing_toolbar, "field 'collapsingToolbarLayout'");
    target.collapsingToolbarLayout = (CollapsingToolbarLayout) view;
    view = (View) finder.findRequiredView(source, R.id.search_result_search_view, "field 'searchView'");
    target.searchView = (SearchView) view;
    view = (View) finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) view;
    view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
    // The description names both the fab field and the clickFab method that its click is meant
    // for. FabClickListener2 gets this binder and the target.
    view = (View) finder.findRequiredView(source, R.id.fab, "field 'fab' and method 'clickFab'");
    target.fab = (FloatingActionButton) view;
    view.setOnClickListener(new FabClickListener2(this, target));
    // Same pattern as the fab: the field collectFab, with the method named collectSearchTip, and
    // CollectTipClickListener built from this binder and the target.
    view = (View) finder.findRequiredView(source, R.id.search_result_collect_fab, "field 'collectFab' and method 'collectSearchTip'");
    target.collectFab = (FloatingActionButton) view;
    view.setOnClickListener(new CollectTipClickListener(this, target));
    return unbinder;
  }

  /**
   * bind calls this before any lookup. Because it is public and not static, a subclass can return
   * a different unbinder.
   */
  public NoOpUnbinder<T> createUnbinder(T target) {
    return new NoOpUnbinder<>(target);
  }

  /** Simple unbinder that does nothing */
  protected static class NoOpUnbinder<T extends SearchResultActivity> implements Unbinder {
    public NoOpUnbinder(T target) {
    }

    @Override
    public void unbind() {
    }
  }
}
