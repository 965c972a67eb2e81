/*
 * Builds a donation tab in which the user picks a preset or typed amount and a pay channel,
 * confirms in a reusable dialog, and can afterwards be shown a keepsake card that can be saved as
 * an image. onCreateContentView wires every view, loads guide texts from preferences, selects a
 * default channel and price, and starts the portal grid and QR image loads. Amounts are kept in
 * cents in priceState; the pay button validates them and hands them to showConfirmDialog. The
 * static accessors let listener classes that hold a fragment reference read and change its state.
 */
package com.syravia.common.s.plan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.widget.GridLayoutManager;
import com.syravia.common.base.BaseTabFragment;
import com.syravia.common.s.api.bean.DevotePlanMessage;
import com.syravia.common.s.api.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

import app.config2.ServerUrl;
import app.service.ServiceLoader;
import app.main.common.storage.prefs.PreferenceStore;
import app.statusbar2.AppUtils;
import app.statusbar2.DateFormatUtils;
import app.config2.AppSettingsHolder;
import app.share.panel.model.ShareData;
import app.share.panel.model.ShareService;
import app.core.module.vip.R;
import app.core.module.vip.ShareConfig;
import app.vip.pay.channel.PayChannelAction;
import app.vip.pay.channel.PayRow;
import app.vip.pay.channel.PayChannel;
import app.vip.pay.channel.PayChannelViewHolder;
import app.vip.pay.channel.PayChannels;
import app.plan.ui.AdapterListSubscriber;
import app.plan.ui.BaseFragmentCallback;
import app.plan.ui.CloseConfirmListener;
import app.plan.ui.SelectPlanOneListener;
import app.plan.ui.PlanItemClickListener;
import app.plan.ui.PlanFocusListener;
import app.plan.ui.PlanMessageClickListener;
import app.plan.ui.CoverImageCallback;
import app.plan.ui.CoverLongClickListener;
import app.plan.ui.SaveImageSubscriber;
import app.plan.ui.SelectPlanTwoListener;
import app.plan.ui.SupportClickListener;
import app.pay.account.VipModel;
import app.vip.money.PayInfo;
import app.util.AppUtils2;
import vip.api.VipApi;
import vip.bean.InfoItem;
import vip.bean.PayOrder;
import app.portal.data.PortalAdapter;
import app.portal.data.PortalFetcher;
import app.bundle.StringUtils;
import com.afollestad.materialdialogs.MaterialDialog;
import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class SupportUsFragment extends BaseTabFragment implements View.OnClickListener {

    /**
     * 捐赠面板弹窗
     */
    public MaterialDialog confirmDialog;

    /**
     * Holds one row per pay channel; it lives inside the confirm dialog layout, not the tab
     * layout, so the channel choice is made in the dialog.
     */
    public LinearLayout priceContainer;

    /**
     * 捐赠面板弹框布局
     */
    public View confirmDialogView;

    /**
     * 捐赠面板确认支付按钮
     */
    public View confirmPayButton;

    /**
     * 捐赠面板弹框显示的金额
     */
    public TextView confirmPrice;

    /**
     * 捐赠给面板弹窗补充文字
     */
    public TextView confirmText;

    /**
     * Remark box inside the confirm dialog; showConfirmDialog prefills it from remarkInput each
     * time the dialog opens.
     */
    public EditText confirmRemark;

    /**
     * 价格选择输入框
     */
    public EditText priceInput;

    /**
     * 捐赠留言
     */
    public EditText remarkInput;

    /**
     * 其他价格选择按钮
     */
    public View otherPriceButton;

    /**
     * 捐赠按钮，点击弹出确认弹框
     */
    public TextView payButton;

    /**
     * 简介文本
     */
    public TextView introduce;

    /**
     * 团队介绍
     */
    public TextView teamIntro;

    /**
     * app推广按钮
     */
    public View shareAppButton;

    public ImageView shareQrImage;

    /**
     * 我要五星好评按钮
     */
    public View ratingButton;

    /**
     * Last preset picked; choosing a custom amount clears each option's selected flag but leaves
     * this reference unchanged.
     */
    public PriceOption selectedOption;

    /**
     * Replaced wholesale by the donate channel list in onCreateContentView.
     */
    public List<PayChannel> plans = new ArrayList<PayChannel>();

    public List<PriceOption> priceOptions = new ArrayList<PriceOption>();

    /**
     * amount is in cents; enabled true means the typed value in priceInput is used instead of
     * amount.
     */
    public PayInfo priceState;

    public PayChannel selectedPlan;

    public RecyclerView portalRecycler;

    public PortalAdapter portalAdapter;

    /**
     * 引导文案1
     */
    public TextView devoteDescText;

    /**
     * 引导文案2
     */
    public TextView followDescText;

    /**
     * 引导文案3
     */
    public TextView rateDescText;

    /**
     * 引导文案4
     */
    public TextView shareDescText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.vip_support_us_fragment, container, false);

        // Inflated once with no parent and kept, because showConfirmDialog attaches this same view
        // to a dialog built only once.
        confirmDialogView = LayoutInflater.from(getContext()).inflate(R.layout.vip_plan_devote_confirm_dialog, null);
        priceContainer = confirmDialogView.findViewById(R.id.devote_pay_container);
        confirmPayButton = confirmDialogView.findViewById(R.id.devote_plan_confirm_pay);
        confirmPrice = confirmDialogView.findViewById(R.id.devote_pay_confirm_price);


        confirmRemark = confirmDialogView.findViewById(R.id.input_devote_confirm_remark);
        confirmText = confirmDialogView.findViewById(R.id.vip_plan_devote_confirm_text_tv);

        introduce = view.findViewById(R.id.vip_devote_introduce);
        ratingButton = view.findViewById(R.id.devote_plan_rating_btn);
        shareAppButton = view.findViewById(R.id.devote_plan_share_app_btn);
        teamIntro = view.findViewById(R.id.team_intro);

        otherPriceButton = view.findViewById(R.id.vip_develop_plan_other_price_btn);
        priceInput = view.findViewById(R.id.input_price);
        remarkInput = view.findViewById(R.id.input_devote_remark);
        payButton = view.findViewById(R.id.devote_pay);
        portalRecycler = view.findViewById(R.id.devote_portal_recycler);
        shareQrImage = view.findViewById(R.id.devote_plan_app_share_qr_code_img);

        devoteDescText = view.findViewById(R.id.support_us_devote_desc_tv);
        followDescText = view.findViewById(R.id.support_us_follow_desc_tv);
        rateDescText = view.findViewById(R.id.support_us_rate_desc_tv);
        shareDescText = view.findViewById(R.id.support_us_share_desc_tv);

        // The preference key is the server base URL plus the name; the built-in text is used when
        // nothing is stored under it.
        String devoteDesc = PreferenceStore.getString(buildUrl("devoteDesc"), "如果你喜欢我们的产品，可随意捐赠，请我们喝可乐，万分感谢，鼓励我们做得更好！");
        devoteDescText.setText(devoteDesc);

        String followDesc = PreferenceStore.getString(buildUrl("followDesc"), "关注我们的官方账号不迷路！感谢你的支持~");
        followDescText.setText(followDesc);

        String rateDesc = PreferenceStore.getString(buildUrl("rateDesc"), "求大佬给个五星好评，你们的支持是我们继续坚持下去的动力");
        rateDescText.setText(rateDesc);

        String shareDesc = PreferenceStore.getString(buildUrl("shareDesc"), "把咱们的应用安利推广给身边需要的朋友吧！好东西要给大家分享，感谢你的支持！");
        shareDescText.setText(shareDesc);

        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        portalAdapter = new PortalAdapter();
        portalRecycler.setLayoutManager(manager);
        portalRecycler.setAdapter(portalAdapter);
        payButton.setOnClickListener(this);
        otherPriceButton.setOnClickListener(this);
        shareAppButton.setOnClickListener(this);
        ratingButton.setOnClickListener(this);

        priceState = new PayInfo();
        inputClickListener = new PlanMessageClickListener(this);
        inputFocusListener = new PlanFocusListener(this);
        remarkInput.setOnClickListener(inputClickListener);
        priceInput.setOnClickListener(inputClickListener);
        remarkInput.setOnFocusChangeListener(inputFocusListener);
        priceInput.setOnFocusChangeListener(inputFocusListener);

        // Layout default texts are overwritten only when the settings supply a non-empty value.
        String intro = AppSettingsHolder.getSettings().intro;
        String team_intro = AppSettingsHolder.getSettings().teamIntro;
        if (!TextUtils.isEmpty(intro)) {
            introduce.setText(intro);
        }
        if (!TextUtils.isEmpty(team_intro)) {
            teamIntro.setText(team_intro);
        }

        // Iterating from last to first and overwriting on each enabled match leaves the
        // lowest-index enabled channel: for [A off, B on, C on] it visits C, then B, ending on B.
        // With none enabled the first is used. Each element must be a PayChannelAction or the cast
        // throws.
        this.plans = PayChannels.donateChannels();
        if (this.plans.isEmpty() == false) {
            PayChannel plan = null;
            for (int i = this.plans.size() - 1; i >= 0; i--) {
                PayChannelAction item = (PayChannelAction) this.plans.get(i);
                if (item.channel.enabled) {
                    plan = this.plans.get(i);
                }
            }
            if (plan == null) {
                plan = this.plans.get(0);
            }
            plan.available = true;
            selectedPlan = plan;
        }
        // Builds the channel rows now that plans and the default choice are set.
        refreshPlans();
        TextView firstPriceButton = view.findViewById(R.id.first_price_button);
        TextView secondPriceButton = view.findViewById(R.id.second_price_button);
        TextView thirdPriceButton = view.findViewById(R.id.third_price_button);
        TextView fourthPriceButton = view.findViewById(R.id.fourth_price_button);
        TextView fifthPriceButton = view.findViewById(R.id.fifth_price_button);
        // This local shadows the otherPriceButton field, which is why the field is reached through
        // this. below.
        TextView otherPriceButton = view.findViewById(R.id.other_price_button);
        BaseFragmentCallback callback = new BaseFragmentCallback(this);
        // Amounts are cents: 233 is labelled "2.33元", 1000 is labelled "10.0元" because the float
        // is printed as is. The first option starts selected.
        priceOptions.add(selectedOption = new PriceOption(firstPriceButton, true, 233, callback));
        priceOptions.add(new PriceOption(secondPriceButton, false, 666, callback));
        priceOptions.add(new PriceOption(thirdPriceButton, false, 1000, callback));
        priceOptions.add(new PriceOption(fourthPriceButton, false, 2333, callback));
        priceOptions.add(new PriceOption(fifthPriceButton, false, 6666, callback));
        priceOptions.add(new PriceOption(otherPriceButton, false, 9800, callback));

        // Copies the first option's 233 into priceState, turns custom mode off and hides
        // priceInput.
        updatePriceSelection(selectedOption);

        // Giving the button focus keeps both input fields from starting focused.
        this.otherPriceButton.setFocusable(true);
        this.otherPriceButton.setFocusableInTouchMode(true);
        this.otherPriceButton.requestFocus();

        // Without a scheduler set here, the fetcher runs on the subscribing thread unless it
        // switches threads itself.
        Observable.create(new PortalFetcher()).subscribe(new AdapterListSubscriber(this));
        AppUtils.loadImage(getContext(), PreferenceStore.getString(ShareConfig.buildKey("app_share_image_url"), ShareConfig.getDefaultShareImageUrl()), shareQrImage);
        return view;
    }

    public final String buildUrl(String path) {
        return ServerUrl.baseUrl + path;
    }

    /**
     * A null argument deselects every option without touching priceState; the custom amount path
     * relies on this after setting enabled itself. A matching option writes its cents into
     * priceState, switches custom mode off and hides priceInput. Null options and options without
     * a label are skipped for styling.
     */
    public final void updatePriceSelection(PriceOption selected) {
        for (PriceOption option : priceOptions) {
            if (option == null) {
                continue;
            }
            if (selected != null && option == selected) {
                option.selected = true;
                priceState.amount = option.amount;
                priceState.enabled = false;
                AppUtils2.setVisibility(priceInput, View.GONE);
            } else {
                option.selected = false;
            }
            if (option.label == null) {
                continue;
            }
            if (option.selected) {
                option.label.setBackgroundResource(R.drawable.vip_devote_price_bg);
                option.label.setTextColor(ContextCompat.getColor(SupportUsFragment.this.getContext(), R.color.red));
            } else {
                option.label.setBackgroundResource(R.drawable.vip_devote_price_bg_gray);
                option.label.setTextColor(ContextCompat.getColor(SupportUsFragment.this.getContext(), R.color.ui_gray1));
            }
        }
    }

    /**
     * One preset amount button; it registers itself as the label's click listener, so label must
     * not be null.
     */
    private class PriceOption implements View.OnClickListener {

        public TextView label;

        public boolean selected;

        public long amount;

        public PriceSelectListener listener;

        public PriceOption(TextView label, boolean selected, long amount, PriceSelectListener listener) {
            this.label = label;
            this.selected = selected;
            this.amount = amount;
            this.label.setOnClickListener(this);
            this.listener = listener;
            if (amount > 0) {
                // 666 cents gives 666 / 100.0f = 6.66, shown as "6.66元"; zero or negative amounts
                // show the "other amount" text instead.
                this.label.setText(String.format("%s元", amount / 100.0f));
            } else {
                this.label.setText("其他金额");
            }
        }

        @Override
        public void onClick(View view) {
            if (this.listener != null) {
                // Any listener other than a BaseFragmentCallback would fail this cast; the
                // callback's fragment is updated first as selectedOption, then restyled.
                BaseFragmentCallback callback = (BaseFragmentCallback) this.listener;
                SupportUsFragment.setSelectedOption(callback.fragment, this);
                SupportUsFragment.selectOption(callback.fragment, this);
            }
        }
    }

    /**
     * Empty type used only to pass the callback into PriceOption.
     */
    public interface PriceSelectListener {
    }

    @Override
    public void onClick(View v) {
        // Handles the pay, custom amount, rating and share buttons; price presets and the input
        // fields have their own listeners.
        int targetId = v.getId();
        if (R.id.devote_pay == targetId) {
            if (this.selectedPlan == null) {
                return;
            }
            InfoItem item = new InfoItem();

            long amount = 0L;
            // Typed input is whole yuan, so "5" becomes 500 cents; text that is not an integer,
            // such as "5.5" or empty, is caught and falls to 0, which the next check rejects.
            if (this.priceState.enabled) {

                try {
                    amount = Long.valueOf(this.priceInput.getText().toString().trim()) * 100;
                } catch (Exception e) {
                    e.printStackTrace();
                    amount = 0L;
                }

            } else {
                amount = this.priceState.amount;
            }
            if (amount <= 0) {
                AppUtils.showShortToast("金额错误，请重新输入");
                return;
            }
            // The cap is in cents: 52000 is 520 yuan, so a typed "520" passes and "521" is
            // refused.
            if(amount>52000) {
                AppUtils.showShortToast("捐赠金额不能大于520元");
                return;
            }
            // time carries the amount in cents into the confirm dialog and its pay listener.
            item.time = amount;
            this.showConfirmDialog(item);

        } else if (v == this.otherPriceButton) {
            // Entering custom mode: shows and focuses priceInput, forces the keyboard, then clears
            // preset highlighting while keeping enabled true. getActivity must not be null here.
            EventBus.getDefault().post(new DevotePlanMessage(true));
            this.priceInput.setVisibility(View.VISIBLE);
            this.priceInput.setFocusable(true);
            this.priceInput.setFocusableInTouchMode(true);
            this.priceInput.requestFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(this.priceInput, InputMethodManager.SHOW_FORCED);
            }
            this.priceState.enabled = true;

            this.updatePriceSelection(null);
        } else if (v == this.ratingButton) {
            // The rated flag is stored before the store is opened, so it is set even when no
            // market app is found.
            PreferenceStore.putBoolean("hasRate", true);
            Context context = getContext();
            try {
                Uri uri = Uri.parse("market://details?id=" + AppUtils.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // startActivity throws when nothing handles the market URI, which lands in the
                // catch and skips this thank-you toast.
                context.startActivity(intent);
                AppUtils.showShortToast("大佬的好评orz，你们的支持是我们不断更新APP的动力，万分感谢(\u0e51\u2022\u0300\u3142\u2022\u0301)\u0648\u2727");
            } catch (Exception e) {
                AppUtils.showShortToast("抱歉，未找到应用市场");
            }
        } else if (v == this.shareAppButton) {
            Context context = getContext();
            ShareService service = ServiceLoader.getService(ShareService.class);
            ShareData data = new ShareData("NET_IMAGE");
            // The share image URL is read under the base URL plus the name, with the same default
            // as the QR image.
            String shareImageUrl = PreferenceStore.getString(ServerUrl.baseUrl + "app_share_image_url", ShareConfig.getDefaultShareImageUrl());
            data.netImageUrl = shareImageUrl;
            service.share(context, data);
        }
    }

    public View.OnClickListener inputClickListener;

    public View.OnFocusChangeListener inputFocusListener;

    /**
     * Creates a row holder for a channel only the first time, stores it in plan.callback and adds
     * its view to priceContainer, so later calls rebind existing rows instead of adding
     * duplicates. Each call attaches a fresh click listener bound to its channel. Every stored
     * callback must be a PayChannelViewHolder.
     */
    public final void refreshPlans() {
        for (int i = 0; i < this.plans.size(); i++) {
            PayChannel plan = this.plans.get(i);
            PayRow callback = plan.callback;
            if (callback == null) {
                PayChannelViewHolder newHolder = new PayChannelViewHolder(priceContainer);
                callback = newHolder;
                plan.callback = callback;
                priceContainer.addView(newHolder.rootView);
            }
            PayChannelViewHolder holder = (PayChannelViewHolder) callback;
            holder.bind(plan);
            PlanItemClickListener listener = new PlanItemClickListener(this, plan);
            if (holder.rootView != null) {
                holder.rootView.setOnClickListener(listener);
            }
        }
    }

    public static MaterialDialog getConfirmDialog(SupportUsFragment fragment) {
        return fragment.confirmDialog;
    }

    public static PayChannel getSelectedPlan(SupportUsFragment fragment) {
        return fragment.selectedPlan;
    }

    /**
     * Returns the dialog's remark box, not remarkInput on the tab.
     */
    public static EditText getRemarkInput(SupportUsFragment fragment) {
        return fragment.confirmRemark;
    }

    /**
     * The dialog is built once and reused because the shared confirmDialogView can belong to only
     * one parent. Each call refreshes the price and remark and replaces the pay listener with one
     * bound to this order; 500 cents displays as "5.0元".
     */
    public void showConfirmDialog(InfoItem orderInfo) {
        if (confirmDialog == null) {
            //构建生成弹框
            MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
            builder.customView(confirmDialogView, true);
            confirmDialog = builder.build();
        }

        confirmPrice.setText(String.format("%s元", orderInfo.time / 100f));
        confirmRemark.setText(remarkInput.getText().toString());
        // A stored non-empty text replaces the layout's default supplementary text; otherwise the
        // earlier text stays.
        String confirmText = PreferenceStore.getString("devote_confirm_dialog_text");
        if (StringUtils.isNotEmpty(confirmText)) {
            this.confirmText.setText(confirmText);
        }
        confirmPayButton.setOnClickListener(new SupportClickListener(this, orderInfo));

        // Focus goes to the price text so the prefilled remark box does not open the keyboard.
        confirmPrice.setFocusable(true);
        confirmPrice.setFocusableInTouchMode(true);
        confirmPrice.requestFocus();
        confirmDialog.show();
    }

    public static void selectOption(SupportUsFragment fragment, PriceOption option) {
        fragment.updatePriceSelection(option);
    }

    /**
     * Marks only the chosen channel as available and rebinds every row so the highlight follows
     * the choice.
     */
    public static void selectPlan(SupportUsFragment fragment, PayChannel plan) {
        fragment.selectedPlan = plan;
        for (PayChannel item : fragment.plans) {
            if (item == plan) {
                item.available = true;
            } else {
                item.available = false;
            }
        }

        fragment.refreshPlans();
    }

    /**
     * The cover list is fetched asynchronously and the callback fills the given image view.
     */
    public final void loadQrImage(ImageView qrCodeImg) {
        VipModel.getInstance().fetchCoverList(new CoverImageCallback(this, qrCodeImg));
    }

    /**
     * payPrice is printed as given, without the cents conversion used elsewhere.
     */
    public final void showMarkCard(PayOrder payOrder, float payPrice, String desc) {
        // shared with the card's action and close listeners
        boolean[] cardSaved = {false};
        // One-element arrays let the listeners below change these values after this method
        // returns.
        int[] saveCount = {0};
        View cardView = LayoutInflater.from(getContext()).inflate(R.layout.vip_view_devote_mark_card_view, null);
        View cardLayout = cardView.findViewById(R.id.devote_mark_card_layout);
        TextView priceText = cardView.findViewById(R.id.devote_mark_card_price_tv);
        TextView messageText = cardView.findViewById(R.id.devote_mark_card_message_tv);
        TextView authorText = cardView.findViewById(R.id.devote_mark_card_author_tv);
        TextView bottomNumText = cardView.findViewById(R.id.devote_mark_bottom_num_tv);
        TextView portalText = cardView.findViewById(R.id.devote_mark_app_portal_tv);
        View downloadLayout = cardView.findViewById(R.id.devote_mark_card_action_download_layout);
        View shareLayout = cardView.findViewById(R.id.devote_mark_card_action_share_layout);
        View closeImg = cardView.findViewById(R.id.vip_card_close_img);
        TextView dayText = cardView.findViewById(R.id.date_signature_day_tv);
        TextView monthYearText = cardView.findViewById(R.id.date_signature_month_year_tv);
        ImageView cardImg = cardView.findViewById(R.id.devote_mark_card_img);
        // Falls back to a fixed app name when none is available.
        portalText.setText(String.format("%s充电用户认证",
                StringUtils.isEmpty(AppUtils.getAppName()) ? "MyApp" : AppUtils.getAppName()));
        if (StringUtils.isNotEmpty(desc)) {
            messageText.setText(String.format("留言：%s", desc));
        } else {
            messageText.setText("不忘初心，方得始终");
        }
        priceText.setText(String.format("%s元", payPrice));
        bottomNumText.setText(String.format("id: %s", payOrder.outTradeNo));
        UserInfo info = ServiceLoader.getService(VipApi.class).getUserInfo();
        if (info != null && StringUtils.isNotEmpty(info.nickname)) {
            authorText.setText(new StringBuilder().append("- ").append(info.nickname).toString());
        } else {
            authorText.setText("- 匿名");
        }
        downloadLayout.setOnClickListener(new SelectPlanOneListener(this, saveCount, cardSaved, cardLayout));
        shareLayout.setOnClickListener(new SelectPlanTwoListener(this, saveCount, cardSaved, cardLayout));
        long currentTimeMillis = System.currentTimeMillis();
        dayText.setText(String.valueOf(DateFormatUtils.getDayOfMonth(currentTimeMillis)));
        monthYearText.setText(String.format("%s %d", DateFormatUtils.getMonthName(currentTimeMillis),
                DateFormatUtils.getYear(currentTimeMillis)));
        loadQrImage(cardImg);
        cardImg.setOnLongClickListener(new CoverLongClickListener(this, cardImg));
        // The card cannot be dismissed by back or outside touch; closing goes through the close
        // image's listener, attached after show.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.cancelable(false);
        builder.canceledOnTouchOutside(false);
        builder.cancelable(false);
        builder.customView(cardView, false);
        MaterialDialog dialog = builder.build();
        dialog.show();
        closeImg.setOnClickListener(new CloseConfirmListener(this, cardSaved, dialog));
    }

    /**
     * Renders markView at its current size into an ARGB_8888 bitmap, so the view must already be
     * laid out; a zero width or height makes createBitmap throw. The file is named from the
     * current time with a .jpg suffix, and saveType == 1 is passed on as the save call's flag.
     */
    public final void saveViewImage(int saveType, View markView) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title("正在处理中");
        builder.content("请稍等...");
        builder.progress(true, 0);
        // The progress dialog is handed to the subscriber, which receives the save result.
        MaterialDialog progressDialog = builder.show();
        Bitmap bitmap = Bitmap.createBitmap(markView.getWidth(), markView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.save();
        markView.draw(canvas);
        canvas.restore();
        AppUtils2.saveBitmapAsync(bitmap, getContext(), ".jpg", "" + System.currentTimeMillis(), saveType == 1)
                .subscribe(new SaveImageSubscriber(this, progressDialog, saveType));
    }

    /**
     * Static accessors and forwarders that let code holding a fragment reference update selection,
     * load images and show the card.
     */
    public static PriceOption setSelectedOption(SupportUsFragment fragment, PriceOption option) {
        return fragment.selectedOption = option;
    }

    public static void loadQrImageFor(SupportUsFragment fragment, ImageView qrCodeImg) {
        fragment.loadQrImage(qrCodeImg);
    }

    public static void saveViewImageFor(SupportUsFragment fragment, int saveType, View markView) {
        fragment.saveViewImage(saveType, markView);
    }

    public static void showMarkCardFor(SupportUsFragment fragment, PayOrder payOrder, float payPrice, String desc) {
        fragment.showMarkCard(payOrder, payPrice, desc);
    }

    public static PortalAdapter getPortalAdapter(SupportUsFragment fragment) {
        return fragment.portalAdapter;
    }
}
