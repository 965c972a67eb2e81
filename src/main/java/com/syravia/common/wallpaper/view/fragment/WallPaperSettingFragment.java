/*
 * Builds and drives a wallpaper settings screen whose values live in a private SharedPreferences
 * file named wall_paper_settings. onCreatePreferences inflates the preference XML, looks up each
 * preference into a field, fills list entries, sets what is visible and computes the locked flag.
 * From onResume the fragment also listens for changes: onSharedPreferenceChanged copies each
 * changed value into WallpaperSettings and updates related visibility or summaries, and for some
 * choices shows a toast and opens the VIP payment page instead. Clicks on action-style rows go
 * through onPreferenceTreeClick to other screens, services or a shortcut dialog.
 */
package com.syravia.common.wallpaper.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import bin.mt.annotations.MTProtector;

import com.syravia.base.ui.preference.CheckBoxPreference;
import com.syravia.base.ui.preference.ListPreference;
import com.syravia.base.ui.preference.MultiSelectListPreference;
import com.syravia.base.ui.preference.Preference;
import com.syravia.base.ui.preference.PreferenceFragment;
import com.syravia.common.base.BaseDistributeActivity;
import com.syravia.common.base.config.DownloadApkData;
import com.syravia.common.wallpaper.view.DistributeActivity;
import com.syravia.common.wallpaper.view.ImageGuideActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.util.AppUtils2;
import app.service.ServiceLoader;
import app.statusbar2.AppUtils;
import app.resource.ids.DistributeConstants;
import app.config2.AppConfig;
import app.config2.AppSettingsHolder;
import app.help.HelpService;
import app.update.UpdateService;
import app.account.share.ResultNavigator;
import vip.api.VipApi;
import app.common.AppSettings;
import app.common.LayoutRes;
import app.common.StringRes;
import app.common.XmlRes;
import wallpaper.service.WallPaperCallback;
import app.wallpaper.data.WallpaperSettings;
import app.wallpaper.ui.datepaper.actions.ShortcutCancelListener;
import app.wallpaper.ui.datepaper.actions.ShortcutCreateAction;
import app.wallpaper.ui.datepaper.actions.ShortcutPermissionAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

/**
 * The preference fields are only set in onCreatePreferences, so both the click handler and the
 * change listener depend on it having run first.
 */
