/*
 * Shows a four-page tabbed screen under a collapsing app bar whose header holds an auto-sliding
 * image pager and a block of text. onCreate binds the views and registers the activity as listener
 * for app-bar offsets, page changes and clicks. It then posts a page switch when a page index was
 * passed, and requests data through ResultNavigator, whose result goes to an ArticleListSubscriber
 * holding this activity. The tabs list and the fragment pager share one order, so a tab's index is
 * its page index. The static accessors let outside callback classes reach fields and clear the
 * mask flags.
 */
package com.syravia.common.s.plan;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syravia.base.ui.slider.SimpleViewPager;
import com.syravia.base.ui.slider.transformers.FadeTransformer;
import com.syravia.common.base.BaseActivity;
import com.syravia.common.s.api.bean.DevotePlanMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config.TabConfig;
import app.util.AppUtils2;
import app.statusbar2.AppUtils;
import app.account.share.ColorRes;
import app.account.share.ResourceIds;
import app.account.share.LayoutRes;
import app.account.share.ResultNavigator;
import app.plan.ui.ShowCurrentPageTask;
import app.plan.ui.PlanHideAnimListener;
import app.plan.ui.PlanShowAnimListener;
import app.plan.ui.ArticleListSubscriber;

public class DevotePlanActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener, View.OnClickListener, ViewPager.OnPageChangeListener {
    public View backImg;
    public TextView titleName;
    public AppBarLayout appBarLayout;

    public View headerText;
    public TextView headerTitle;
    public TextView headerAuthor;
    public TextView headerContent;
    public View blackMask;
    /**
     * Offset from the previous callback, compared with the new one to tell scroll direction; it
     * starts at 0, the fully expanded offset.
     */
    public int lastOffset;
    /**
     * Set when the fade-in of the black mask starts, so later offset callbacks do not restart it;
     * cleared from outside through setMaskShown.
     */
    public boolean maskShown;
    /**
     * Counterpart of maskShown for the fade-out, cleared through setMaskHidden.
     */
    public boolean maskHidden;
    public SimpleViewPager headerImage;
    public RelativeLayout.LayoutParams headerImageParams;
    public RelativeLayout.LayoutParams headerTextParams;
    /**
     * Order must match the fragment order in DevotePlanFragmentPagerAdapter, because onClick and
     * onPageSelected map tabs and pages by index.
     */
    public List<TextView> tabs = new ArrayList<>();

    public TextView supportUsTab;
    public TextView feedBackTab;
    public TextView developPlanTab;
    public TextView changeLogTab;
    public DevotePlanFragmentPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public PlanHeaderImageAdapter headerImageAdapter;
    public String pageKey = TabConfig.getScheme() + "_Devote";
    /**
     * Stays null when the intent carries no "pageIndex" extra, which makes the page-switch step in
     * onCreate skip.
     */
    public String pageIndex;

    // 供回调访问界面控件
    public static ViewPager getViewPager(DevotePlanActivity activity) {
        return activity.viewPager;
    }

    public static String getPageIndex(DevotePlanActivity activity) {
        return activity.pageIndex;
    }

    public static void setMaskShown(DevotePlanActivity activity, boolean maskShown) {
        activity.maskShown = maskShown;
    }

    public static void setMaskHidden(DevotePlanActivity activity, boolean maskHidden) {
        activity.maskHidden = maskHidden;
    }

    public static PlanHeaderImageAdapter getHeaderImageAdapter(DevotePlanActivity activity) {
        return activity.headerImageAdapter;
    }

    public static SimpleViewPager getHeaderImage(DevotePlanActivity activity) {
        return activity.headerImage;
    }

    public static TextView getHeaderTitle(DevotePlanActivity activity) {
        return activity.headerTitle;
    }

    public static TextView getHeaderAuthor(DevotePlanActivity activity) {
        return activity.headerAuthor;
    }

    public static TextView getHeaderContent(DevotePlanActivity activity) {
        return activity.headerContent;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("pageIndex")) {
            pageIndex = getIntent().getStringExtra("pageIndex");
        }
        setContentView(LayoutRes.vip_activity_plan);
        // Must stay balanced by the unregister in onDestroy; onMessageEvent receives the posted
        // DevotePlanMessage events.
        EventBus.getDefault().register(this);
        appBarLayout = ((AppBarLayout) findViewById(ResourceIds.devote_plan_app_bar_layout));
        titleName = ((TextView) findViewById(ResourceIds.plan_title_name));
        backImg = findViewById(ResourceIds.plan_back_img);

        headerTitle = ((TextView) findViewById(ResourceIds.devote_plan_header_text_title_tv));
        headerAuthor = ((TextView) findViewById(ResourceIds.devote_plan_header_text_author_tv));
        headerContent = ((TextView) findViewById(ResourceIds.devote_plan_header_text_content_tv));
        viewPager = ((ViewPager) findViewById(ResourceIds.vip_plan_view_pager));
        blackMask = findViewById(ResourceIds.plan_black_mask_view);
        headerImage = ((SimpleViewPager) findViewById(ResourceIds.devote_plan_header_img));
        supportUsTab = (TextView) findViewById(ResourceIds.plan_tab_support_us_tv);
        feedBackTab = (TextView) findViewById(ResourceIds.plan_tab_feed_back_tv);
        developPlanTab = (TextView) findViewById(ResourceIds.plan_tab_develop_plan_tv);
        changeLogTab = (TextView) findViewById(ResourceIds.plan_tab_change_log_tv);

