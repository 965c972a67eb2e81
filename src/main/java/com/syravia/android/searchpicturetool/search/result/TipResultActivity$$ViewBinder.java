/*
 * Connects TipResultActivity's views to its public fields by looking up each required id in source
 * through the Finder and casting it. The fab and the collect button get click listeners built from
 * this binder and the target. Unlike the keyword result page there are no tabs or pager; the list
 * lives in a fragment container that the activity fills itself. bind must run after
 * setContentView, since every lookup is required.
 */
package com.syravia.android.searchpicturetool.search.result;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.searchpicturetool.R;

import app.search.result.CollectClickListener;
import app.search.result.FabClickListener;

public class TipResultActivity$$ViewBinder<T extends TipResultActivity> implements ViewBinder<T> {
  /**
   * The descriptions only feed the Finder's message for a missing id. The first absent view stops
   * binding and leaves the later fields unset.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    View view;
    NoOpUnbinder<T> unbinder = createUnbinder(target);
    // rootView stays a plain View; TipResultActivity.showDialog hands it to its listener.
    view = (View) finder.findRequiredView(source, R.id.tip_result_root, "field 'rootView'");
    target.rootView = view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = (View) finder.findRequiredView(source, R.id.tip_result_header_img, "field 'headerImg'");
    target.headerImg = (ImageView) view;
    view = (View) finder.findRequiredView(source, R.id.appbar, "field 'appBarLayout'");
    target.appBarLayout = (AppBarLayout) view;
    view = (View) finder.findRequiredView(source, R.id.tip_result_collapsing_toolbar, "field 'collapsingToolbarLayout'");
    target.collapsingToolbarLayout = (CollapsingToolbarLayout) view;
    view = (View) finder.findRequiredView(source, R.id.tip_result_search_view, "field 'searchView'");
    target.searchView = (SearchView) view;
    // The description names clickFab as the method for this click; FabClickListener receives this
    // binder and the target.
    view = (View) finder.findRequiredView(source, R.id.fab, "field 'fab' and method 'clickFab'");
    target.fab = (FloatingActionButton) view;
    view.setOnClickListener(new FabClickListener(this, target));
    // collectFab is tied to collectSearchTip by its description, through CollectClickListener
    // built from this binder and the target.
    view = (View) finder.findRequiredView(source, R.id.tip_result_collect_fab, "field 'collectFab' and method 'collectSearchTip'");
    target.collectFab = (FloatingActionButton) view;
    view.setOnClickListener(new CollectClickListener(this, target));
    return unbinder;
  }

  /**
   * bind calls this first. It is public and not static, so a subclass can return another unbinder.
   */
  public NoOpUnbinder<T> createUnbinder(T target) {
    return new NoOpUnbinder<>(target);
  }

  /** Simple unbinder that does nothing */
  protected static class NoOpUnbinder<T extends TipResultActivity> implements Unbinder {
    public NoOpUnbinder(T target) {
    }

    @Override
    public void unbind() {
    }
  }
}
