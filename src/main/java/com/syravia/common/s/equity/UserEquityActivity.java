/*
 * Sets up a screen with a tab strip, a pager of equity pages, a back control and a button that
 * routes to "vip/devotePay". onCreate binds the views, creates the adapter for this activity,
 * keeps the "index" extra, styles the status bar and then subscribes an EquityListSubscriber built
 * with this activity to ResultNavigator. The static getters hand the tab layout, pager, adapter
 * and index to any code holding the activity. Both clickable views share one listener, onClick,
 * which tells them apart by reference.
 */
package com.syravia.common.s.equity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.syravia.base.ui.slider.SimpleViewPager;
import com.syravia.bundleframework.basic.BundlePlatform;

import app.util.AppUtils2;
import app.statusbar2.StatusBarHelper;
import app.account.share.ResourceIds;
import app.account.share.LayoutRes;
import app.account.share.ResultNavigator;
import app.vip.equity.EquityListSubscriber;

public class UserEquityActivity extends AppCompatActivity implements View.OnClickListener {

    public TabLayout tabLayout;
    public SimpleViewPager viewPager;
    public View backView, devoteButton;
    public UserEquityAdapter adapter;
    public String indexParam;

    public static UserEquityAdapter getAdapter(UserEquityActivity activity) {
        return activity.adapter;
    }

    public static SimpleViewPager getViewPager(UserEquityActivity activity) {
        return activity.viewPager;
    }

    public static TabLayout getTabLayout(UserEquityActivity activity) {
        return activity.tabLayout;
    }

    public static String getIndexParam(UserEquityActivity activity) {
        return activity.indexParam;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.vip_activity_user_equity);
        tabLayout = (TabLayout) findViewById(ResourceIds.vip_activity_equity_app_bar_tab_layout);
        viewPager = (SimpleViewPager) findViewById(ResourceIds.vip_activity_equity_slider);
        backView = findViewById(ResourceIds.vip_activity_equity_back_view);
        devoteButton = findViewById(ResourceIds.vip_activity_equity_devote_btn);
        adapter = new UserEquityAdapter(this);
        // Only a value that passes AppUtils2.hasNonWhitespace is kept; otherwise indexParam stays
        // null.
        if (AppUtils2.hasNonWhitespace(getIntent().getStringExtra("index"))) {
            indexParam = getIntent().getStringExtra("index");
        }
        StatusBarHelper.Builder builder = new StatusBarHelper.Builder();
        // The color is set before build() so the built helper carries it when it is applied to
        // this activity.
        builder.setStatusBarColor3(Color.parseColor("#2E292A"));
        builder.statusBarAlpha = 0;
        builder.build().apply(this);
        // Subscribing after the views and adapter are assigned means the getters already return
        // non-null values when the subscriber is created.
        ResultNavigator.getInstance().subscribe(new EquityListSubscriber(this));
        // Listeners are registered last, after both view fields are set, because onClick compares
        // the clicked view against those exact references.
        backView.setOnClickListener(this);
        devoteButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == backView) {
            finish();
        } else if (view == devoteButton) {
            BundlePlatform.router(this, "vip/devotePay", null);
        }
    }
}
