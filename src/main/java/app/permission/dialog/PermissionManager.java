/*
 * Runs the app's startup consent flow on one shared, configurable manager. checkAndShowPolicy
 * first shows the privacy policy dialog unless needPolicy is false or agreement is already stored.
 * Next, on API 23 and up, if any entry of permissions is not granted it shows an explanation
 * dialog whose confirm button calls requestPermissions; otherwise it calls requestPermissions
 * directly. requestPermissions goes to the main screen when the result is granted or the API is
 * below 23; otherwise it shows a settings dialog if every permission is permanently denied, else a
 * retry dialog. Dialog buttons are small callback classes that call back into this manager, so the
 * flow loops until the user grants or exits.
 */
package app.permission.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syravia.android.searchpicturetool.launch.LaunchActivity;
import com.syravia.common.base.privacy.DynamicPermissionDialog;
import com.syravia.common.base.privacy.PolicyPermissionDialog;

import app.runtime.permission.PermissionRequest;

import app.account.share.ColorRes;
import app.resource.ids.LayoutIds;
import app.resource.ids.ViewIds;

import app.ui.launch.ExitOnDeclineListener;

import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;

import app.main.common.storage.prefs.PreferenceStore;

import com.afollestad.materialdialogs.util.DialogUtils;

public class PermissionManager {

    /**
     * Created lazily by instance(); it is public and not final, so other code can also read or
     * replace it.
     */
    public static PermissionManager instance = null;

    /**
     * Shown in the dialog texts and passed to both library dialogs; it stays empty until
     * setAppName is called.
     */
    public String appName = "";
    /**
     * 0 means unset: positive buttons then use ColorRes.colorPrimary, and the retry header keeps
     * its layout color.
     */
    public int color;
    /**
     * 0 leaves the retry dialog's icon view at its layout default.
     */
    public int iconRes;
    /**
     * Passed as the policy dialog's first link listener, and rightAction as its second; either may
     * stay null.
     */
    public PermissionActionListener leftAction;
    public PermissionActionListener rightAction;
    /**
     * While true and no agreement is stored, checkAndShowPolicy shows the policy dialog before any
     * permission step; PolicyAgreeClickListener sets it to false.
     */
    public boolean needPolicy = true;

    public final String[] requiredPermissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Starts as the same array object as requiredPermissions; setPermissions replaces the
     * reference, not the contents.
     */
    public String[] permissions = requiredPermissions;

