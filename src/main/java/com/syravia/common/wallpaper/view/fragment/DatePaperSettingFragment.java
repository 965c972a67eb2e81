/*
 * Shows and saves the settings of the date-paper widget. onCreatePreferences loads the screen from
 * XML into the private "settings" preferences file and looks up each preference. It then fills the
 * list entries and sets which dependent rows are visible; the lookups must run first because the
 * setup methods and the change listener use those fields. Each later edit reaches
 * onSharedPreferenceChanged, registered in onResume, which copies the value into WallpaperSettings
 * and toggles related rows. The local image and local text sources are gated by vipEnabled:
 * without it the choice is reset and the payment page opens. Clicks on link rows open lists, a
 * guide, help or a download dialog.
 */
package com.syravia.common.wallpaper.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import bin.mt.annotations.MTProtector;

import com.syravia.base.ui.preference.CheckBoxPreference;
import com.syravia.base.ui.preference.ListPreference;
import com.syravia.base.ui.preference.Preference;
import com.syravia.base.ui.preference.PreferenceFragment;
import com.syravia.common.base.BaseDistributeActivity;
import com.syravia.common.wallpaper.view.DistributeActivity;
import com.syravia.common.wallpaper.view.ImageGuideActivity;

import app.service.ServiceLoader;
import app.statusbar2.AppUtils;
import app.resource.ids.DistributeConstants;
import app.config2.AppConfig;
import app.config2.AppSettingsHolder;
import app.help.HelpService;
import app.update.UpdateService;
import vip.api.VipApi;
import app.common.AppSettings;
import app.common.DatePaperResources;
import app.common.FilterKeys;
import app.common.StringRes;
import app.common.XmlRes;
import app.wallpaper.data.WallpaperSettings;

@MTProtector
public class DatePaperSettingFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {


    /**
     * Holds either "net" or "local"; its value decides whether the theme list or the local image
     * row is visible.
     */
    public ListPreference imageSourcePref;
    public ListPreference imageThemePref;
    public Preference localImagePref;

    /**
     * Its "local" value shows textLocalPref; any other value hides it.
     */
    public ListPreference textSourcePref;
    public ListPreference textSizePref;
    /**
     * Values are hour counts stored as strings, which the listener converts to milliseconds. This
     * row is visible only while auto change is checked.
     */
    public ListPreference changeTimePref;

    /**
     * Looked up in setupAutoChangePrefs rather than with the other lookups in onCreatePreferences.
     */
    public CheckBoxPreference autoChangePref;

    public Preference guidePref;
    public Preference explainPref;
    public Preference textLocalPref;
    public Preference downloadAppPref;

    /**
     * Bound in bindCheckBoxPrefs; the listener reads each box back under its own key.
     */
    public CheckBoxPreference roundImagePref;
    public CheckBoxPreference transparentImagePref;
    public CheckBoxPreference hideTextPref;
    public CheckBoxPreference hideDatePref;
    public CheckBoxPreference hideMaskPref;

    /**
     * True when the member feature is switched off or a free trial is active, and gates both local
     * sources. It is set in onCreatePreferences and recomputed on every resume, so a membership
     * change made while another screen was in front is picked up.
     */
    public boolean vipEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        vipEnabled = !AppSettings.enabled || ServiceLoader.getService(VipApi.class).isFreeTrial();
        // Must come before setPreferencesFromResource so that the inflated preferences read and
        // write the "settings" file in private mode.
        getPreferenceManager().setSharedPreferencesName("settings");
        getPreferenceManager().setSharedPreferencesMode(Context.MODE_PRIVATE);
        setPreferencesFromResource(XmlRes.wp_date_paper_setting, null);
        downloadAppPref = findPreference("download_app");

        imageSourcePref = (ListPreference) findPreference("date_paper_image_source");
        imageThemePref = (ListPreference) findPreference("date_paper_image_theme");
        localImagePref = findPreference("date_paper_local_image");
        textSourcePref = (ListPreference) findPreference("date_paper_text_source");
        textSizePref = (ListPreference) findPreference("date_paper_text_size");
        changeTimePref = (ListPreference) findPreference("date_paper_change_time");
        guidePref = findPreference("date_paper_guide");
        explainPref = findPreference("date_paper_explain");
        textLocalPref = findPreference("date_paper_text_local");

        AppConfig settings = AppSettingsHolder.getSettings();
        // The download row stays hidden when no wallpaper app is configured, when it has no
        // download URL or when its package is already installed; otherwise the row shows the
        // configured intro as its summary.
        if (settings.wallpaperApp == null || TextUtils.isEmpty(settings.wallpaperApp.downloadUrl)
                || AppUtils.isAppInstalled(settings.wallpaperApp.packageName)) {
            downloadAppPref.setVisible(false);
        } else {
            downloadAppPref.setSummary(settings.wallpaperApp.intro);
            downloadAppPref.setVisible(true);
        }

