/*
 * Shows a centered privacy-policy consent dialog with a fixed numbered notice, two buttons and two
 * tappable text lines, driven by a PolicyPermissionDialogConfig set through setConfig before
 * showing. onCreateDialog builds the window, and onCreateView fills the texts and applies the
 * config once. onShow widens the window and fires onShown, and dismiss fires onShown again.
 * onClick routes taps to the config's button and link listeners. showInActivity replaces any
 * earlier instance tagged TAG and shows this one as a back-stack entry.
 */
package com.syravia.common.base.privacy;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.statusbar2.AppUtils;
import app.permission.dialog.PermissionActionListener;
import app.permission.dialog.PolicyBackKeyListener;
import app.resource.ids.ViewIds;
import app.resource.ids.LayoutIds;
import app.common.module.base.StyleIds;

/**
 * 隐私权限拒绝托管方案弹窗
 */

public class PolicyPermissionDialog extends DialogFragment implements DialogInterface.OnShowListener, View.OnClickListener {
    /**
     * Tag that showInActivity uses to find and remove an earlier instance.
     */
    public static final String TAG = PolicyPermissionDialog.class.getSimpleName();
    public final DisplayMetrics metrics = new DisplayMetrics();
    /**
     * Read once in onCreateView, so it must be set before the view exists.
     */
    public PolicyPermissionDialogConfig config;
    public Window window;
    public View rootView, cancelButton, confirmButton;
    public TextView firstContent, secondContent, policyLink;
    /**
     * Items 2 to 8 of the notice, shown in secondContent only when a config is set. Item 1 is the
     * policyLink text set in onCreateView.
     */
    public String policyItems = "2. 为向您提供我们应用相关基本功能，我们会收集、使用必要的信息；\n" +
            "3. 为保障您的账户与使用安全，需要您授权我们获取您的设备信息权限，您有权拒绝或取消授权；\n" +
            "4. 为保障您在使用过程中，图片能正常显示和下载到本地，需要您授权我们本地存储权限；\n" +
            "5. 我们会采取业界先进的安全措施保护你的权益；\n" +
            "6. 我们不会从第三方处获取、共享或向其提供您的信息；\n" +
            "7. 您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道；\n" +
            "8. 点击同意即同意以上所有内容，感谢贵用户对搜图神器一直以来的支持";

