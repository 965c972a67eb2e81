/*
 * Shows a centered dialog that tells the user which of three runtime permissions the app will ask
 * for, driven by a DynamicPermissionDialogConfig set through setConfig before showing.
 * onCreateDialog builds the window, and onCreateView inflates the layout and applies the config
 * once. onShow then widens the window and fires the config's onShown hook. dismiss fires the same
 * hook again, so a config subclass hears both events through one method. showInActivity replaces
 * any earlier instance tagged TAG and shows this one as a back-stack entry.
 */
package com.syravia.common.base.privacy;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.statusbar2.AppUtils;
import app.permission.dialog.DynamicBackKeyListener;
import app.resource.ids.ViewIds;
import app.resource.ids.LayoutIds;
import app.common.module.base.StyleIds;

/**
 * 动态权限托管弹窗
 */

public class DynamicPermissionDialog extends DialogFragment implements DialogInterface.OnShowListener, View.OnClickListener {
    /**
     * Fragment tag that showInActivity uses to find and remove an earlier instance before adding
     * this one.
     */
    public static final String TAG = DynamicPermissionDialog.class.getSimpleName();
    /**
     * Filled in onCreateDialog and refilled in onShow, where its width sets the dialog width.
     */
    public final DisplayMetrics metrics = new DisplayMetrics();
    /**
     * Read once in onCreateView, so it must be set before the view is created. Later changes
     * affect only onClick, onShow and dismiss.
     */
    public DynamicPermissionDialogConfig config;
    /**
     * Captured in onCreateDialog so onShow can resize it.
     */
    public Window window;
    public View rootView, nextButton, storageLayout, deviceLayout, locationLayout;
    public TextView titleView, contentView;
    public ImageView deviceIcon, storageIcon, locationIcon;

    @Override
    public void dismiss() {
        // Does nothing when there is no activity or it is finishing. An exception from onShown or
        // from super.dismiss is swallowed, and a throwing onShown skips the dismissal.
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
        // Only the next button is handled. With dismissOnConfirm true, the dialog is dismissed
        // first and then confirmListener runs. With it false, the dialog stays up and only the
        // listener runs.
        if (view == nextButton) {
            if (config != null && config.dismissOnConfirm) {
                dismiss();
            }
            if (config != null && config.confirmListener != null) {
                config.confirmListener.onClick(view);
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
        // Default only; onCreateView replaces it with config.cancelOnTouchOutside when a config is
        // set.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(this);
        window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(StyleIds.pop_window_anim_style);
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        /**
         * 监听物理返回键
         */
        dialog.setOnKeyListener(new DynamicBackKeyListener(DynamicPermissionDialog.this));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the container argument is ignored and the root's layout
        // attributes are not applied against a parent.
        rootView = LayoutInflater.from(getActivity()).inflate(LayoutIds.dynamic_permission_dialog, null);
        nextButton = rootView.findViewById(ViewIds.cun_simple_dialog_tv_next_btn);
        deviceLayout = rootView.findViewById(ViewIds.cun_permission_device_layout);
        locationLayout = rootView.findViewById(ViewIds.cun_permission_location_layout);
        storageLayout = rootView.findViewById(ViewIds.cun_permission_storage_layout);
        titleView = (TextView) rootView.findViewById(ViewIds.cun_simple_dialog_tv_title);
        contentView = (TextView) rootView.findViewById(ViewIds.cun_simple_dialog_tv_content);
        deviceIcon = (ImageView) rootView.findViewById(ViewIds.permission_dialog_device);
        storageIcon = (ImageView) rootView.findViewById(ViewIds.permission_dialog_storage);
        locationIcon = (ImageView) rootView.findViewById(ViewIds.permission_dialog_location);
        nextButton.setOnClickListener(this);
        // Without a config nothing below runs, and the rows, texts, colors and cancel flags keep
        // their layout and onCreateDialog defaults.
        if (config != null) {
            // All three rows start hidden, and each reappears only if its permission is in the
            // list. For example, {READ_PHONE_STATE, CAMERA} shows just the device row. Other
            // permissions show nothing, duplicates change nothing, and a null or empty array
            // leaves all three hidden.
            storageLayout.setVisibility(View.GONE);
            deviceLayout.setVisibility(View.GONE);
            locationLayout.setVisibility(View.GONE);
            final String[] mPermissions = config.permissions;
            if (mPermissions != null && mPermissions.length > 0) {
                for (String s : mPermissions) {
                    if (Manifest.permission.READ_PHONE_STATE.equals(s)) {
                        deviceLayout.setVisibility(View.VISIBLE);
                    }
                    if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(s)) {
                        storageLayout.setVisibility(View.VISIBLE);
                    }
                    if (Manifest.permission.ACCESS_FINE_LOCATION.equals(s)) {
                        locationLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            // A null or empty appName falls back to 应用; with appName "Demo" the title reads
            // 开启Demo.
            titleView.setText(String.format("开启%s", TextUtils.isEmpty(config.appName) ? "应用" : config.appName));
            contentView.setText(String.format("为了您正常使用%s，需要以下权限", TextUtils.isEmpty(config.appName) ? "应用" : config.appName));
            // Zero means no tint, so a fully transparent color cannot be chosen.
            if (config.color != 0) {
                storageIcon.setColorFilter(config.color);
                locationIcon.setColorFilter(config.color);
                deviceIcon.setColorFilter(config.color);
                nextButton.setBackgroundColor(config.color);
                // Only the storage icon gets a stroke. If its background is not a
                // GradientDrawable, the cast fails and the error is printed, while the tints
                // already applied remain.
                try {
                    ((GradientDrawable) storageIcon.getBackground()).setStroke(AppUtils.dp2px(0.2f), config.color);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // These override the settings from onCreateDialog. When getDialog returns null they
            // are skipped.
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
                // The width is the screen width minus dp2px(84). If that returns 252 on a
                // 1080-pixel-wide screen, the dialog is 828 pixels wide. The height is left as the
                // window has it.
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
            // Commits a removal of this instance before adding it again. An exception from either
            // step is printed and swallowed.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showInActivity(Activity activity) {
        // A null or finishing activity shows nothing, and exceptions here are swallowed without
        // output.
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

    /**
     * Only stores the reference; nothing on screen changes if it is called after the view exists.
     */
    public void setConfig(DynamicPermissionDialogConfig config) {
        this.config = config;
    }

    /**
     * Defaults give no tint, no cancel on outside touch, cancelable, and dismissal on confirm.
     * Subclass it and override onShown to hear both show and dismiss.
     */
    public static class DynamicPermissionDialogConfig {
        public int color;
        public boolean cancelOnTouchOutside;
        public View.OnClickListener confirmListener;
        public boolean cancelable = true, dismissOnConfirm = true;
        public String appName;
        /**
         * Only READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE and ACCESS_FINE_LOCATION have rows in the
         * dialog.
         */
        public String[] permissions;

        /**
         * 弹窗显示及关闭时回调
         */
        public void onShown() {
        }
    }

}
