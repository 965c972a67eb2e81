/*
 * Binds the views of a ProfileActivity layout into the activity's public fields. bind looks up
 * each view by its resource id through the Finder, casts it to the field's type and assigns it to
 * the target, then returns the unbinder made by createUnbinder. The fields are assigned directly
 * from this class, so they cannot be private, and bind has to run after the layout exists.
 */
package com.syravia.android.searchpicturetool.profile;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The type parameter lets the same binder fill a subclass of ProfileActivity, because every
 * assignment only touches fields declared on ProfileActivity.
 */
public class ProfileActivity$$ViewBinder<T extends ProfileActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        // The unbinder is created before any lookup, so an override of createUnbinder receives the
        // target before its fields are filled.
        BoundUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails when the id is absent from the source and puts the quoted
        // description in its error. Each lookup below follows the same pattern, so binding stops
        // at the first view that is missing.
        target.appBarLayout = (AppBarLayout) finder.findRequiredView(source, R.id.profile_app_bar_layout, "field 'appBarLayout'");
        target.smallTouXiang = (SimpleDraweeView) finder.findRequiredView(source, R.id.profile_icon_img, "field 'smallTouXiang'");
        View v = (View) finder.findRequiredView(source, R.id.profile_toolbar, "field 'toolbarLayout'");
        target.profileInfoLayout = (View) finder.findRequiredView(source, R.id.profile_info_layout, "field 'profileInfoLayout'");
        target.bigTouXiang = (SimpleDraweeView) finder.findRequiredView(source, R.id.profile_touxiang_img1, "field 'bigTouXiang'");
        target.maskView = (View) finder.findRequiredView(source, R.id.profile_bg_mask, "field 'maskView'");
        target.userNameTv = (TextView) finder.findRequiredView(source, R.id.profile_user_name, "field 'userNameTv'");
        target.bigUserNameTv = (TextView) finder.findRequiredView(source, R.id.profile_user_name_tv, "field 'bigUserNameTv'");
        target.backImg = (View) finder.findRequiredView(source, R.id.profile_back_img, "field 'backImg'");
        target.headerBgImg = (SimpleDraweeView) finder.findRequiredView(source, R.id.profile_bg_img, "field 'headerBgImg'");
        target.viewPager = (ViewPager) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.tabLayout = (TabLayout) finder.findRequiredView(source, R.id.profile_tabLayout, "field 'tabLayout'");
        target.thmeMaskView = (View) finder.findRequiredView(source, R.id.profile_theme_mask, "field 'thmeMaskView'");
        target.profileEditView = (View) finder.findRequiredView(source, R.id.profile_edit_img, "field 'profileEditView'");
        target.vipFlagImg = (ImageView) finder.findRequiredView(source, R.id.nav_ji_huo_vip_flag_icon, "field 'vipFlagImg'");
        target.vipLabel = (TextView) finder.findRequiredView(source, R.id.nav_ji_huo_vip_flag_tv, "field 'vipLabel'");
        target.genderImg = (ImageView) finder.findRequiredView(source, R.id.profile_gender_img, "field 'genderImg'");
        target.fab = (FloatingActionButton) finder.findRequiredView(source, R.id.fab, "field 'fab'");
        // The description argument only feeds the failure message, so splitting it across two
        // lines changes nothing.
        target.tabLayoutMaskView = (View) finder.findRequiredView(source, R.id.profile_tab_layout_mask_layout,
                "field 'tabLayoutMaskView'");
        target.allSelectTv = (TextView) finder.findRequiredView(source, R.id.profile_image_delete, "field 'allSelectTv'");
        target.yunSaveIcon = (View) finder.findRequiredView(source, R.id.profile_yun_save, "field 'yunSaveIcon'");
        return unbinder;
    }

    /**
     * Kept as a separate factory so an override can change what bind returns. The default unbinder
     * keeps no reference to the target or its views.
     */
    public BoundUnbinder<T> createUnbinder(final T target) {
        return new BoundUnbinder<>(target);
    }

    protected static class BoundUnbinder<T extends ProfileActivity> implements Unbinder {
        public BoundUnbinder(final T target) {
        }

        /**
         * The body is empty, so calling unbind leaves every bound field as it was assigned.
         */
        public final void unbind() {
        }
    }
}