        // Order matters: each setup step uses preferences found above, and bindCheckBoxPrefs must
        // run before any checkbox change reaches the listener.
        setupAutoChangePrefs();
        bindCheckBoxPrefs();
        setupImagePrefs();
        setupTextPrefs();
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        // Every branch needs a host activity, so when the fragment is detached the click is
        // reported as unhandled.
        if (getActivity() == null) {
            return false;
        }
        if (preference == localImagePref) {
            BaseDistributeActivity.start(getActivity(), DistributeConstants.LOCAL_DATE_PAPER_LIST, getString(StringRes.wp_custom_date_paper), DistributeActivity.class);
        } else if (preference == textLocalPref) {
            BaseDistributeActivity.start(getActivity(), DistributeConstants.LOCAL_TEXT_LIST, getString(StringRes.wp_custom_date_text), DistributeActivity.class);
        } else if (preference == guidePref) {
            ImageGuideActivity.start(getActivity());
        } else if (preference == explainPref) {
            ServiceLoader.getService(HelpService.class).showHelp(getActivity(), DistributeConstants.INTRODUCE_APP_WIDGET, getString(StringRes.wp_related_instructions));
        } else if (preference == downloadAppPref) {
            AppConfig settings = AppSettingsHolder.getSettings();
            // Without a configured download URL the click is reported as unhandled and no dialog
            // opens.
            if (settings.wallpaperApp == null || TextUtils.isEmpty(settings.wallpaperApp.downloadUrl)) {
                return false;
            }
            ServiceLoader.getService(UpdateService.class).showUpdateDialog(
                    getContext()
                    , settings.wallpaperApp.downloadUrl
                    , settings.wallpaperApp.title
                    , settings.wallpaperApp.description);
        }
        // Rows handled above still fall through to the default handling, and its return value is
        // passed on.
        return super.onPreferenceTreeClick(preference);
    }

    /**
     * Called when the Fragment is visible to the user. This is generally
     * tied to {Activity#onStart() Activity.onStart} of the containing
     * Activity's lifecycle.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Registered on each resume so that edits made while this screen is shown reach
        // onSharedPreferenceChanged.
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        vipEnabled = !AppSettings.enabled || ServiceLoader.getService(VipApi.class).isFreeTrial();
    }


    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Looked up for every change, although only the member-gated branches use it.
        VipApi vipApi = ServiceLoader.getService(VipApi.class);
        switch (key) {
            case "date_paper_image_source":
                // Any value other than "net" is treated as the local source, which requires
                // vipEnabled.
                if ("net".equals(imageSourcePref.getValue())) {
                    imageThemePref.setVisible(true);
                    localImagePref.setVisible(false);
                    WallpaperSettings.setDatePaperImageSource(imageSourcePref.getValue());
                } else {
                    if (!vipEnabled) {
                        AppUtils.showLongToast("该功能为会员功能，请激活会员后重试");
                        // Index 0 is the "net" entry set in setupImagePrefs, so the rejected local
                        // choice is reset to the network source before the payment page opens;
                        // WallpaperSettings is not updated in this branch.
                        imageSourcePref.setValueIndex(0);
                        vipApi.openPaymentPage(getActivity());
                    } else {
                        imageThemePref.setVisible(false);
                        localImagePref.setVisible(true);
                        WallpaperSettings.setDatePaperImageSource(imageSourcePref.getValue());
                    }
                }
                break;
            case "date_paper_text_source":
                // Follows the image source rule, except that only "local" is gated here; index 0
                // is the first entry of FilterKeys.tabKeys.
                if ("local".equals(textSourcePref.getValue())) {
                    if (!vipEnabled) {
                        AppUtils.showLongToast("该功能为会员功能，请激活会员后重试");
                        textSourcePref.setValueIndex(0);
                        vipApi.openPaymentPage(getActivity());
                    } else {
                        textLocalPref.setVisible(true);
                        WallpaperSettings.setDatePaperTextSource(textSourcePref.getValue());
                    }
                } else {
                    textLocalPref.setVisible(false);
                    WallpaperSettings.setDatePaperTextSource(textSourcePref.getValue());
                }
                break;
            case "date_paper_text_size":
                // Values are "14", "16" or "18" from setupTextPrefs, so parseInt yields the size
                // number; a null value leaves the stored size unchanged.
                if (textSizePref.getValue() == null) {
                    return;
                }
                WallpaperSettings.setDatePaperTextSize(Integer.parseInt(textSizePref.getValue()));
                break;
            case "date_paper_image_theme":
                WallpaperSettings.setWrapperImageTheme(imageThemePref.getValue());
                break;
            case "date_paper_change_time":
                try {
                    if (changeTimePref.getValue() == null) {
                        return;
                    }
                    // Converts hours to milliseconds: "4" becomes 4 × 60 × 60 × 1000 = 14,400,000.
                    // A value that fails to parse is printed and skipped.
                    long hours = Long.parseLong(changeTimePref.getValue());
                    long millis = hours * 60 * 60 * 1000L;
                    WallpaperSettings.setDatePaperAutoChangeTime(millis);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "date_widget_auto_change_enable":
                // Saves the flag, then shows the interval list only while auto change is on, the
                // same rule setupAutoChangePrefs applies at startup.
                WallpaperSettings.setDatePaperAutoChangeEnabled(autoChangePref.isChecked());
                if (autoChangePref.isChecked()) {
                    changeTimePref.setVisible(true);
                } else {
                    changeTimePref.setVisible(false);
                }
                break;
            case "date_widget_round_image_enable":
                // Each display checkbox is saved immediately and confirmed with a toast.
                WallpaperSettings.setDatePaperImageRound(roundImagePref.isChecked());
                showSaveToast();
                break;
            case "date_widget_transparent_image_enable":
                WallpaperSettings.setDatePaperTransparentImage(transparentImagePref.isChecked());
                showSaveToast();
                break;
            case "date_widget_hide_text_enable":
                // The hide-text box is saved through setDatePaperTransparentText; the date and
                // mask boxes below follow the same pattern with their own setters.
                WallpaperSettings.setDatePaperTransparentText(hideTextPref.isChecked());
                showSaveToast();
                break;
            case "date_widget_hide_date_enable":
                WallpaperSettings.setDatePaperTransparentDate(hideDatePref.isChecked());
                showSaveToast();
                break;
            case "date_widget_hide_mask_enable":
                WallpaperSettings.setDatePaperTransparentMask(hideMaskPref.isChecked());
                showSaveToast();
                break;
        }

    }

    public void setupAutoChangePrefs() {
        // Labels and values are parallel arrays: each label shows the hour count stored as the
        // value at the same position, for example "12小时" stores "12".
        CharSequence[] changeTimeEntries = new CharSequence[]{"1小时", "2小时", "4小时", "12小时", "24小时"};
        CharSequence[] changeTimeValues = new CharSequence[]{"1", "2", "4", "12", "24"};
        changeTimePref.setEntries(changeTimeEntries);
        changeTimePref.setEntryValues(changeTimeValues);

        // The interval list starts visible only if the saved checkbox state is checked.
        autoChangePref = (CheckBoxPreference) findPreference("date_widget_auto_change_enable");
        if (autoChangePref.isChecked()) {
            changeTimePref.setVisible(true);
        } else {
            changeTimePref.setVisible(false);
        }
    }

    public void bindCheckBoxPrefs() {
        roundImagePref = (CheckBoxPreference) findPreference("date_widget_round_image_enable");
        transparentImagePref = (CheckBoxPreference) findPreference("date_widget_transparent_image_enable");
        hideTextPref = (CheckBoxPreference) findPreference("date_widget_hide_text_enable");
        hideDatePref = (CheckBoxPreference) findPreference("date_widget_hide_date_enable");
        hideMaskPref = (CheckBoxPreference) findPreference("date_widget_hide_mask_enable");
    }

    public void setupImagePrefs() {
        CharSequence[] imageSourceEntries = new CharSequence[]{"网络"
                , AppSettings.enabled ? "本地自定义(会员专属)" : "本地自定义"};
        CharSequence[] imageSourceValues = new CharSequence[]{"net", "local"};
        imageSourcePref.setEntries(imageSourceEntries);
        imageSourcePref.setEntryValues(imageSourceValues);

        imageThemePref.setEntries(getContext().getResources().getStringArray(DatePaperResources.wp_theme_date_paper));
        // Theme labels come from a resource array and values from FilterKeys.shortTabKeys; the two
        // are paired by position.
        imageThemePref.setEntryValues(FilterKeys.shortTabKeys);
        // An unset value counts as local here, so the local image row shows until "net" is chosen.
        if ("net".equals(imageSourcePref.getValue())) {
            localImagePref.setVisible(false);
            imageThemePref.setVisible(true);
        } else {
            localImagePref.setVisible(true);
            imageThemePref.setVisible(false);
        }
    }

    public void setupTextPrefs() {
        textSourcePref.setEntries(getContext().getResources().getStringArray(DatePaperResources.wp_source_text_date_paper));
        // Source labels come from a resource array and are paired by position with
        // FilterKeys.tabKeys.
        textSourcePref.setEntryValues(FilterKeys.tabKeys);
        textSizePref.setEntries(new CharSequence[]{"14dp", "16dp", "18dp"});
        textSizePref.setEntryValues(new CharSequence[]{"14", "16", "18"});
        // The local text row appears only for "local"; an unset value hides it, which is the
        // opposite of the image source rule.
        if ("local".equals(textSourcePref.getValue())) {
            textLocalPref.setVisible(true);
        } else {
            textLocalPref.setVisible(false);
        }
    }

    public void showSaveToast() {
        // Toast failures are printed and ignored, so the listener never throws from here.
        try {
            AppUtils.showShortToast("设置成功，切换或重新移除添加小组件可生效~");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
