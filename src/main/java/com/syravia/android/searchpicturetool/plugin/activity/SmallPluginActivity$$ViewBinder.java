/*
 * Binds the activity's layout views into its public fields by id, in the shape ButterKnife's
 * ViewBinder interface expects. bind looks up each required view through the Finder, assigns it
 * straight onto the target activity, and returns the Unbinder built by createUnbinder. The
 * returned ActivityUnbinder keeps no reference to the target, and its unbind() leaves the bound
 * fields as they are.
 */
package com.syravia.android.searchpicturetool.plugin.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.searchpicturetool.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class SmallPluginActivity$$ViewBinder<T extends SmallPluginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup and returned only after every field is set. Because
    // createUnbinder is public and not final, a subclass can supply its own unbinder.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is missing from the source and puts the quoted field
    // description in its error. Every id below must therefore exist in the layout the source
    // holds, or binding stops at that line.
    target.tabLayout = finder.findRequiredView(source, R.id.activity_small_plugin_tabLayout, "field 'tabLayout'");
    target.appBarLayout = finder.findRequiredView(source, R.id.plugin_app_bar_layout, "field 'appBarLayout'");
    target.myUsePluginLayout = finder.findRequiredView(source, R.id.plugin_my_use_layout, "field 'myUsePluginLayout'");
    target.toolbarLayout = finder.findRequiredView(source, R.id.activity_small_plugin_toolbar_layout, "field 'toolbarLayout'");
    target.userPluginMaskView = finder.findRequiredView(source, R.id.user_plugin_mask_bg, "field 'userPluginMaskView'");
    target.moreMenuView = finder.findRequiredView(source, R.id.activity_plugin_more_menu, "field 'moreMenuView'");
    target.toolbarBackView = finder.findRequiredView(source, R.id.profile_back_img, "field 'toolbarBackView'");
    target.toolbarTitleView = finder.findRequiredView(source, R.id.plugin_toolbar_title, "field 'toolbarTitleView'");
    target.toolbarSearchView = finder.findRequiredView(source, R.id.activity_plugin_right_search_menu, "field 'toolbarSearchView'");
    View view;
    view = finder.findRequiredView(source, R.id.plugin_close_view, "field 'closeView'");
    target.moreView = finder.findRequiredView(source, R.id.plugin_activity_more_menu, "field 'moreView'");
    target.searchIconView = finder.findRequiredView(source, R.id.cunpartner_search_hint_icon1, "field 'searchIconView'");
    target.searchHintView = finder.findRequiredView(source, R.id.cunpartner_search_hint_tv1, "field 'searchHintView'");
    target.searchView = finder.findRequiredView(source, R.id.plugin_search_view1, "field 'searchView'");
    target.collectRecyclerView = finder.findRequiredView(source, R.id.activity_plugin_collect_recycler_view, "field 'collectRecyclerView'");
    target.closeLayout = finder.findRequiredView(source, R.id.activity_plugin_close_layout, "field 'closeLayout'");
    target.editBackTv1 = finder.findRequiredView(source, R.id.activity_plugin_edit_back_tv, "field 'editBackTv1'");
    return unbinder;
  }

  /**
   * Factory hook that bind calls exactly once per bind.
   */
  public ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /**
   * The bound type matches the outer binder, so the unbinder only accepts SmallPluginActivity or
   * its subclasses.
   */
  protected static class ActivityUnbinder<T extends SmallPluginActivity> implements Unbinder {


    public ActivityUnbinder(T target) {
    }

    @Override
    public void unbind() {
    }
  }
}