    /**
     * Requests every entry of permissions through PermissionRequest and branches on the single
     * granted flag it reports.
     */
    public final void requestPermissions(final Activity activity, final PermissionCallback callback) {
        PermissionRequest.with(activity)
                .permissions(permissions)
                .request(granted -> {
                    if (granted) {
                        // The cast throws ClassCastException unless callback is an
                        // ExitOnDeclineListener; the listener's own activity field, not the
                        // activity argument, is used to reset the requested flag and open the main
                        // screen.
                        ExitOnDeclineListener exitOnDeclineListener = (ExitOnDeclineListener) callback;
                        LaunchActivity.setPermissionRequested(exitOnDeclineListener.activity, false);
                        LaunchActivity.goMain(exitOnDeclineListener.activity);
                    } else {
                        // A missing, finishing or destroyed activity cannot host a dialog, so the
                        // denial is dropped; isDestroyed exists only from API 17.
                        if (activity == null || activity.isFinishing() ||
                                (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed())) {
                            return;
                        }

                        if (Build.VERSION.SDK_INT >= 23) {
                            // No permission asks for a rationale any more: the user chose "don't ask again"
                            boolean permanentlyDenied = true;
                            // Example: with two permissions, where the first reports no rationale
                            // and the second still reports one, the AND yields false and the retry
                            // dialog is shown instead.
                            for (String permission : permissions) {
                                permanentlyDenied = permanentlyDenied
                                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                            }
                            if (permanentlyDenied) {
                                View settingsView = LayoutInflater.from(activity).inflate(LayoutIds.cun_permission_setting_view, null);
                                TextView messageText = settingsView.findViewById(ViewIds.cun_permission_setting_text_tv);
                                // The message says the permissions were not obtained, so the app
                                // cannot work normally, and asks the user to enable them in app
                                // permission settings; %s takes appName.
                                messageText.setText(String.format("未获取到您的相应权限，%s无法开启正常使用，请在应用权限设置中打开权限", appName));

                                MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                                builder.theme(Theme.LIGHT);
                                // Neither Back nor an outside touch closes the dialog, so the user
                                // must pick exit or settings.
                                builder.cancelable(false).canceledOnTouchOutside(false);
                                builder.customView(settingsView, false);
                                builder.negativeText("退出");
                                // Example: color 0 selects colorPrimary; any nonzero color int is
                                // used unchanged.
                                int positiveColor = color != 0 ? color : ContextCompat.getColor(activity, ColorRes.colorPrimary);
                                builder.positiveColor(positiveColor);
                                builder.negativeColor(ContextCompat.getColor(activity, ColorRes.gray));

                                // Exit calls onDecline at once; the settings button opens system
                                // settings and then also calls onDecline.
                                builder.onNegative(new SettingsDeclineCallback(this, callback));
                                builder.positiveText("去设置");
                                builder.onPositive(new OpenSettingsCallback(this, activity, callback));
                                builder.show();
                            } else {
                                // Retry dialog: its header tint and icon are applied only when
                                // color and iconRes are nonzero.
                                View retryView = LayoutInflater.from(activity).inflate(LayoutIds.cun_permission_retry_view, null);

                                if (color != 0) {
                                    View header = retryView.findViewById(ViewIds.permission_retry_view_header_layout);
                                    header.setBackgroundColor(color);
                                }

                                TextView retryText = retryView.findViewById(ViewIds.permission_retry_view_text_tv);
                                // appName is joined into the message text by concatenation before
                                // formatting.
                                retryText.setText(String.format(new StringBuilder().append("为了你安全正常使用").append(appName).append("需要您授权我们相应权限").toString(), appName));

                                if (iconRes != 0) {
                                    ImageView iconView = retryView.findViewById(ViewIds.permission_app_small_icon);
                                    iconView.setImageResource(iconRes);
                                }

                                MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                                builder.theme(Theme.LIGHT);
                                builder.cancelable(false).canceledOnTouchOutside(false);
                                builder.customView(retryView, false);

                                builder.positiveText("去允许");
                                int positiveColor = color != 0 ? color : ContextCompat.getColor(activity, ColorRes.colorPrimary);
                                builder.positiveColor(positiveColor);
                                builder.negativeColor(ContextCompat.getColor(activity, ColorRes.gray));
                                builder.negativeText("退出");
                                // Allow re-enters requestPermissions with the same activity and
                                // callback, so a further denial comes back to these dialogs; exit
                                // calls onDecline.
                                builder.onPositive(new PermissionRequestCallback(this, activity, callback));
                                builder.onNegative(new RetryDeclineCallback(this, callback));
                                builder.show();
                            }
                        } else {
                            // Below API 23 there is no rationale check, and a denied result goes
                            // to the main screen just as a grant does.
                            ExitOnDeclineListener exitOnDeclineListener = (ExitOnDeclineListener) callback;
                            LaunchActivity.setPermissionRequested(exitOnDeclineListener.activity, false);
                            LaunchActivity.goMain(exitOnDeclineListener.activity);
                        }
                    }
                });
    }

