/*
 * Builds the VIP payment screen. onCreateView inflates the layout, wires click handlers, shows the
 * VIP expiry and chooses which platform entries appear from app settings. It then builds
 * pay-channel rows and price rows, first from cached preferences and then through asynchronous
 * loads whose subscribers are handed this fragment. Selection state lives in priceItems,
 * selectedItem and priceState, and every change is reported to priceSelectListener. The fragment
 * is registered on EventBus from onCreate to onDestroy, so StatusEvent can arrive before or after
 * the views exist.
 */
package com.syravia.common.s.devote;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.beam.bijection.BeamFragment;
import android.support.v7.widget.GridLayoutManager;
import com.syravia.bundleframework.basic.BundlePlatform;
import com.syravia.common.s.api.bean.UserInfo;
import com.syravia.common.s.model.bean.NewVipOpenPrice;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.util.AppUtils2;
import com.jude.beam.bijection.RequiresPresenter;
import app.service.ServiceLoader;
import app.main.common.storage.prefs.PreferenceStore;
import app.statusbar2.DateFormatUtils;
import app.config2.AppSettingsHolder;
import app.account.share.DrawableIds;
import app.account.share.LayoutRes;
import app.account.share.OpenQrSettingsAction;
import app.account.share.ResourceIds;
import app.account.share.ResultNavigator;
import vip.api.VipApi;
import vip.bean.InfoItem;
import vip.bean.StatusEvent;
import app.pay.account.ArticleListTask;
import app.pay.account.VipModel;
import app.vip.pay.channel.PayChannel;
import app.vip.pay.channel.PayChannelAction;
import app.vip.pay.channel.PayChannelViewHolder;
import app.vip.pay.channel.PayChannels;
import app.devote.pay.ui.GuideClickListener;
import app.devote.pay.ui.HelpItemClickListener;
import app.devote.pay.ui.HelpListSubscriber;
import app.devote.pay.ui.HelpPriceSubscriber;
import app.devote.pay.ui.VipCheckCallback;
import app.devote.pay.ui.VipEquityAdapter;
import app.devote.pay.ui.VipPriceClickListener;
import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import rx.Observable;

@RequiresPresenter(DevoteHelpFragmentPresenter.class)
public class DevoteHelpFragment extends BeamFragment<DevoteHelpFragmentPresenter> implements View.OnClickListener {

    public TextView openActionTv;

    public TextView introduceTv;

    public TextView vipDeadLineTv;

    public View weixinLayout;

    public View qqLayout;

    public View weidianLayout;

    public View alipayLayout;

    public View introduceLayout;

    public ImageView guideHelpImage;

    public LinearLayout payChannelLayout;

    public LinearLayout priceLayout;

    public TextView discountPriceTv;

    public TextView promotionTv;

    /**
     * Assigned in onCreateView. Each channel's callback field caches its row view holder.
     */
    public List<PayChannel> priceItems;

    public PayChannel selectedItem;

    public PriceSelectListener priceSelectListener;

    /**
     * One instance, overwritten by every selectPrice call; the listener always receives this same
     * object.
     */
    public InfoItem priceState = new InfoItem();

    public View orderEntranceLayout;

    public View loginEntranceLayout;

    /**
     * 对应 vip_devote_pay_equity_recycler_view
     */
    public RecyclerView equityRecyclerView;

    public VipEquityAdapter equityAdapter;

    public View equityDefaultLayout;

    /**
     * 点击走会员权益说明页
     */
    public View equityMoreTv;

