/*
 * Shows the membership purchase page and starts payments from it. The help fragment reports the
 * chosen package and payment channel through PriceSelectListener and fills selectedProduct and
 * payMethod, which the submit button reads. Membership flags from VipModel decide the page texts
 * and what the register tab opens. Static accessors and the lazily built paying dialog let the
 * callback classes in app.devote.pay.ui reach this activity's views and state. onCreate must set
 * the layout and bind views in initViews before updateVipViews writes to them.
 */
package com.syravia.common.s.devote;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.syravia.base.ui.slider.SimpleViewPager;
import com.syravia.bundleframework.basic.BundlePlatform;
import com.syravia.common.s.api.bean.UserInfo;

import app.main.common.storage.prefs.PreferenceStore;
import app.service.ServiceLoader;
import app.statusbar2.AppUtils;
import app.statusbar2.DateFormatUtils;
import app.statusbar2.StatusBarHelper;
import app.statusbar2.StatusBarUtils;
import app.account.share.ColorRes;
import app.account.share.ResultNavigator;
import app.account.share.LayoutRes;
import app.account.share.ResourceIds;
import app.pay.account.VipModel;
import vip.api.VipApi;
import vip.bean.InfoItem;
import vip.bean.PayOrder;
import vip.bean.VipOrderInfo;
import app.vip.pay.channel.PayChannel;
import app.vip.pay.channel.PayChannelAction;
import app.devote.pay.ui.CopyCodeClickListener;
import app.devote.pay.ui.PayBannerSubscriber;
import app.devote.pay.ui.PayCheckListener;
import app.devote.pay.ui.PayCheckWithHintListener;
import app.devote.pay.ui.PayNoticeListener;
import app.devote.pay.ui.PayPresenter;
import app.devote.pay.ui.PayReloadRunnable;
import app.devote.pay.ui.PaySuccessCallback;
import app.devote.pay.ui.PayVipCheckCallback;
import app.devote.pay.ui.ShowCodeTipClickListener;
import app.devote.pay.ui.VipCodeClickListener;
import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * The activity is its own listener for app bar scrolling, fragment selection events and every
 * click, so onClick tells the source apart by comparing view references.
 */