    @Override
    public void dismiss() {
        // Skipped when there is no live activity. Exceptions, including from onShown, are
        // swallowed, and a throwing onShown skips the dismissal.
        if (getActivity() != null && !getActivity().isFinishing()) {
            try {
                // 弹窗消失监听回调
                if (config != null) {
                    config.onShown();
                }
                super.dismiss();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Either button is dismissed first when dismissOnButton is true. The cancelButton field
        // fires confirmListener and the confirmButton field fires cancelListener, which matches
        // the view ids each field was bound to in onCreateView.
        if (view == cancelButton) {
            if (config != null && config.dismissOnButton) {
                dismiss();
            }
            if (config != null && config.confirmListener != null) {
                config.confirmListener.onClick(view);
            }
        } else if (view == confirmButton) {
            if (config != null && config.dismissOnButton) {
                dismiss();
            }
            if (config != null && config.cancelListener != null) {
                config.cancelListener.onClick(view);
            }
        } else if (view == firstContent) {
            // Link taps do nothing when no config is set.
            if (config != null && config.firstLinkListener != null) {
                // The whole first paragraph is the tap target, not just the underlined policy
                // title.
                config.firstLinkListener.onClick();
            }
        } else if (view == policyLink) {
            // policyLink, the item 1 line, fires secondLinkListener; taps on secondContent are not
            // handled.
            if (config != null && config.secondLinkListener != null) {
                config.secondLinkListener.onClick();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), StyleIds.home_goods_dialog_style);
        // Default only; replaced by config.cancelOnTouchOutside in onCreateView.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(this);
        window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(StyleIds.pop_window_anim_style);
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        /**
         * 监听物理返回键
         */
        dialog.setOnKeyListener(new PolicyBackKeyListener(PolicyPermissionDialog.this));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = LayoutInflater.from(getActivity()).inflate(LayoutIds.policy_permission_dialog, null);
        // The view with id cun_simple_dialog_tv_button_cancel is stored as confirmButton, and the
        // one with id cun_simple_dialog_tv_button_confirm is stored as cancelButton below.
        confirmButton = rootView.findViewById(ViewIds.cun_simple_dialog_tv_button_cancel);
        firstContent = (TextView) rootView.findViewById(ViewIds.cun_simple_dialog_tv_content1);
        secondContent = (TextView) rootView.findViewById(ViewIds.cun_simple_dialog_tv_content2);
        cancelButton = rootView.findViewById(ViewIds.cun_simple_dialog_tv_button_confirm);
        policyLink = (TextView) rootView.findViewById(ViewIds.cun_simple_dialog_tv_user_policy);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // Listeners are attached even without a config; onClick then ignores every tap.
        firstContent.setOnClickListener(this);
        policyLink.setOnClickListener(this);
        // Without a config the texts, color and cancel flags keep their layout and onCreateDialog
        // defaults.
        if (config != null) {
            secondContent.setText(policyItems);
            // A null or empty appName becomes 应用. The font tag colors and underlines only the
            // policy title.
            firstContent.setText(Html.fromHtml(String.format("亲，感谢您对%s一直以来的信任！\n我们依据最新的监管要求更新了 <font color =#ff4400><u>《隐私权政策》</u></font>，特向您说明如下：", TextUtils.isEmpty(config.appName) ? "应用" : config.appName)));
            policyLink.setText(Html.fromHtml("1. 为使我们能够更好的服务您，需要您遵循同意 <font color =#ff4400><u>《用户使用协议》</u></font>方可使用本产品"));
            if (config.color != 0) {
                // Colors cancelButton, the view with id cun_simple_dialog_tv_button_confirm; zero
                // leaves it unchanged.
                cancelButton.setBackgroundColor(config.color);
            }
            // These override the settings made in onCreateDialog.
            if (getDialog() != null) {
                getDialog().setCancelable(config.cancelable);
                getDialog().setCanceledOnTouchOutside(config.cancelOnTouchOutside);
            }
        }
        return rootView;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            if (window != null) {
                WindowManager.LayoutParams wl = window.getAttributes();
                // Width is the screen width minus dp2px(84); on a 1080-pixel screen where that
                // returns 252, the dialog is 828 pixels wide.
                wl.width = metrics.widthPixels - AppUtils.dp2px(84.0f);
                window.setAttributes(wl);
            }
            // 弹窗显示回调
            if (config != null) {
                // Runs on every show, after the resize.
                config.onShown();
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // The removal of this instance is committed before it is added again; any exception is
            // printed and swallowed.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showInActivity(Activity activity) {
        // A null or finishing activity shows nothing, and exceptions here are swallowed silently.
        if (activity != null && !activity.isFinishing()) {
            try {
                FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
                Fragment prev = activity.getFragmentManager().findFragmentByTag(TAG);
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                // This is the transaction overload of show, which adds this fragment to ft and
                // commits it, so the override above and its removal are not used.
                show(ft, TAG);
            } catch (Exception e) {
            }
        }
    }

    public void setConfig(PolicyPermissionDialogConfig config) {
        this.config = config;
    }

    /**
     * Defaults give no tint, no cancel on outside touch, cancelable, and dismissal on either
     * button. Override onShown to hear both show and dismiss.
     */
    public static class PolicyPermissionDialogConfig {
        public int color;
        public boolean cancelOnTouchOutside;
        public View.OnClickListener confirmListener;
        public boolean cancelable = true, dismissOnButton = true;
        public String appName;
        public View.OnClickListener cancelListener;
        /**
         * firstLinkListener fires for taps on firstContent and secondLinkListener for taps on
         * policyLink, each with no arguments.
         */
        public PermissionActionListener firstLinkListener;
        public PermissionActionListener secondLinkListener;

        /**
         * 弹窗显示及关闭时回调
         */
        public void onShown() {
        }
    }
}