    /**
     * Dispatches on the identity of the clicked view against the stored fields. Views with no
     * match are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v == openActionTv) {
            Context context = v.getContext();
            // autoDismiss(false) stops the buttons from closing the dialog, so the positive
            // callback dismisses it explicitly.
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
            builder.theme(Theme.LIGHT);
            builder.cancelable(false);
            builder.autoDismiss(false);
            builder.cancelable(false);
            builder.title("获取激活码教程");
            builder.content("通过支付宝/QQ/微信等平台加人工客服为好友后，即可发送红包（备注开通时限），客服领取红包后即发送相应时限的激活码给您，该激活码即可用于注册会员或会员续费操作。\n" + "如有任何问题，添加客服微信： demo_service，联系我们处理，非常感谢您对我们的产品支持！");
            builder.positiveText("了解");
            builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    dialog.dismiss();
                }
            });
            builder.negativeText("去购买激活码");
            builder.onNegative(new OpenQrSettingsAction(context));
            builder.show();
        } else if (v == weixinLayout) {
            ResultNavigator.openWeixin(getContext());
        } else if (v == qqLayout) {
            ResultNavigator.openQq(getContext());
        } else if (v == alipayLayout) {
            ResultNavigator.openAlipay(getContext());
        } else if (v == weidianLayout) {
            ResultNavigator.openWeidian(getActivity());
        } else if (v == orderEntranceLayout) {
            ServiceLoader.getService(VipApi.class).showVipDetail(getContext());
        } else if (v == loginEntranceLayout) {
            // Refreshes VIP state with a callback that holds this fragment.
            ServiceLoader.getService(VipApi.class).refreshVip(getContext(), new VipCheckCallback(this));
        } else if (v == equityMoreTv) {
            BundlePlatform.router(getContext(), "vip/equityIntroduce", null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any view exists, which is why refreshOrderEntrance guards against a
        // null layout.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.vip_devote_help_fragment, container, false);
        payChannelLayout = view.findViewById(ResourceIds.vip_devote_pay_channel_vip);
        priceLayout = view.findViewById(ResourceIds.vip_devote_price_layout);
        discountPriceTv = view.findViewById(ResourceIds.devote_help_discount_price);
        openActionTv = view.findViewById(ResourceIds.vip_devote_open_action_tv);
        weixinLayout = view.findViewById(ResourceIds.devoted_wei_xin_layout);
        alipayLayout = view.findViewById(ResourceIds.devoted_zhi_fu_bao_layout);
        qqLayout = view.findViewById(ResourceIds.devoted_qq_layout);
        weidianLayout = view.findViewById(ResourceIds.devoted_wei_dian_layout);
        orderEntranceLayout = view.findViewById(ResourceIds.vip_devote_pay_order_entrance_layout);
        loginEntranceLayout = view.findViewById(ResourceIds.vip_devote_login_entrance_layout);
        introduceTv = view.findViewById(ResourceIds.vip_devote_introduce);
        introduceLayout = view.findViewById(ResourceIds.vip_devote_introduce_layout);
        guideHelpImage = view.findViewById(ResourceIds.vip_devote_guide_help_img);
        vipDeadLineTv = view.findViewById(ResourceIds.devote_help_vip_dead_line);
        TextView vipFunctionTv = view.findViewById(ResourceIds.vip_devote_vip_function_guide_tv);
        promotionTv = view.findViewById(ResourceIds.devote_help_promotion_tv);
        equityRecyclerView = view.findViewById(ResourceIds.vip_devote_pay_equity_recycler_view);
        equityDefaultLayout = view.findViewById(ResourceIds.vip_devote_pay_equity_default_layout);
        equityMoreTv = view.findViewById(ResourceIds.devote_help_vip_equity_more_tv);

        // The equity list is laid out as a grid of three columns.
        int spanCount = 3;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        equityRecyclerView.setLayoutManager(gridLayoutManager);
        equityRecyclerView.setHasFixedSize(true);
        equityAdapter = new VipEquityAdapter();
        equityRecyclerView.setAdapter(equityAdapter);

        openActionTv.setOnClickListener(this);
        weixinLayout.setOnClickListener(this);
        alipayLayout.setOnClickListener(this);
        qqLayout.setOnClickListener(this);
        weidianLayout.setOnClickListener(this);
        orderEntranceLayout.setOnClickListener(this);
        // The login entrance shows only to a logged-out user with non-whitespace stored phone
        // history, and only then gets a click listener.
        if (!VipModel.getInstance().isLoggedIn() &&
                AppUtils2.hasNonWhitespace(PreferenceStore.getString("LOGIN_PHONE_NUMBER_HISTORY"))) {
            loginEntranceLayout.setVisibility(View.VISIBLE);
            loginEntranceLayout.setOnClickListener(this);
        } else {
            loginEntranceLayout.setVisibility(View.GONE);
        }

        equityMoreTv.setOnClickListener(this);
        // Runs after orderEntranceLayout is assigned; before that it would return without doing
        // anything.
        refreshOrderEntrance();

        // 获取配置好的信息
        if (!TextUtils.isEmpty(PreferenceStore.getString("orange_devote_introduce2"))) {
            introduceTv.setText(PreferenceStore.getString("orange_devote_introduce2"));
            introduceLayout.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(PreferenceStore.getString("orange_devote_guide_url"))) {
            guideHelpImage.setVisibility(View.VISIBLE);
            guideHelpImage.setOnClickListener(new GuideClickListener(this));
        }

        // 过期时间；已登录但取不到用户信息时不更新支付渠道的显示
        boolean showPayChannels = true;
        // A logged-in user with no user info leaves the four platform entries as the layout
        // declares them. An expiry time of 0 takes the first label instead of a date.
        if (ServiceLoader.getService(VipApi.class).isLoggedIn()) {
            UserInfo userInfo = ServiceLoader.getService(VipApi.class).getUserInfo();
            if (userInfo != null) {
                long vipExpireTime = userInfo.vipExpireTime;
                if (vipExpireTime == 0) {
                    vipDeadLineTv.setText("（持续增加）");
                } else {
                    CharSequence expiredTime = DateFormatUtils.formatDate(vipExpireTime, "yyyy-MM-dd");
                    vipDeadLineTv.setText(String.format("（%s 到期）", expiredTime));
                }
            } else {
                showPayChannels = false;
            }
        }
        if (showPayChannels) {
            weixinLayout.setVisibility(AppSettingsHolder.getSettings().weixinEnable ?
                    View.VISIBLE : View.GONE);
            weidianLayout.setVisibility(AppSettingsHolder.getSettings().weiDianEnable ?
                    View.VISIBLE : View.GONE);
            alipayLayout.setVisibility(AppSettingsHolder.getSettings().aliPayVipEnable ?
                    View.VISIBLE : View.GONE);
            qqLayout.setVisibility(AppSettingsHolder.getSettings().qqEnable ?
                    View.VISIBLE : View.GONE);
        }

        // Chooses the initial channel from the list.
        priceItems = PayChannels.payChannels();
        if (!priceItems.isEmpty()) {
            PayChannel selected = null;
            //获取后台配置是否有默认选中
            for (int i = priceItems.size() - 1; i >= 0; i--) {
                PayChannelAction item = (PayChannelAction) priceItems.get(i);
                if (item.channel.enabled) {
                    selected = priceItems.get(i);
                }
            }
            //若都没有设置默认选中，则选中第一个
            if (selected == null) {
                selected = priceItems.get(0);
            }
            // Only the chosen channel is marked available here; the others keep their current
            // flag, unlike selectPriceItem.
            selected.available = true;
            this.selectedItem = selected;
            // The listener is notified only if it was set before onCreateView ran.
            if (priceSelectListener != null) {
                priceSelectListener.onPriceItemSelected(selected);
            }
        }
        renderPayChannels();

        // Cached prices render immediately so the list is not empty while fresh data loads.
        List<NewVipOpenPrice> prices = (List<NewVipOpenPrice>) PreferenceStore.
                getList("PRICE_SP_NAME2", NewVipOpenPrice.class);
        if (prices != null) {
            renderPriceList(prices);
        }

        // Starts both asynchronous loads; each subscriber is given this fragment.
        ArticleListTask task = new ArticleListTask();
        Observable.create(task).subscribe(new HelpPriceSubscriber(this));
        ResultNavigator.getInstance().subscribe(new HelpListSubscriber(this));

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so it can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StatusEvent event) {
        refreshOrderEntrance();
    }

    /**
     * Shows the order entrance only when the last order is paid.
     */
    public void refreshOrderEntrance() {
        if (orderEntranceLayout == null) {
            return;
        }
        if (VipModel.getInstance().isLastOrderPaid()) {
            orderEntranceLayout.setVisibility(View.VISIBLE);
        } else {
            orderEntranceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Requires priceItems and payChannelLayout from onCreateView. Holders cached in
     * payChannel.callback are reused, so re-rendering rebinds existing rows instead of adding
     * duplicates. A fresh click listener is attached on every pass.
     */
    public final void renderPayChannels() {
        for (int i = 0; i < priceItems.size(); i++) {
            PayChannel payChannel = priceItems.get(i);
            PayChannelViewHolder holder = (PayChannelViewHolder) payChannel.callback;
            if (holder == null) {
                holder = new PayChannelViewHolder(payChannelLayout);
                payChannel.callback = holder;
                payChannelLayout.addView(holder.rootView);
            }
            holder.bind(payChannel);
            HelpItemClickListener listener = new HelpItemClickListener(this, payChannel);
            View itemLayout = holder.rootView;
            if (itemLayout != null) {
                itemLayout.setOnClickListener(listener);
            }
        }
    }

    /**
     * Clears old rows first, so rendering cached data and then fresh data leaves one row set.
     */
    public final void renderPriceList(List<NewVipOpenPrice> prices) {
        priceLayout.removeAllViews();
        for (NewVipOpenPrice price : prices) {
            View itemView = LayoutInflater.from(getContext()).
                    inflate(LayoutRes.vip_price_item_view, null);
            View itemLayout = itemView.findViewById(ResourceIds.vip_devote_price_layout);
            TextView durationTv = itemView.findViewById(ResourceIds.vip_devote_price_duration);
            TextView deletePriceTv = itemView.findViewById(ResourceIds.vip_devote_delete_price);
            TextView specialPriceTv = itemView.findViewById(ResourceIds.vip_devote_special_price);
            deletePriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
            durationTv.setText(price.vipDuration);
            deletePriceTv.setText(price.originPrice);
            specialPriceTv.setText(price.specialPrice);
            // If several prices are default-selected, all are highlighted but the last one
            // processed determines priceState.
            if (price.defaultSelected) {
                itemLayout.setBackgroundResource(DrawableIds.vip_price_bg);
                selectPrice(price);
            }
            // Each row's listener receives its inner layout and price, so a click can restyle that
            // row.
            itemView.setOnClickListener(new VipPriceClickListener(this, itemLayout, price));
            priceLayout.addView(itemView);
        }
    }

    /**
     * Copies the price's fields into the shared priceState and refreshes the discount and
     * promotion text.
     */
    public final void selectPrice(NewVipOpenPrice price) {
        priceState.title = price.originPrice;
        priceState.subtitle = price.specialPrice;
        priceState.url = price.vipDuration;
        priceState.level = price.vipType;
        priceState.time = price.getVipPrice();
        // The difference is divided by 100 and truncated to an int. For example, 3000 and 1850
        // give 11.
        int cheapPrice = (int) ((price.originVipPrice - price.vipPrice) / 100);
        priceState.count = cheapPrice;
        discountPriceTv.setText(String.format("已立减 %s 元", cheapPrice));
        // 刷新促销文案
        promotionTv.setText(price.promotionDesc);
        if (this.priceSelectListener != null) {
            this.priceSelectListener.onPriceStateChanged(priceState);
        }
    }

    public void setPriceSelectListener(PriceSelectListener priceSelectListener) {
        this.priceSelectListener = priceSelectListener;
    }

    interface PriceSelectListener {

        void onPriceStateChanged(InfoItem item);

        void onPriceItemSelected(PayChannel item);
    }

    /**
     * Selection compares by reference: only the identical instance becomes available and all
     * others are cleared. renderPayChannels then rebinds every holder so the rows show the new
     * flags.
     */
    public static void selectPriceItem(DevoteHelpFragment fragment, PayChannel item) {
        fragment.selectedItem = item;
        if (fragment.priceSelectListener != null) {
            fragment.priceSelectListener.onPriceItemSelected(fragment.selectedItem);
        }
        for (PayChannel payChannel : fragment.priceItems) {
            if (payChannel == item) {
                payChannel.available = true;
            } else {
                payChannel.available = false;
            }
        }
        fragment.renderPayChannels();
    }

    /**
     * Gives every price row the gray background. Each child must be a row inflated by
     * renderPriceList, since the inner layout is looked up by id.
     */
    public static void resetPriceBackgrounds(DevoteHelpFragment fragment) {
        for (int i = 0; i < fragment.priceLayout.getChildCount(); i++) {
            View item = fragment.priceLayout.getChildAt(i);
            View itemLayout = item.findViewById(ResourceIds.vip_devote_price_layout);
            itemLayout.setBackgroundResource(DrawableIds.vip_price_bg_gray);
        }
    }

    public static void selectPrice(DevoteHelpFragment fragment, NewVipOpenPrice price) {
        fragment.selectPrice(price);
    }

    public static void renderPriceList(DevoteHelpFragment fragment, List<NewVipOpenPrice> prices) {
        fragment.renderPriceList(prices);
    }

    /**
     * These static accessors expose the equity views to callers outside the fragment.
     */
    public static RecyclerView getEquityRecyclerView(DevoteHelpFragment fragment) {
        return fragment.equityRecyclerView;
    }

    public static VipEquityAdapter getEquityAdapter(DevoteHelpFragment fragment) {
        return fragment.equityAdapter;
    }

    public static View getEquityDefaultLayout(DevoteHelpFragment fragment) {
        return fragment.equityDefaultLayout;
    }
}