public class DevotePayActivity extends AppCompatActivity implements
        AppBarLayout.OnOffsetChangedListener, DevoteHelpFragment.PriceSelectListener,
        View.OnClickListener {


    public TextView originPriceTv;
    public TextView titleTv;
    public TextView descTv;
    public TextView deadLineTv;
    public TextView payTabTv;
    public TextView registerTabTv;
    public TextView qaTabTv;
    public View billTabTv;
    public TextView submitPriceTv;
    public TextView discountPriceTv;
    public TextView submitTv;
    public TextView submitTipTv;
    public View submitButton;
    public View showFunctionTv;
    public View showFunctionLayout;
    public View toolbarLayout;
    public View headerLayout;
    public View statusBarView;
    public AppBarLayout appBarLayout;
    /**
     * Last vertical offset handled by onOffsetChanged. It starts at 0, so a first callback with
     * offset 0 is skipped and the alphas stay as the layout defines them.
     */
    public int scrollOffset;
    public SimpleViewPager sliderPager;
    /**
     * Set from VipModel.isLoggedIn() in updateVipViews, and false until that runs.
     */
    public boolean isVipMember;
    /**
     * Set from VipModel.canUseFreeTrial() in updateVipViews. onClick and showVipCodeDialog check
     * it before or over isVipMember.
     */
    public boolean isPermanentMember;
    public DevoteHelpFragment helpFragment;
    public PaySliderAdapter payAdapter;
    // 选中需要支付的套餐的信息
    public InfoItem selectedProduct;
    // 选中支付方式
    public PayChannel payMethod;
    // 加载中的弹框
    public MaterialDialog loadingDialog;
    // 支付中的弹框
    public MaterialDialog payingDialog;


    // 懒加载支付进行中的确认弹框
    public static MaterialDialog getPayingDialog(DevotePayActivity activity) {
        // Built only on the first call and cached in the field, so every later call returns the
        // same dialog. It cannot be cancelled by back or an outside touch, so the user must press
        // a button. Only the positive button gets a listener (PayCheckWithHintListener); none is
        // registered for the negative one.
        if (activity.payingDialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
            builder.theme(Theme.LIGHT);
            builder.title("支付进行中...");
            builder.content("支付结束后请根据您的支付的情况点击下面按钮");
            builder.cancelable(false);
            builder.canceledOnTouchOutside(false);
            builder.cancelable(false);
            builder.positiveText("支付完成");
            builder.onPositive(new PayCheckWithHintListener(activity));
            builder.negativeText("已取消");
            activity.payingDialog = builder.build();
        }
        return activity.payingDialog;
    }

    // 供回调访问界面控件
    public static SimpleViewPager getSliderPager(DevotePayActivity activity) {
        // These accessors return the fields as they are, so they give null before initViews has
        // run or before the fragment has made a selection.
        return activity.sliderPager;
    }

    public static PaySliderAdapter getPayAdapter(DevotePayActivity activity) {
        return activity.payAdapter;
    }

    public static InfoItem getSelectedProduct(DevotePayActivity activity) {
        return activity.selectedProduct;
    }

    public static MaterialDialog getLoadingDialog(DevotePayActivity activity) {
        return activity.loadingDialog;
    }

    public static AppBarLayout getAppBarLayout(DevotePayActivity activity) {
        return activity.appBarLayout;
    }

    public static boolean isPermanentMember(DevotePayActivity activity) {
        return activity.isPermanentMember;
    }

    public static boolean isVipMember(DevotePayActivity activity) {
        return activity.isVipMember;
    }

    @Override
    public void onBackPressed() {
        // While the loading dialog is showing, back only closes it and the page stays. A second
        // press then leaves the page.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == showFunctionTv || v == showFunctionLayout) {
            // The target route is read from PreferenceStore, falling back to the built-in default
            // when no value is stored.
            BundlePlatform.router(this, PreferenceStore.get("vipFunctionIntroduceUrl", "introduce/vipFunction"), null);
        } else if (v == qaTabTv) {
            BundlePlatform.router(this, "introduce/qa", null);
        } else if (v == billTabTv) {
            ServiceLoader.getService(VipApi.class).showVipDetail(this);
        } else if (v == registerTabTv) {
            // The permanent flag is tested first, so a permanent member always goes to the order
            // list whatever isVipMember holds.
            if (isPermanentMember) {
                ServiceLoader.getService(VipApi.class).showMyOrders(this);
            } else if (isVipMember) {
                ServiceLoader.getService(VipApi.class).submitPayment(this, null, new PaySuccessCallback(this));
            } else {
                ServiceLoader.getService(VipApi.class).refreshVip(this, new PayVipCheckCallback(this));
            }
        } else if (v == submitButton) {
            // Channel is checked before package, so with neither chosen the user sees only the
            // channel hint. Both fields are filled only by the fragment callbacks below.
            if (payMethod == null) {
                Toast.makeText(this, "请先选择支付方式哦！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (selectedProduct == null) {
                Toast.makeText(this, "请先选择需要购买的会员年限哦！", Toast.LENGTH_SHORT).show();
                return;
            }
            // The reload runnable is posted 500 ms ahead before the finishing check and before
            // payment starts. It runs whatever the payment outcome is.
            v.postDelayed(new PayReloadRunnable(this), 500);
            if (isFinishing()) {
                return;
            }
            // 渠道编码为 201 或 203 时显示加载弹框
            if (((PayChannelAction) payMethod).channel.type == 201
                    || ((PayChannelAction) payMethod).channel.type == 203) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.progress(true, 0);
                builder.title("支付中，请稍等");
                builder.content("努力加载中...");
                builder.theme(Theme.LIGHT);
                loadingDialog = builder.show();
            }
            // The result of the payment comes back through a PayPresenter bound to this activity.
            payMethod.pay(this, selectedProduct, new PayPresenter(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, or every findViewById there returns null.
        setContentView(LayoutRes.vip_acitivity_pay);

        helpFragment = new DevoteHelpFragment();
        // The listener is attached before the fragment is committed, so the fragment's first
        // selection already reaches this activity.
        helpFragment.setPriceSelectListener(this);

        // The commit is asynchronous, so the fragment's views do not exist yet when initViews
        // runs.
        getSupportFragmentManager().beginTransaction().replace(ResourceIds.fragment, helpFragment).commit();
        initViews();
        // Must follow initViews because it writes to titleTv, descTv and the tab views.
        updateVipViews();

        VipModel vipManager = VipModel.getInstance();
        // The reminder shows only when the last order is paid and the stored flag is still true,
        // which is its default. It cannot be dismissed by back, so the user must pick a button.
        if (vipManager.isLastOrderPaid()) {
            boolean remind = PreferenceStore.get("needVipUnUsedNotice", true);
            if (remind) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title("温馨提示");
                builder.theme(Theme.LIGHT);
                builder.content("亲，您还有一个近期支付获取到的会员激活码未使用，是否立即查看使用？");
                builder.positiveText("去查看");
                builder.negativeText("取消");
                builder.cancelable(false);
                builder.neutralText("不再提示");
                builder.onPositive(new PayCheckListener(this));
                builder.onNegative(new PayNoticeListener(this));
                builder.show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 根据会员状态更新页面文案
     */
    public void updateVipViews() {
        // Both flags are read again on every call. When the user is not a member, no text is
        // changed and the layout defaults stay.
        isVipMember = VipModel.getInstance().isLoggedIn();
        isPermanentMember = VipModel.getInstance().canUseFreeTrial();

        if (isVipMember) {
            if (isPermanentMember) {
                titleTv.setText("会员激活码购买");
                descTv.setText("您已是永久会员无需续期，可购买赠送给朋友使用哦！");
                submitTv.setText("购买赠送");
                payTabTv.setText("购买激活码");
                registerTabTv.setText("捐赠支持");
                deadLineTv.setVisibility(View.GONE);
            } else {
                titleTv.setText("搜图会员续期！");
                descTv.setText("感谢您的续期，贵用户的支持是我们做得更好的动力");
                submitTv.setText("立即续期");
                payTabTv.setText("购买激活码");
                registerTabTv.setText("续期入口");
                UserInfo userInfo = ServiceLoader.getService(VipApi.class).getUserInfo();
                // Without user info the expiry line is hidden rather than left with stale text.
                // Otherwise the expiry time is shown as year-month-day.
                if (userInfo != null) {
                    String str = String.format("当前会员%s到期", DateFormatUtils.formatDate(userInfo.vipExpireTime, "yyyy-MM-dd"));
                    deadLineTv.setText(str);
                    deadLineTv.setVisibility(View.VISIBLE);
                } else {
                    deadLineTv.setVisibility(View.GONE);
                }
            }
        }
    }

    public void initViews() {
        // The first builder depends on the mode. The builder at the next block is then applied in
        // every mode, after this one: white, or colorPrimaryDark in mode two, with alpha 0.
        if (!AppUtils.isModeTwo()) {
            StatusBarHelper.setDarkMode(true, this);
            StatusBarHelper.Builder builder = new StatusBarHelper.Builder();
            builder.setStatusBarColor3(Color.parseColor("#ffffff"));
            builder.statusBarAlpha = 0;
            builder.build().apply(this);
        } else {
            //模式二
            StatusBarHelper.Builder builder = new StatusBarHelper.Builder();
            builder.statusBarMode = StatusBarHelper.BarMode.SET_TRANSPARENT;
            builder.build().apply(this);
        }
        StatusBarHelper.Builder builder = new StatusBarHelper.Builder();
        builder.setStatusBarColor3(AppUtils.isModeTwo() ? ContextCompat.getColor(this, ColorRes.colorPrimaryDark) : Color.parseColor("#ffffff"));
        builder.statusBarAlpha = 0;
        builder.build().apply(this);

        originPriceTv = findViewById(ResourceIds.vip_pay_origin_price);
        titleTv = findViewById(ResourceIds.vip_activity_pay_title);
        descTv = findViewById(ResourceIds.vip_activity_pay_desc);
        deadLineTv = findViewById(ResourceIds.vip_activity_vip_dead_line_tv);

        payTabTv = findViewById(ResourceIds.vip_activity_pay_tab_pay_tv);
        qaTabTv = findViewById(ResourceIds.vip_activity_pay_tab_qa_tv);
        registerTabTv = findViewById(ResourceIds.vip_activity_pay_tab_register_tv);
        submitTv = findViewById(ResourceIds.vip_activity_pay_submit_tv);
        submitPriceTv = findViewById(ResourceIds.vip_activity_submit_price_tv);
        submitButton = findViewById(ResourceIds.vip_pay_submit_btn);
        billTabTv = findViewById(ResourceIds.vip_activity_pay_tab_bill_tv);
        showFunctionTv = findViewById(ResourceIds.vip_activity_show_vip_function_tv);
        showFunctionLayout = findViewById(ResourceIds.vip_activity_show_vip_function_layout);
        discountPriceTv = findViewById(ResourceIds.vip_pay_origin_dis_count_price);
        submitTipTv = findViewById(ResourceIds.vip_activity_submit_tip_tv);

        appBarLayout = findViewById(ResourceIds.profile_app_bar_layout);
        toolbarLayout = findViewById(ResourceIds.vip_activity_toolbar_layout);
        headerLayout = findViewById(ResourceIds.vip_activity_header_layout);
        sliderPager = findViewById(ResourceIds.simple_slider);
        statusBarView = findViewById(ResourceIds.vip_activity_pay_status_bar_view);

        // setFlags replaces the paint's whole flag set with strike-through alone. It does not add
        // it to the existing flags.
        originPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        appBarLayout.addOnOffsetChangedListener(this);

        submitButton.setOnClickListener(this);
        registerTabTv.setOnClickListener(this);
        qaTabTv.setOnClickListener(this);
        billTabTv.setOnClickListener(this);
        showFunctionTv.setOnClickListener(this);
        showFunctionLayout.setOnClickListener(this);

        payAdapter = new PaySliderAdapter(this);
        // The banner request's result is handled by PayBannerSubscriber. payAdapter is created
        // just before, so it already exists when the subscriber runs.
        ResultNavigator.navigate(this, 10, 0, "会员充值")
                .subscribe(new PayBannerSubscriber(this));

        // The placeholder view is set to the real status bar height, so the header starts below
        // the bar.
        ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
        params.height = StatusBarUtils.getStatusBarHeight((Context) this);
        statusBarView.setLayoutParams(params);

    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Skips repeated offsets so the alphas are not set again for the same position.
        if (scrollOffset == verticalOffset) {
            return;
        }
        float height = (float) appBarLayout.getTotalScrollRange();
        // range is the share of the header still shown. With a total range of 300, offset 0 gives
        // 1 (header opaque, toolbar hidden), and offset -150 gives 0.5 for both. With a zero
        // scroll range the result is 0/0, which is NaN.
        float range = (height - Math.abs(verticalOffset)) / appBarLayout.getTotalScrollRange();
        toolbarLayout.setAlpha(1 - range);
        headerLayout.setAlpha(range);
        // Stored only after the alphas are applied, so the next call compares against the last
        // position it drew.
        scrollOffset = verticalOffset;
    }

    @Override
    public void onPriceStateChanged(InfoItem selectItem) {
        // selectItem must be non-null. The mapping matches placeOrder: subtitle is the paid price,
        // url the duration label, title the original price and count the discount.
        this.selectedProduct = selectItem;
        submitPriceTv.setText(selectItem.subtitle);
        submitTipTv.setText(String.format("%s实付", selectItem.url));
        originPriceTv.setText(String.format("原价 %s", selectItem.title));
        discountPriceTv.setText(String.format("优惠￥%s", selectItem.count));
    }

    @Override
    public void onPriceItemSelected(PayChannel channel) {
        // Only stores the channel. Payment starts when the submit button is clicked.
        this.payMethod = channel;
    }

    public static void placeOrder(DevotePayActivity activity, InfoItem price, PayOrder order, String vipCode, int codeStatus) {
        // A null order returns without saving anything. price must be non-null, since its fields
        // are read below.
        if (order == null) {
            return;
        }
        VipOrderInfo orderInfo = new VipOrderInfo();
        orderInfo.orderNum = order.outTradeNo;
        orderInfo.codeStatus = codeStatus;
        orderInfo.payChannel = order.payType;
        // createTime is turned into a string by concatenation.
        orderInfo.payTime = order.createTime + "";
        orderInfo.vipCode = vipCode;
        orderInfo.realPrice = price.subtitle;
        orderInfo.vipDuration = price.url;
        // The description is the duration text followed by the activation-code label, for example
        // "12个月" gives "12个月会员激活码".
        orderInfo.orderDesc = String.format("%s会员激活码", orderInfo.vipDuration);
        VipModel.getInstance().savePayOrder(orderInfo);

    }

    /**
     * Inflates a custom code view with a null parent, so root layout params from the XML are not
     * applied.
     */
    public void showVipCodeDialog(final InfoItem info, final String vipCode, final String orderNumber, final PayOrder order) {
        View view = LayoutInflater.from(this).inflate(LayoutRes.vip_card_code_view, null);
        TextView tv1 = view.findViewById(ResourceIds.vip_card_vip_code_tv);
        TextView tv2 = view.findViewById(ResourceIds.vip_card_vip_title);
        TextView registerBtn = view.findViewById(ResourceIds.vip_card_register_btn);
        TextView descTv = view.findViewById(ResourceIds.vip_card_desc_tv);
        TextView copyTv = view.findViewById(ResourceIds.vip_card_copy_tv);
        View closeBtn = view.findViewById(ResourceIds.vip_card_close_img);
        View registerLayout = view.findViewById(ResourceIds.vip_card_rigister_btn_layout);

        tv1.setText(vipCode);
        // The title uses the orderNumber argument as its prefix, not the package's duration.
        tv2.setText(String.format("%s会员激活码", orderNumber));

        if (isVipMember) {
            registerBtn.setText("去续期>");
            descTv.setText("恭喜你获得会员激活码，赶快进行会员续期吧!");
        }

        // Tested after the member branch, so for a permanent member these texts replace the
        // renewal texts.
        if (isPermanentMember) {
            registerBtn.setText("去赠送>");
            descTv.setText("获取成功，点击“去赠送”复制分享给朋友吧!");
        }

        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.theme(Theme.LIGHT);
        builder.customView(view, false);
        // The dialog cannot be cancelled, so only listeners that receive the dialog can close it.
        builder.cancelable(false);
        builder.canceledOnTouchOutside(false);
        builder.cancelable(false);
        MaterialDialog dialog = builder.show();

        // The close and register listeners get the dialog so they can dismiss it. The copy
        // listener only needs the code.
        closeBtn.setOnClickListener(new ShowCodeTipClickListener(this, dialog, vipCode));
        copyTv.setOnClickListener(new CopyCodeClickListener(this, vipCode));
        registerLayout.setOnClickListener(new VipCodeClickListener(this, dialog, vipCode, order, info));
    }
}