    /**
     * Entry point of the flow; a null callback returns at once and shows nothing.
     */
    public void checkAndShowPolicy(final Activity activity, final PermissionCallback callback) {
        if (callback == null) return;

        // POLICY_HAS_AUTH_KEY is written by PolicyAgreeClickListener, so after one agreement this
        // branch is taken on every later call.
        if (!needPolicy || PreferenceStore.getBoolean("POLICY_HAS_AUTH_KEY", false)) {
            boolean needPermission = false;
            // Below API 23 needPermission stays false, so requestPermissions runs without the
            // explanation dialog.
            if (Build.VERSION.SDK_INT >= 23) {
                for (String permission : permissions) {
                    // One missing permission is enough to show the explanation dialog.
                    if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED) {
                        needPermission = true;
                        break;
                    }
                }
            }
            if (needPermission) {
                DynamicPermissionDialog.DynamicPermissionDialogConfig config = new DynamicPermissionDialog.DynamicPermissionDialogConfig();
                config.cancelable = false;
                config.appName = appName;
                config.color = color;
                config.permissions = permissions;
                config.cancelOnTouchOutside = false;
                // Confirming the explanation dialog calls requestPermissions through
                // PermissionRetryClickListener; the dialog cannot be cancelled.
                config.confirmListener = new PermissionRetryClickListener(this, activity, callback);

                DynamicPermissionDialog dialog = new DynamicPermissionDialog();
                dialog.setConfig(config);
                dialog.showInActivity(activity);
            } else {
                requestPermissions(activity, callback);
            }
        } else {
            // Disagree opens showPolicyRejectDialog; agree stores the flag and re-enters this
            // method, which then takes the permission branch.
            PolicyPermissionDialog.PolicyPermissionDialogConfig config = new PolicyPermissionDialog.PolicyPermissionDialogConfig();
            config.appName = appName;
            config.color = color;
            config.firstLinkListener = leftAction;
            config.secondLinkListener = rightAction;
            config.cancelable = false;
            config.cancelOnTouchOutside = false;
            config.cancelListener = new PolicyDisagreeClickListener(this, activity, callback);
            config.confirmListener = new PolicyAgreeClickListener(this, activity, callback);

            PolicyPermissionDialog dialog = new PolicyPermissionDialog();
            dialog.setConfig(config);
            dialog.showInActivity(activity);
        }
    }

    /**
     * Second chance after refusing the policy: view re-enters checkAndShowPolicy, which shows the
     * policy dialog again because nothing was stored; still disagree opens one more review dialog.
     */
    public final void showPolicyRejectDialog(Activity activity, PermissionCallback callback) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.theme(Theme.LIGHT);
        builder.canceledOnTouchOutside(false).cancelable(false);
        builder.title("温馨提示");
        builder.content("若您不同意本隐私政策，很遗憾我们将无法为您提供服务");
        builder.negativeText("仍不同意");
        // autoDismiss closes this dialog when either button is pressed.
        builder.autoDismiss(true);
        // The gray negative color is wrapped in a state list from DialogUtils, while the positive
        // button gets a plain color int.
        builder.negativeColor(DialogUtils.getActionTextStateList(builder.getContext(), ContextCompat.getColor(activity, ColorRes.gray)));
        builder.onNegative(new PolicyReviewDialogCallback(this, activity, callback));
        builder.positiveText("查看协议");
        int primaryColor = color != 0 ? color : ContextCompat.getColor(activity, ColorRes.colorPrimary);
        builder.positiveColor(primaryColor);
        builder.onPositive(new PolicyShowCallback(this, activity, callback));
        builder.show();
    }

    /**
     * The one manager of the process, made on first use.
     */
    public static PermissionManager instance() {
        if (instance == null) {
            instance = new PermissionManager();
        }
        return instance;
    }

    /**
     * Each setter returns this so calls chain off instance(), and each changes the shared instance
     * for every later call.
     */
    public PermissionManager setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public PermissionManager setColor(int color) {
        this.color = color;
        return this;
    }

    public PermissionManager setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public PermissionManager setNeedPolicy(boolean needPolicy) {
        this.needPolicy = needPolicy;
        return this;
    }

    /**
     * The array drives both the missing-permission check and the request; with an empty array the
     * permanently-denied AND stays true.
     */
    public PermissionManager setPermissions(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionManager setLeftAction(PermissionActionListener leftAction) {
        this.leftAction = leftAction;
        return this;
    }

    public PermissionManager setRightAction(PermissionActionListener rightAction) {
        this.rightAction = rightAction;
        return this;
    }

    /**
     * Marker type with no methods; the objects passed in are cast to ExitOnDeclineListener where
     * they are used.
     */
    public interface PermissionCallback {
    }
}
