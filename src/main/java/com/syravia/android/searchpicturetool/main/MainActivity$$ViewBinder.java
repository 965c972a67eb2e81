/*
 * Connects MainActivity to the views of its layout: bind looks up each id in source, casts the
 * view to the field's type and stores it in the activity's public field, and gives the clickable
 * views listeners that are handed both this binder and the activity. A required id that is
 * missing, or a view of another type, makes bind fail, so the layout and these fields must change
 * together. The unbinder it returns does nothing, so fields and listeners stay in place after
 * unbind.
 */
package com.syravia.android.searchpicturetool.main;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import app.main.action.ChangeTabClickListener;
import app.main.action.FabClickListener;
import app.main.action.MakeWallpaperClickListener;
import app.main.action.SearchClickListener;
import app.main.action.SelectionDialogClickListener;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    View view;
    // Created first and returned at the end; createUnbinder is the one place to supply another
    // unbinder.
    NoOpUnbinder<T> unbinder = createUnbinder(target);
    // The description string only names the binding in the failure raised when the id is absent;
    // banner stays a plain View here, while getCoverImage later casts it to ImageView.
    view = (View) finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = (View) finder.findRequiredView(source, R.id.main_search_card_view, "field 'searchCardView' and method 'jumpToSearchActivity'");
    target.searchCardView = (CardView) view;
    // The description ties this listener to jumpToSearchActivity.
    view.setOnClickListener(new SearchClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) view;
    view = (View) finder.findRequiredView(source, R.id.main_drawer_menu, "field 'drawerMenu'");
    target.drawerMenu = view;
    view = (View) finder.findRequiredView(source, R.id.main_search_menu, "field 'searchMenu'");
    target.searchMenu = view;
    view = (View) finder.findRequiredView(source, R.id.main_drawer_layout, "field 'drawer'");
    target.drawer = (DrawerLayout) view;
    view = (View) finder.findRequiredView(source, R.id.fab, "field 'fab' and method 'clickFab'");
    target.fab = (FloatingActionButton) view;
    view.setOnClickListener(new FabClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.main_make_local_wallpaper_fab, "field 'makeLocalWallpaper' and method 'clickMakeLocalWallpaper'");
    target.makeLocalWallpaper = (FloatingActionButton) view;
    view.setOnClickListener(new MakeWallpaperClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.item_zui_mei_content_tv, "field 'headerTextTv'");
    target.headerTextTv = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.appbar, "field 'appBarLayout'");
    target.appBarLayout = (AppBarLayout) view;
    view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
    view = (View) finder.findRequiredView(source, R.id.main_nav_cover_img, "field 'coverView'");
    target.coverView = (SimpleDraweeView) view;
    // These last two ids only get listeners and no field, so the activity keeps no reference to
    // them.
    view = (View) finder.findRequiredView(source, R.id.main_change_tab_img, "method 'changeMainTab'");
    view.setOnClickListener(new ChangeTabClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.main_tab_selection_tv, "method 'onpenSelectionDialog'");
    view.setOnClickListener(new SelectionDialogClickListener(this, target));
    return unbinder;
  }

  public NoOpUnbinder<T> createUnbinder(T target) {
    return new NoOpUnbinder<>(target);
  }

  /** Simple unbinder that does nothing */
  protected static class NoOpUnbinder<T extends MainActivity> implements Unbinder {
    /**
     * The target is accepted and dropped; nothing is kept to clear later.
     */
    public NoOpUnbinder(T target) {
    }

    @Override
    public void unbind() {
    }
  }
}