        tabs.add(supportUsTab);
        tabs.add(feedBackTab);
        tabs.add(developPlanTab);
        tabs.add(changeLogTab);

        headerImage.setPageTransformer(new FadeTransformer());
        // Each header slide shows for 3000 ms.
        headerImage.setSliderDuration(3000L);
        viewPager.addOnPageChangeListener(this);

        headerText = findViewById(ResourceIds.devote_plan_header_text);
        appBarLayout.addOnOffsetChangedListener(this);


        // These casts require RelativeLayout parents; the same params objects are changed and
        // reapplied on every offset change.
        headerImageParams = (RelativeLayout.LayoutParams) headerImage.getLayoutParams();
        headerTextParams = (RelativeLayout.LayoutParams) headerText.getLayoutParams();
        headerImageAdapter = new PlanHeaderImageAdapter(this);


        pagerAdapter = new DevotePlanFragmentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        if (AppUtils2.hasNonWhitespace(pageIndex)) {
            try {
                // Posted so it runs after the current layout pass, once the adapter set above is
                // in place, rather than right away.
                viewPager.post(new ShowCurrentPageTask(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        backImg.setOnClickListener(this);
        supportUsTab.setOnClickListener(this);
        feedBackTab.setOnClickListener(this);
        developPlanTab.setOnClickListener(this);
        changeLogTab.setOnClickListener(this);

        // The result is handled by an ArticleListSubscriber built with this activity.
        ResultNavigator.navigate(this, 10, 0, pageKey).subscribe(new ArticleListSubscriber(this));
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DevotePlanMessage event) {
        if (event.needHideAppbarLayout) {
            // Collapses the app bar with animation.
            appBarLayout.setExpanded(false, true);
        }
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Ignores repeated offsets, including a first callback at offset 0 while still fully
        // expanded.
        if (lastOffset == offset) return;

        // 1 when the app bar is fully expanded, 0 when fully collapsed
        float visibilityRatio = ((float) appBarLayout.getTotalScrollRange() - Math.abs(offset)) / (float) appBarLayout.getTotalScrollRange();
        // Example: with a scroll range of 300 and offset -150, the ratio is 0.5, so the title
        // alpha is 0.5 and the header text alpha is 2 × 0.5 = 1.
        titleName.setAlpha(1 - visibilityRatio);
        // The header text stays opaque through the first half of the collapse, then fades linearly
        // to 0.
        if (visibilityRatio > 0.5) {
            headerText.setAlpha(1);
        } else {
            headerText.setAlpha(2 * visibilityRatio);
        }

        // The mask fades in when under 20% is visible and the bar is still collapsing, and fades
        // out when over 30% is visible and it is expanding. Between 0.2 and 0.3 neither branch
        // runs, so the mask does not flip back and forth near one threshold.
        if (visibilityRatio < 0.2f && offset < lastOffset) {
            if (!maskShown) {
                maskShown = true;
                blackMask.clearAnimation();
                blackMask.animate().alpha(1).setDuration(500).setListener(new PlanHideAnimListener(this)).start();
            }
        } else if (visibilityRatio > 0.3f && offset > lastOffset) {
            if (!maskHidden) {
                maskHidden = true;
                blackMask.clearAnimation();
                blackMask.animate().alpha(0).setDuration(500).setListener(new PlanShowAnimListener(this)).start();
            }
        }

        // Auto-scroll stops only at full collapse and resumes only at full expansion; partial
        // positions leave it as it was.
        if (visibilityRatio == 0) {
            headerImage.stopAutoScroll();
        } else if (visibilityRatio == 1) {
            headerImage.setAutoScroll(true);
        }

        // Moves the image up by as much as 100 dp; at ratio 0.5 the top margin is -50 dp.
        headerImageParams.topMargin = -(int) (AppUtils.dp2px(100f) * (1 - visibilityRatio));
        headerImage.setLayoutParams(headerImageParams);

        // Moves the text from 80 dp at full expansion to -120 dp at full collapse; at ratio 0.5 it
        // is 80 - 100 = -20 dp.
        headerTextParams.topMargin = AppUtils.dp2px(80f) - (int) (AppUtils.dp2px(200f) * (1 - visibilityRatio));
        headerText.setLayoutParams(headerTextParams);

        // Updated last, so the direction checks above compare against the previous offset.
        lastOffset = offset;
    }

    @Override
    public void onClick(View v) {
        if (v == backImg) {
            finish();
            return;
        }
        // Clicks on other views are ignored; a tab's position in the list is the page it opens.
        if (tabs.contains(v)) {
            viewPager.setCurrentItem(tabs.indexOf(v));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Clears every tab to the secondary color, then marks the selected one red. Both tabs and
        // pager hold four entries, so position is a valid tab index.
        resetTabColors();
        highlightTab(tabs.get(position));
    }

    public void highlightTab(TextView tab) {
        tab.setTextColor(ContextCompat.getColor(this, ColorRes.red));
    }

    public void resetTabColors() {
        for (TextView tab : tabs) {
            tab.setTextColor(ContextCompat.getColor(this, ColorRes.secondary_text));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