@MTProtector
public class WallPaperSettingFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    public Preference downloadAppPreference;
    public ListPreference wrapperModePreference;
    public MultiSelectListPreference wrapperThemePreference;
    public Preference localImagePreference;
    public Preference helpPreference;
    public Preference widgetQaPreference;
    public Preference widgetFastPluginPreference;
    public Preference freeDaysPreference;
    public Preference historyPreference;
    public ListPreference changeTimePreference;
    public ListPreference phoneWrapperTypePreference;
    public CheckBoxPreference autoChangePreference;
    /**
     * Display names for wallpaper themes, matched by index to TAG_VALUES. Both arrays have 34
     * entries, and toTagNames relies on that alignment.
     */
    public static final String[] TAG_NAMES = {"热门", "全面屏", "唯美", "二次元", "COS", "横屏", "轻度丧", "拼接", "欧美", "风景摄影", "建筑", "美物", "CG", "动漫男主", "漫威", "美女", "氢壁纸", "A屏福利", "背影", "质感设计", "古风", "小清新", "文字", "励志", "恋爱", "情侣", "帅哥", "体育", "黑白", "星空", "游戏", "萌宠", "少女心", "滑天下之大稽"};
    /**
     * Stored theme keys, in the same order as TAG_NAMES. The theme multi-select saves these
     * values, and they are mapped back to names for the summary.
     */
    public static final String[] TAG_VALUES = {"hot", "fullscreen", "all", "d", "cos", "hengping", "sang", "pinjiebizhi",
            "oumei", "fg", "cs", "meiwu", "cg", "dmnz", "manwei", "m", "q", "a", "背影", "z", "gf", "xqx", "w", "lizhi", "la",
            "ql", "s", "sports", "heibai", "xinkong", "youxi", "mc", "shaonvxin", "h"};
    /**
     * Set to true when AppSettings.enabled is false or the VIP service reports a free trial. It is
     * recomputed in onResume, but that does not refresh the visibility it already set.
     */
    public boolean locked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // This must be computed before the rest of setup, because the freeDaysPreference branch
        // below reads it.
        locked = !AppSettings.enabled || ServiceLoader.getService(VipApi.class).isFreeTrial();

        // The name and mode must be set before setPreferencesFromResource, so the inflated
        // preferences read and write this private file.
        getPreferenceManager().setSharedPreferencesName("wall_paper_settings");
        getPreferenceManager().setSharedPreferencesMode(Context.MODE_PRIVATE);
        setPreferencesFromResource(XmlRes.wp_wall_paper_setting, null);
        downloadAppPreference = findPreference("download_app");
        wrapperModePreference = (ListPreference) findPreference("change_wrapper_mode");
        wrapperThemePreference = (MultiSelectListPreference) findPreference("change_wrapper_theme");
        localImagePreference = findPreference("change_wrapper_local_image");
        widgetQaPreference = findPreference("app_widget_qa");
        widgetFastPluginPreference = findPreference("app_widget_change_wrapper_fast_plugin");
        helpPreference = findPreference("change_help");
        freeDaysPreference = findPreference("change_wrapper_free_days");
        historyPreference = findPreference("change_wrapper_history");
        changeTimePreference = (ListPreference) findPreference("change_change_time");
        phoneWrapperTypePreference = (ListPreference) findPreference("setting_phone_wrapper_type");
        AppConfig settings = AppSettingsHolder.getSettings();
        // The download row is shown only when a wallpaper app is configured, has a non-empty
        // download URL, and its package is not installed yet. Otherwise it stays hidden.
        if (settings.wallpaperApp != null && !TextUtils.isEmpty(settings.wallpaperApp.downloadUrl) && !AppUtils.isAppInstalled(settings.wallpaperApp.packageName)) {
            downloadAppPreference.setSummary(settings.wallpaperApp.intro);
            downloadAppPreference.setVisible(true);
        } else {
            downloadAppPreference.setVisible(false);
        }

        // 初始化轮转时间之类的选项
        setupChangeTimeEntries();
        setupWrapperModeEntries();
        VipApi vipApi = ServiceLoader.getService(VipApi.class);
        // When locked is true the free-days row is hidden. Otherwise its summary shows the
        // remaining VIP days or a trial-ended message, depending on isCodeValid.
        if (locked) {
            freeDaysPreference.setVisible(false);
        } else {
            freeDaysPreference.setVisible(true);
            if(vipApi.isCodeValid()) {
                freeDaysPreference.setSummary(String.format("你当前还剩%d天体验时间，激活会员即可永久使用该功能", vipApi.getRemainingDays()));
            } else {
                freeDaysPreference.setSummary(String.format("试用期已结束，捐赠激活会员即可永久免费使用", vipApi.getRemainingDays()));
            }
        }

        setupPhoneTypeEntries();
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        // With no host activity, none of the screens or dialogs below can be started, so only the
        // default handling runs.
        if (getActivity() == null) {
            return super.onPreferenceTreeClick(preference);
        }
        if (preference == localImagePreference) {
            BaseDistributeActivity.startDistribute(getActivity(), DistributeConstants.LOCAL_WALL_PAPER_LIST, getString(StringRes.wp_custom_wall_paper), DistributeActivity.class);
        } else if (preference == helpPreference) {
            ImageGuideActivity.start(getActivity());
        } else if (preference == freeDaysPreference) {
            VipApi vipApi = ServiceLoader.getService(VipApi.class);
            if(vipApi != null) {
                vipApi.openPaymentPage(getActivity());
            }
        } else if (preference == widgetFastPluginPreference) {
            showShortcutPermissionDialog(getActivity());

        } else if (preference == widgetQaPreference) {
            HelpService helpService = ServiceLoader.getService(HelpService.class);
            if(helpService != null) {
                helpService.showHelp(getActivity(), DistributeConstants.INTRODUCE_APP_WIDGET, getString(StringRes.wp_related_explain));
            }
        } else if (preference == historyPreference) {
            // A static callback on ResultNavigator, if one is set, takes over opening history.
            // Without it, the built-in history list opens in DistributeActivity.
            WallPaperCallback wallPaperCallback = ResultNavigator.callback;
            if(wallPaperCallback != null) {
                wallPaperCallback.openHistory(getActivity());
            } else {
                BaseDistributeActivity.startDistribute(getActivity(), DistributeConstants.HISTORY_WALL_PAPER, getString(StringRes.wp_history_wall_paper), DistributeActivity.class);
            }
        }
        else if(preference == downloadAppPreference) {
            AppConfig settings = AppSettingsHolder.getSettings();
            // This returns false right away, skipping the super call, when the configuration has
            // no app or no download URL to offer.
            if(settings.wallpaperApp == null || TextUtils.isEmpty(settings.wallpaperApp.downloadUrl)) {
                return false;
            }
            UpdateService updateService = ServiceLoader.getService(UpdateService.class);
            updateService.showUpdateDialog(getContext(), settings.wallpaperApp.downloadUrl, settings.wallpaperApp.title, settings.wallpaperApp.description);
        }
        return super.onPreferenceTreeClick(preference);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is registered on every resume, using the preference screen's own
        // SharedPreferences, which is the wall_paper_settings file.
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        locked = !AppSettings.enabled || ServiceLoader.getService(VipApi.class).isFreeTrial();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Changes that arrive while detached are ignored, because the toast, dialog and payment
        // page all need a context or activity.
        if(getContext() == null || getActivity() == null) {
            return;
        }
        VipApi vipApi = ServiceLoader.getService(VipApi.class);
        switch (key) {
            case "change_wrapper_mode":
                // For net mode, themes are shown, the local-image row is hidden, and the mode is
                // saved.
                if("net".equals(wrapperModePreference.getValue())) {
                    wrapperThemePreference.setVisible(true);
                    localImagePreference.setVisible(false);
                    WallpaperSettings.setWallpaperImageSourceMode(wrapperModePreference.getValue());
                } else {
                    // When locked is false, picking a non-net mode shows a toast, resets the list
                    // to index 0 (the net entry), opens the payment page and returns without
                    // saving. When locked is true, the local mode is saved and the visible rows
                    // swap.
                    if(!locked) {
                        AppUtils.showLongToast("该功能为会员功能，请激活会员后重试");
                        wrapperModePreference.setValueIndex(0);
                        vipApi.openPaymentPage(getActivity());
                        return;
                    } else {
                        wrapperThemePreference.setVisible(false);
                        localImagePreference.setVisible(true);
                        WallpaperSettings.setWallpaperImageSourceMode(wrapperModePreference.getValue());
                    }
                }
                break;
            case "change_wrapper_theme":
                Set<String> newValues = wrapperThemePreference.getValues();
                // If the new set contains hot while locked is false, the payment page opens and
                // the themes are neither saved nor summarised. Otherwise the summary is updated
                // and the whole set is saved.
                if (newValues.contains("hot") && !locked) {
                    AppUtils.showLongToast("热门主题为会员功能，请激活会员后重试");
                    vipApi.openPaymentPage(getActivity());
                } else {
                    // An empty selection is summarised with the random-theme string instead of the
                    // names.
                    if (AppUtils2.isEmpty(newValues)) {
                        wrapperThemePreference.setSummary(getContext().getString(StringRes.wp_random));
                    } else {
                        wrapperThemePreference.setSummary(Arrays.toString(toTagNames(newValues).toArray()));
                    }
                    WallpaperSettings.saveImageThemes(newValues);
                }
                break;
            case "change_change_time":
                try {
                    // The stored value is a number of hours. For example, "12" becomes 12 × 60 ×
                    // 60 × 1000 = 43,200,000 milliseconds. If parsing fails, the stack trace is
                    // printed and nothing is saved.
                    long hour = Long.parseLong(changeTimePreference.getValue());
                    WallpaperSettings.setAutoChangeTime(hour * 60 * 60 * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "auto_change_enable":
                // 华为 Android 10 及以上机型不开放自动切换，改为弹窗提示
                if(AppUtils.isHuawei() && AppUtils.isAndroidQ() && autoChangePreference.isChecked()) {
                    // The box is unchecked here, and WallpaperSettings.setAutoChangeEnabled is not
                    // called on this path, so on these devices auto change is never turned on from
                    // this screen.
                    autoChangePreference.setChecked(false);
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
                    builder.title("温馨提示");
                    builder.cancelable(false);
                    builder.content("很抱歉告诉你，华为安卓10及以上系统手机自动切换壁纸存在放大桌面壁纸的问题，极大影响用户的体验。目前未找到解决方案，暂时不开放自动切换壁纸功能，" +
                            "你可以尝试添加切换壁纸小组件到桌面，进行手动切换（手动切换壁纸放大问题已修复）。感谢你的谅解和支持~");
                    builder.positiveText("好的");
                    builder.show();
                } else {
                    // The change-interval list is shown only while auto change is on, which
                    // matches the initial state set in setupChangeTimeEntries.
                    WallpaperSettings.setAutoChangeEnabled(autoChangePreference.isChecked());
                    if (autoChangePreference.isChecked()) {
                        changeTimePreference.setVisible(true);
                    } else {
                        changeTimePreference.setVisible(false);
                    }
                }
                break;
            case "setting_phone_wrapper_type":
                WallpaperSettings.setWallpaperImageShowMode(phoneWrapperTypePreference.getValue());
                break;
            default:
                break;
        }
    }

    /**
     * Each value's index in TAG_VALUES is looked up, and the name at that index is added. Values
     * not in the array are skipped. For example, {"hot", "cos", "zzz"} gives the names at index 0
     * and index 4. The result is a HashSet, so the names in the summary come out in no fixed
     * order.
     */
    public final Set<String> toTagNames(Set<String> newValues) {
        Set<String> names = new HashSet<>();
        for (String newValue : newValues) {
            int idx = Arrays.asList(TAG_VALUES).indexOf(newValue);
            if (idx == -1) {
                continue;
            }
            names.add(TAG_NAMES[idx]);
        }
        return names;
    }

    /**
     * The entry values are hour counts, which the change_change_time case turns into milliseconds.
     */
    public void setupChangeTimeEntries() {
        changeTimePreference.setEntries(new CharSequence[]{"1小时", "2小时", "4小时", "12小时", "24小时"});
        changeTimePreference.setEntryValues(new CharSequence[]{"1", "2", "4", "12", "24"});
        // autoChangePreference is only assigned here, so this method must run before any
        // auto_change_enable change is handled.
        autoChangePreference = (CheckBoxPreference) findPreference("auto_change_enable");
        if (autoChangePreference.isChecked()) {
            changeTimePreference.setVisible(true);
        } else {
            changeTimePreference.setVisible(false);
        }
    }

    public void setupWrapperModeEntries() {
        // The local entry's label changes with AppSettings.enabled. Index 0 is net and index 1 is
        // local, and the listener's reset to index 0 depends on that order.
        wrapperModePreference.setEntries(new CharSequence[]{"网络", AppSettings.enabled ? "本地自定义(会员专属)" : "本地自定义"});
        wrapperModePreference.setEntryValues(new CharSequence[]{"net", "local"});
        wrapperThemePreference.setEntries(TAG_NAMES);
        wrapperThemePreference.setEntryValues(TAG_VALUES);
        // The summary starts from the themes saved in WallpaperSettings, not from the preference's
        // own value.
        Set<String> imageThemes = WallpaperSettings.getImageThemes();
        if (AppUtils2.isEmpty(imageThemes)) {
            wrapperThemePreference.setSummary(getContext().getString(StringRes.wp_random));
        } else {
            wrapperThemePreference.setSummary(Arrays.toString(toTagNames(imageThemes).toArray()));
        }
        // Any value other than net, including none at all, shows the local-image row and hides the
        // theme picker.
        if("net".equals(wrapperModePreference.getValue())) {
            localImagePreference.setVisible(false);
            wrapperThemePreference.setVisible(true);
        } else {
            localImagePreference.setVisible(true);
            wrapperThemePreference.setVisible(false);
        }
    }

    public void setupPhoneTypeEntries() {
        phoneWrapperTypePreference.setEntries(new CharSequence[]{"自适应手机尺寸(图片居中适度裁剪)", "系统默认方案(部分机型支持滚屏)"});
        // The stored value is passed straight to WallpaperSettings.setWallpaperImageShowMode when
        // it changes.
        phoneWrapperTypePreference.setEntryValues(new CharSequence[]{"auto_adapter_phone", "system"});
    }

    /**
     * This shows a dialog that cannot be dismissed by tapping outside. The custom view is inflated
     * with the builder's context so it takes on the light theme. The neutral button opens the
     * shortcut permission flow, the positive button creates the shortcut, and cancellation goes to
     * ShortcutCancelListener. Each of these handlers is given this fragment.
     */
    public void showShortcutPermissionDialog(Activity context) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.theme(Theme.LIGHT);
        builder.cancelable(false);
        builder.customView(LayoutInflater.from(builder.getContext()).inflate(LayoutRes.wp_dialog_wall_paper, null), false);
        builder.neutralText("设置快捷方式权限");
        builder.onNeutral(new ShortcutPermissionAction(this, context));
        builder.positiveText("立即开启");
        builder.cancelListener(new ShortcutCancelListener(this));
        builder.onPositive(new ShortcutCreateAction(this, context));
        builder.show();
    }
}
