/*
 * Builds the settings screen from R.xml.setting, backed by a private "settings" preferences file,
 * and copies each widget change into the app-wide JUtils preference store. onCreatePreferences
 * looks up the widgets and then calls bindPreferenceValues to fill in entries, summaries and
 * checked states from that store. Clicks go through onPreferenceTreeClick, which maps a key to an
 * action number and opens dialogs, pickers or other screens. Choosing a cover or splash image
 * depends on pendingThemeTarget: it is set before the source dialog, the gallery or camera is
 * started with request code 1 or 2, and onActivityResult applies the returned Uri to the pending
 * target. Dialog listeners are given the fragment itself so they can call its public methods.
 */
package com.syravia.android.searchpicturetool.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.crop.CropActivity;
import com.syravia.android.searchpicturetool.message.UpdateDrawerImgMsg;
import com.syravia.android.searchpicturetool.model.UpdateAppVersion;
import com.syravia.base.ui.preference.CheckBoxPreference;
import com.syravia.base.ui.preference.ListPreference;
import com.syravia.base.ui.preference.Preference;
import com.syravia.base.ui.preference.PreferenceFragment;

import rx.schedulers.Schedulers;

import core.binding.adapter.BindingAdapters;

import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jude.utils.JUtils;
import app.base.config.AppConfig;
import app.search.picture.CacheSizeAction;
import app.search.picture.ImageActions;
import app.search.filter.FilterConfig;
import app.util.AppUtils;
import app.util.AppUtils2;
import app.util.PictureLauncher;
import com.ixnotor.ui.app.setting.NightThemeTimeListener;
import com.ixnotor.ui.app.setting.DownloadPathListener;
import com.ixnotor.ui.app.setting.CachePathListener;
import com.ixnotor.ui.app.setting.UpdateCheckCallback;
import com.ixnotor.ui.app.setting.UpdateVersionSubscriber;
import com.ixnotor.ui.app.setting.ForceUpdateListener;
import com.ixnotor.ui.app.setting.StartDownloadListener;
import com.ixnotor.ui.app.setting.SettingItemClickListener;
import com.ixnotor.ui.app.setting.DialogCancelListener;
import com.ixnotor.ui.app.setting.CacheSizeSubscriber;
import app.module.picture.search.image.loader.ImageLoader;
import app.runtime.permission.PermissionRequest;
import app.service.ServiceLoader;
import app.main.common.storage.prefs.PreferenceStore;
import vip.api.VipApi;
import app.update.UpdateService;
import org.greenrobot.eventbus.EventBus;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 类说明：设置界面
 */
public class SettingFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {


    /**
     * Mirrors "VOLUME_SCROLL_PAGE". Like the other widget fields, it is assigned in
     * onCreatePreferences and must be set before bindPreferenceValues or onSharedPreferenceChanged
     * use it.
     */
    public CheckBoxPreference volumeScrollPageCheckBox;


    /**
     * Reflects "DEFINE_SPLASH_IMG" at bind time. onActivityResult unchecks it when the user
     * cancels a splash image pick (pendingThemeTarget 1).
     */
    public CheckBoxPreference splashCheckBox;
    /**
     * 0 自定义封面 1 自定义启动页
     */
    public int pendingThemeTarget = 0;

    /**
     * Its entries and values are set in bindPreferenceValues: "centerCrop" or "system".
     */
    public ListPreference phoneWrapperTypePreference;
    /**
     * Values are hours as strings ("1" to "24"). onSharedPreferenceChanged stores them multiplied
     * by 60.
     */
    public ListPreference randomThemeTimePreference;
    /**
     * Values "", "hot", "w" and "d" map to list indexes 0 to 3 in bindPreferenceValues.
     */
    public ListPreference randomThemeCoverTagPreference;


    /**
     * Its summary starts as the size that CacheSizeSubscriber reports, and is reset to "0MB" after
     * clearing.
     */
    public Preference cleanCachePreference;

    /**
     * Its summary shows "当前:" plus FilterConfig.getDownloadPath(). It is refreshed when the
     * external SD card root is chosen (action 16).
     */
    public Preference savePathPreference;


    public CheckBoxPreference autoSplashCheckBox;
    public CheckBoxPreference autoSplashWifiCheckBox;


    /**
     * Tapping it opens the hour pickers (action 2). setNightTimeSummary rewrites its summary.
     */
    public Preference nightTimePreference;

    public CheckBoxPreference nightThemeCheckBox;

    public CheckBoxPreference randomThemeCheckBox;

    public CheckBoxPreference drawerRightImageCheckBox;

    public CheckBoxPreference downloadSuccessNoticeCheckBox;

    /**
     * Its summary shows the installed versionName. Tapping it runs a manual update check (action
     * 9).
     */
    public Preference updatePreference;

    @Override
    public DividerDecoration onCreateItemDecoration() {
        return new CategoryDivideDividerDecoration();
    }

    /**
     * Its summary shows the saved sensitive words, or a hint when none are set.
     */
    public Preference sensitiveWordsPreference;

    /**
     * These cache the last hours passed to setNightTimeSummary and seed the pickers in action 2.
     * The defaults from bindPreferenceValues are 1 and 6.
     */
    public int nightBeginHour;
    public int nightEndHour;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The manager has to be pointed at the "settings" file in private mode before
        // setPreferencesFromResource inflates the XML. Otherwise the widgets would read and write
        // a different store from the one onResume registers the listener on.
        getPreferenceManager().setDefaultPackages(new String[]{getActivity().getPackageName()});
        getPreferenceManager().setSharedPreferencesName("settings");
        getPreferenceManager().setSharedPreferencesMode(Context.MODE_PRIVATE);
        // The rootKey argument is not used; the whole screen is inflated by passing null.
        setPreferencesFromResource(R.xml.setting, null);

        cleanCachePreference = findPreference("setting_clean_cache");
        savePathPreference = findPreference("setting_save_path");
        updatePreference = findPreference("setting_update");
        findPreference("");
        findPreference("");
        nightTimePreference = findPreference("setting_night_time_user_defined");
        findPreference("plugin_change_wrapper");
        sensitiveWordsPreference = findPreference("sensitive_words");

        // Each cast assumes the XML declares that key with the matching widget type. A mismatch
        // fails here with ClassCastException, and a missing key leaves the field null.
        phoneWrapperTypePreference = (ListPreference) findPreference("SETTING_PHONE_WRAPPER_TYPE");
        randomThemeCheckBox = (CheckBoxPreference) findPreference("DETAIL_RANDOM_THEME_SP_NAME");
        findPreference("setting_theme_user_defined");
        splashCheckBox = (CheckBoxPreference) findPreference("setting_theme_splash_defined");


        nightThemeCheckBox = (CheckBoxPreference) findPreference("DEFINE_NIGHT_THEME_TIME_SP_NAME_BOOLEAN");

        autoSplashCheckBox = (CheckBoxPreference) findPreference("AUTO_SPLASH_WRAPPER");
        drawerRightImageCheckBox = (CheckBoxPreference) findPreference("DRAWER_RIGHT_IMAGE_SWITCH");
        volumeScrollPageCheckBox = (CheckBoxPreference) findPreference("VOLUME_SCROLL_PAGE");
        downloadSuccessNoticeCheckBox = (CheckBoxPreference)
                findPreference("SETTING_DOWNLOAD_PICTURE_SUCCESS_NOTICE");
        autoSplashWifiCheckBox = (CheckBoxPreference) findPreference("AUTO_SPLASH_WRAPPER_NEED_WIFI");
        randomThemeTimePreference = (ListPreference) findPreference("setting_random_theme_time");
        randomThemeCoverTagPreference = (ListPreference) findPreference("setting_random_theme_cover_tag");

        // This must come after every lookup above, because it dereferences each field it sets.
        bindPreferenceValues();


    }


    @Override
    public boolean onPreferenceTreeClick(final Preference preference) {
        // getKey() is expected to be non-null here, since key.hashCode() is called on it directly.
        String key = preference.getKey();
        // 先按 key 的 hashCode 找到对应的点击动作
        int action;
        // Each hash case still checks equals() before assigning an action, so two keys with the
        // same hash cannot pick the wrong action. Any key that is not listed gets -1 and falls
        // through to default.
        switch (key.hashCode()) {
            case -2108563056:
                if (key.equals("plugin_change_wrapper")) {
                    action = 8;
                    break;
                }
                action = -1;
                break;
            case -2006229903:
                if (key.equals("setting_night_time_user_defined")) {
                    action = 2;
                    break;
                }
                action = -1;
                break;
            case -1866444464:
                if (key.equals("")) {
                    action = 4;
                    break;
                }
                action = -1;
                break;
            case -1492947560:
                if (key.equals("setting_update")) {
                    action = 9;
                    break;
                }
                action = -1;
                break;
            case -1406499850:
                if (key.equals("setting_theme_splash_defined")) {
                    action = 0;
                    break;
                }
                action = -1;
                break;
            case -1261447846:
                if (key.equals("")) {
                    action = 10;
                    break;
                }
                action = -1;
                break;
            case -1175414562:
                if (key.equals("")) {
                    action = 12;
                    break;
                }
                action = -1;
                break;
            case -1158626000:
                if (key.equals("")) {
                    action = 6;
                    break;
                }
                action = -1;
                break;
            case 118892152:
                if (key.equals("setting_save_path")) {
                    action = 15;
                    break;
                }
                action = -1;
                break;
            case 144753540:
                if (key.equals("")) {
                    action = 11;
                    break;
                }
                action = -1;
                break;
            case 309512372:
                if (key.equals("")) {
                    action = 13;
                    break;
                }
                action = -1;
                break;
            case 516484048:
                if (key.equals("setting_help")) {
                    action = 5;
                    break;
                }
                action = -1;
                break;
            case 516778351:
                if (key.equals("")) {
                    action = 14;
                    break;
                }
                action = -1;
                break;
            case 681469274:
                if (key.equals("setting_ext_save_path")) {
                    action = 16;
                    break;
                }
                action = -1;
                break;
            case 1333895837:
                if (key.equals("setting_clean_cache")) {
                    action = 3;
                    break;
                }
                action = -1;
                break;
            case 1409535642:
                if (key.equals("setting_theme_user_defined")) {
                    action = 1;
                    break;
                }
                action = -1;
                break;
            case 1741620160:
                if (key.equals("sensitive_words")) {
                    action = 17;
                    break;
                }
                action = -1;
                break;
            case 2052067982:
                if (key.equals("plugin_date_wrapper")) {
                    action = 7;
                    break;
                }
                action = -1;
                break;
            default:
                action = -1;
                break;
        }

        // The numbers only link the two switches. For example, "setting_update" gets 9 above, and
        // 9 runs checkUpdate(true) below.
        switch (action) {
            case 0:
                // This works as a toggle. If a custom splash is stored, the flag is cleared
                // synchronously and no picker is shown. Otherwise target 1 (splash) is recorded
                // and the source dialog opens.
                if (JUtils.getSharedPreference().getBoolean("DEFINE_SPLASH_IMG", false)) {
                    JUtils.getSharedPreference().edit().putBoolean("DEFINE_SPLASH_IMG", false).commit();

                } else {
                    pendingThemeTarget = 1;
                    showImageSourceDialog("自定义启动页");
                }

                break;
            case 1:
                // Target 0 means the returned image becomes the cover in onActivityResult.
                pendingThemeTarget = 0;
                showImageSourceDialog("自定义封面");
                break;


            case 2: {
                // The inflated view is not attached to a parent; the dialog hosts it through
                // customView.
                View customView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_night_theme_time_number_picker, null);
                final NumberPickerView pickerViewBegin = (NumberPickerView) customView.findViewById(R.id.picker_begin_hour);
                final NumberPickerView pickerViewEnd = (NumberPickerView) customView.findViewById(R.id.picker_end_hour);
                // Both pickers span 0 to 24 and start at the cached hours. With the defaults, the
                // dialog opens at 1 and 6.
                pickerViewBegin.setMinValue(0);
                pickerViewBegin.setMaxValue(24);
                pickerViewBegin.setValue(nightBeginHour);

                pickerViewEnd.setMinValue(0);
                pickerViewEnd.setMaxValue(24);
                pickerViewEnd.setValue(nightEndHour);

                MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
                builder.positiveText("确定");
                builder.negativeText("取消");
                builder.backgroundColor(ContextCompat.getColor(getActivity(), R.color.light_dark));
                builder.positiveColor(ContextCompat.getColor(getActivity(), R.color.blue_white));
                builder.negativeColor(ContextCompat.getColor(getActivity(), R.color.blue_white));
                // The second argument wraps the custom view in a scroll container.
                builder.customView(customView, true);
                // On confirm, the listener gets both pickers so it can read the chosen hours.
                // Cancel only closes the dialog.
                builder.onPositive(new NightThemeTimeListener(this, pickerViewBegin, pickerViewEnd));


                builder.show();
                break;
            }


            case 3:
                // The permission result is not used; the cache is cleared, the summary reset to
                // "0MB" and the toast shown whatever it returns.
                hasStoragePermission();
                ImageActions.clearCache(getActivity());
                cleanCachePreference.setSummary("0MB");
                AppUtils2.showToast(getActivity(), "已清除缓存");
                break;

            case 4:
                // Actions 4 and 5 run the same code.
                openHelp();
                break;
            case 5:
                openHelp();
                break;
            case 6:
                openAbout();
                break;

            case 7:
                PictureLauncher.openDesktopCollage(getActivity());
                break;

            case 8:
                PictureLauncher.openWallpaperSwap(getActivity());
                break;

            case 9:
                // 检查更新并相应的点击事件
                checkUpdate(true);
                break;

            case 10:
                // Each VIP action looks up the VipApi service afresh on every click.
                ServiceLoader.getService(VipApi.class).showLoginPage(getContext());
                break;
            case 11:
                ServiceLoader.getService(VipApi.class).openRenewPage(getContext());
                break;
            case 12:
                ServiceLoader.getService(VipApi.class).showMyOrders(getContext());
                break;

            case 13:
                // The context, a null and an action path are passed to ImageActions.openUrl as
                // they are.
                ImageActions.openUrl(getContext(), null, "action/saveGongZhongHaoQrcode");
                break;
            case 14:
                openAppMarket();
                break;

            case 15: {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
                builder.theme(Theme.LIGHT);
                // The hint prefers a saved external SD card root. If none is saved, it uses the
                // external storage root when the card is mounted. Failing that, it uses the app's
                // external "base" files dir, or the internal files dir if that is null.
                String defaultHint = new StringBuilder().append("SD卡根目录:")
                        .append(!TextUtils.isEmpty(JUtils.getSharedPreference().
                                getString("DEFINE_DOWNLOAD_EXTIMG_PATH", "")) ? JUtils.getSharedPreference().getString("DEFINE_DOWNLOAD_EXTIMG_PATH", "") :
                                Environment.getExternalStorageState()
                                        .equals(Environment.MEDIA_MOUNTED) ?
                                        Environment.getExternalStorageDirectory().getAbsolutePath() :
                                        (APP.instance.getExternalFilesDir("base") != null ?
                                                APP.instance.getExternalFilesDir("base") :
                                                APP.instance.getFilesDir()).toString()).toString();
                builder.content(defaultHint);
                // Input must be 2 to 200 characters; out-of-range counts are shown in red.
                builder.inputRange(2, 200, R.color.red);
                builder.widgetColor(ContextCompat.getColor(getContext(), R.color.blue_light));
                builder.cancelable(true);
                builder.positiveColor(ContextCompat.getColor(getContext(), R.color.blue_light));
                // Input type 1 is InputType.TYPE_CLASS_TEXT.
                builder.inputType(1);
                // No prefill is given and empty input is allowed. DownloadPathListener receives
                // the typed folder path.
                builder.input("输入文件夹名,使用“/”切换层级", null, true, new DownloadPathListener(this));
                builder.show();
                break;
            }
            case 16:
                // findExternalSdCard() is called up to three times, and each call searches again.
                // An empty or null result is taken to mean no card was found.
                if (!TextUtils.isEmpty(AppUtils.findExternalSdCard())) {
                    // apply() writes asynchronously, but the in-memory value is updated at once,
                    // so getDownloadPath() on the next line can already see the new root.
                    JUtils.getSharedPreference().edit().putString("DEFINE_DOWNLOAD_EXTIMG_PATH", AppUtils.findExternalSdCard()).apply();
                    JUtils.Toast("存储根路径已切换到" + AppUtils.findExternalSdCard() + "中");
                    savePathPreference.setSummary(new StringBuilder().append("当前:")
                            .append(FilterConfig.getDownloadPath())
                            .toString());
                } else {
                    JUtils.Toast("未找到本机外部扩展的sd卡~");
                }
                break;
            case 17: {
                MaterialDialog.Builder builder2 = new MaterialDialog.Builder(getActivity());
                builder2.theme(Theme.LIGHT);
                builder2.title("屏蔽关键词图片");
                builder2.contentColor(AppUtils.getThemeColor(getContext()));
                // The dialog is prefilled with the current words and empty input is allowed, so
                // the list can be cleared. CachePathListener receives the text.
                builder2.input("以中文逗号\"，\"分隔多个词", FilterConfig.getUserSensitiveWords(), true,
                        new CachePathListener(this));

                builder2.show();
                break;
            }
            default:
                break;
        }
        // The parent handler runs for every key, after any action here, and its return value is
        // passed back.
        return super.onPreferenceTreeClick(preference);
    }

    public void openAppMarket() {
        Uri uri = Uri.parse(new StringBuilder().append("market://details?id=")
                .append(getActivity().getPackageName())
                .toString());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK makes the store app open in its own task rather than on top of the settings
        // stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    public void openAbout() {
        // Action 6 runs this, which starts the share flow for the app's download link.
        PictureLauncher.shareAppDownload(getActivity());
    }


    public void openHelp() {
        // Actions 4 and 5 both open the VIP page through this method.
        ServiceLoader.getService(VipApi.class).openVipPage(getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The preference manager is notified first, so that preferences listening for results
        // still receive them whatever follows.
        this.getPreferenceManager().dispatchActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {

            // Code 1 comes from pickImageFromGallery. Code 2 comes from takePhotoWithCamera.
            if (requestCode == 1) {

                // 相册返回
                Uri imageUri = null;
                // A result that has extras but no data Uri passes this check but leaves imageUri
                // null, so nothing is applied.
                if (data != null && (data.getData() != null || data.getExtras() != null)) {
                    if (data.getData() != null)
                        imageUri = data.getData();
                    if (imageUri != null)
                        if (pendingThemeTarget == 0) {
                            BindingAdapters.applyCoverImage(getActivity(), imageUri);
                        } else {
                            BindingAdapters.applySplashImage(getActivity(), imageUri);
                        }
                }
            } else if (requestCode == 2) {
                // 拍照返回
                if (data != null && (data.getData() != null || data.getExtras() != null)) {
                    // The capture intent is started without EXTRA_OUTPUT. The result therefore
                    // carries either a data Uri or a small "data" thumbnail bitmap, and both cases
                    // are handled.
                    Uri imageUri = data.getData();
                    if (imageUri != null) {
                        if (pendingThemeTarget == 0) {
                            BindingAdapters.applyCoverImage(getActivity(), imageUri);
                        } else
                            BindingAdapters.applySplashImage(getActivity(), imageUri);
                    } else {
                        // On the camera path with no Uri, the thumbnail bitmap is read from the
                        // "data" extra and saved to a cache file whose Uri is applied.
                        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                        if (bitmap != null)
                            imageUri = saveThumbnail(bitmap);
                        if (imageUri != null) {
                            if (pendingThemeTarget == 0) {
                                BindingAdapters.applyCoverImage(getActivity(), imageUri);
                            } else
                                BindingAdapters.applySplashImage(getActivity(), imageUri);
                        }

                    }
                }
            } else if (requestCode == CropActivity.requestCode) {
                // After a crop result, random themes are switched off on the widget and in the
                // JUtils store. This keeps the chosen image from being replaced automatically.
                randomThemeCheckBox.setChecked(false);
                JUtils.getSharedPreference().edit().putBoolean("DETAIL_RANDOM_THEME_SP_NAME", false).apply();
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {//选择不设置
            // Only a splash pick reverts its checkbox on cancel; a cancelled cover pick changes
            // nothing.
            if (pendingThemeTarget == 1)
                splashCheckBox.setChecked(false);

        }

    }


    /**
     * The thumbnail is written as a PNG to a fixed cache file, so each capture overwrites the last
     * one. The quality value 100 has no effect for PNG, which is lossless. Returns null if the
     * write fails.
     */
    private Uri saveThumbnail(Bitmap bitmap) {
        File file = new File(getActivity().getCacheDir(), "camera_thumb.png");
        // try-with-resources closes the stream before the Uri is returned, even when compress
        // fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return Uri.fromFile(file);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // This runs for changes to the "settings" file that the screen's widgets edit, once
        // onResume has registered the fragment.
        JUtils.Log("onSharedPreferenceChanged: " + key);
        // Each case copies the widget's current value into JUtils.getSharedPreference(), which keeps
        // that store in step with the "settings" file the fragment edits. Keys not listed here are
        // ignored.
        switch (key) {
            case "SETTING_PHONE_WRAPPER_TYPE":
                // commit() writes synchronously on the main thread. Readers of
                // JUtils.getSharedPreference() therefore see the new value as soon as this
                // returns.
                JUtils.getSharedPreference().edit()
                        .putString("SETTING_PHONE_WRAPPER_TYPE",
                                phoneWrapperTypePreference.getValue())
                        .commit();
                break;

            case "DETAIL_RANDOM_THEME_SP_NAME":
                JUtils.getSharedPreference().edit()
                        .putBoolean(
                                "DETAIL_RANDOM_THEME_SP_NAME"
                                , randomThemeCheckBox.isChecked()).commit();
                break;
            //开启夜间换肤
            case "DEFINE_NIGHT_THEME_TIME_SP_NAME_BOOLEAN":
                JUtils.getSharedPreference().edit()
                        .putBoolean("DEFINE_NIGHT_THEME_TIME_SP_NAME_BOOLEAN", nightThemeCheckBox.isChecked())
                        .commit();
                break;
            case "AUTO_SPLASH_WRAPPER_NEED_WIFI":
                JUtils.getSharedPreference().edit()
                        .putBoolean("AUTO_SPLASH_WRAPPER_NEED_WIFI", autoSplashWifiCheckBox.isChecked())
                        .commit();
                break;
            case "AUTO_SPLASH_WRAPPER":
                JUtils.getSharedPreference().edit()
                        .putBoolean("AUTO_SPLASH_WRAPPER", autoSplashCheckBox.isChecked())
                        .commit();
                break;
            case "DRAWER_RIGHT_IMAGE_SWITCH":
                JUtils.getSharedPreference().edit()
                        .putBoolean("DRAWER_RIGHT_IMAGE_SWITCH", drawerRightImageCheckBox.isChecked())
                        .commit();
                // Other screens learn about the drawer image toggle through EventBus; the stored
                // flag alone does not tell them.
                EventBus.getDefault().post(new UpdateDrawerImgMsg(drawerRightImageCheckBox.isChecked()));
                break;
            case "VOLUME_SCROLL_PAGE":
                JUtils.Log("VOLUME_SCROLL_PAGE");
                JUtils.getSharedPreference().edit()
                        .putBoolean("VOLUME_SCROLL_PAGE", volumeScrollPageCheckBox.isChecked())
                        .commit();
                break;
            case "SETTING_DOWNLOAD_PICTURE_SUCCESS_NOTICE":
                JUtils.Log("SETTING_DOWNLOAD_PICTURE_SUCCESS_NOTICE");
                JUtils.getSharedPreference().edit()
                        .putBoolean("SETTING_DOWNLOAD_PICTURE_SUCCESS_NOTICE", downloadSuccessNoticeCheckBox.isChecked())
                        .commit();
                break;
            //自动换封面
            case "setting_random_theme_time":
                // Stores the chosen hours as minutes under a different key. For example, "6"
                // becomes 6 * 60 = 360. A value that is not a number would throw
                // NumberFormatException here.
                JUtils.getSharedPreference().edit()
                        .putInt("COVER_CACHE_MAX_TIME_SP_NAME", Integer.parseInt(randomThemeTimePreference.getValue()) * 60) //保存为分钟数
                        .commit();
                break;
            case "setting_random_theme_cover_tag":
                // The raw tag is copied unchanged, so the "全部主题" choice is stored as its empty
                // value.
                String value = randomThemeCoverTagPreference.getValue();
                JUtils.getSharedPreference().edit()
                        .putString("COVER_IMG_TAG", value)
                        .commit();
                break;
            case "AUTO_PHONE_WRAPPER_SETTING_TAG":
            default:
                break;
        }
    }

    /**
     * 从相册选取
     */
    public void pickImageFromGallery() {
        // Opens the gallery for a single image, and the result comes back with request code 1.
        Intent photoPickerIntent = new Intent();// 调用图库
        photoPickerIntent.setType("image/*");
        photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
        // Below API 19, CATEGORY_OPENABLE limits results to content that can be opened as a
        // stream. From API 19 on, multiple selection is explicitly turned off.
        if (android.os.Build.VERSION.SDK_INT < 19) {
            photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
        } else {
            photoPickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        }
        // Checking resolveActivity first avoids an ActivityNotFoundException on devices with no
        // gallery app, and shows a toast instead.
        if (photoPickerIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(photoPickerIntent, 1);
        } else {
            Toast.makeText(getActivity(), "没有找到系统相册", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 调起系统相机
     */
    public void takePhotoWithCamera() {
        // The capture intent is started only after the CAMERA permission is granted. The callback
        // receives a single pass/fail flag.
        PermissionRequest.with(getActivity()).permissions(
                new String[]{Manifest.permission.CAMERA})
                .request(pass -> {
                    if (pass) {
                        Intent photoPickerIntent = new Intent(
                                MediaStore.ACTION_IMAGE_CAPTURE); // "android.media.action.IMAGE_CAPTURE"
                        photoPickerIntent.addCategory(Intent.CATEGORY_DEFAULT);
                        // Request code 2 sends the result to the camera branch of
                        // onActivityResult.
                        startActivityForResult(photoPickerIntent, 2);
                    } else JUtils.Toast("未授权，无法打开系统相机");
                });
    }


    /**
     * 设置夜间时间提示
     */
    public void setNightTimeSummary(int begin, int end) {
        // These also update the cached hours, so the picker dialog reopens at them. For example,
        // (22, 6) gives the summary "当前夜间时间22:00-6:00".
        nightBeginHour = begin;
        nightEndHour = end;
        nightTimePreference.setSummary("当前夜间时间" + begin + ":00-" + end + ":00");
    }

    /**
     * 检查更新
     */
    public void checkUpdate(boolean manual) {
        // Only the exact string "true" selects the UpdateService flow. Any other value, including
        // a missing one, uses the version subscriber path.
        if (TextUtils.equals(PreferenceStore.getString("NEW_CHECK_UPDATE_MODE"), "true")) {
            // In this path the callback receives the fragment and the manual flag, and the method
            // returns before the subscriber path runs.
            ServiceLoader.getService(UpdateService.class)
                    .startDownload(getActivity(), "", R.mipmap.ic_launcher,
                            new UpdateCheckCallback(this, manual));
            return;
        }
        getActivity();
        // The manual flag travels to UpdateVersionSubscriber so it can tell a user-triggered check
        // from an automatic one.
        BindingAdapters.instance().subscribe(
                new UpdateVersionSubscriber(this, manual));
    }


    public boolean hasStoragePermission() {
        // The check uses the context held by an ImageLoader built from the activity, and returns
        // the checker's answer unchanged.
        ImageLoader loader = ImageLoader.from(getActivity());
        boolean result = ImageLoader.permissionChecker(loader.context)
                .check(loader.context);
        return result;
    }

    /**
     * 每次恢复的时候都需要设置一次
     */
    @Override
    public void onResume() {
        super.onResume();
        // The listener is registered on the screen's own "settings" preferences, which are the
        // ones onSharedPreferenceChanged copies from.
        getPreferenceScreen().getSharedPreferences()
                .registerOnSharedPreferenceChangeListener(this);
    }


    /**
     * 更新界面上的配置信息
     */
    public void bindPreferenceValues() {
        // Entries and values are parallel arrays: index 0 shows the first label and stores
        // "centerCrop", and index 1 stores "system".
        phoneWrapperTypePreference.setEntries(new CharSequence[]{"自适应手机尺寸(图片居中适度裁剪)", "系统默认方案(部分机型支持滚屏)"});
        phoneWrapperTypePreference.setEntryValues(new CharSequence[]{"centerCrop", "system"});

        savePathPreference.setSummary(new StringBuilder().append("当前:")
                .append(FilterConfig.getDownloadPath())
                .toString());

        StringBuilder versionBuilder = new StringBuilder().append("当前版本");
        PackageInfo info = AppUtils.getPackageInfo2(getActivity());
        // If the package info cannot be read, the summary is just "当前版本" with no version.
        updatePreference.setSummary(versionBuilder
                .append(info == null ? "" : info.versionName)
                .toString());
        randomThemeTimePreference.setEntries(new CharSequence[]{"1小时", "2小时", "6小时", "12小时", "24小时"});
        randomThemeTimePreference.setEntryValues(new CharSequence[]{"1", "2", "6", "12", "24"});

        randomThemeCoverTagPreference.setEntries(new CharSequence[]{"全部主题", "热门主题", "唯美", "二次元"});
        randomThemeCoverTagPreference.setEntryValues(new CharSequence[]{"", "hot", "w", "d"});

        // Night hours default to 1 and 6 when nothing has been saved.
        setNightTimeSummary(JUtils.getSharedPreference().getInt("DEFINE_NIGHT_THEME_TIME_BEGIN_SP_NAME", 1)
                , JUtils.getSharedPreference().getInt("DEFINE_NIGHT_THEME_TIME_END_SP_NAME", 6));
        // Checkbox states are read from the JUtils store, not from the "settings" file, with the
        // defaults given here. The checkboxes therefore show what other code reads.
        randomThemeCheckBox.setChecked(JUtils.getSharedPreference().getBoolean("DETAIL_RANDOM_THEME_SP_NAME", true));
        nightThemeCheckBox.setChecked(JUtils.getSharedPreference().getBoolean("DEFINE_NIGHT_THEME_TIME_SP_NAME_BOOLEAN", true));
        autoSplashWifiCheckBox.setChecked(JUtils.getSharedPreference().getBoolean("AUTO_SPLASH_WRAPPER_NEED_WIFI", false));
        splashCheckBox.setChecked(JUtils.getSharedPreference().getBoolean("DEFINE_SPLASH_IMG", false));
        autoSplashCheckBox.setChecked(JUtils.getSharedPreference().getBoolean("AUTO_SPLASH_WRAPPER", true));
        drawerRightImageCheckBox.setChecked(JUtils.getSharedPreference().getBoolean("DRAWER_RIGHT_IMAGE_SWITCH", true));
        volumeScrollPageCheckBox.setChecked(JUtils.getSharedPreference().getBoolean("VOLUME_SCROLL_PAGE", true));
        downloadSuccessNoticeCheckBox.setChecked(JUtils.getSharedPreference().getBoolean("SETTING_DOWNLOAD_PICTURE_SUCCESS_NOTICE", true));
        // The first entry ("1" hour) is selected only when no value has been stored yet.
        if (randomThemeTimePreference.getValue() == null)
            randomThemeTimePreference.setValueIndex(0);
        String tag = JUtils.getSharedPreference().getString("COVER_IMG_TAG", "");
        // The stored tag picks the list index, with the empty default selecting index 0. An
        // unknown tag leaves the current selection unchanged.
        if (tag.equals(""))
            randomThemeCoverTagPreference.setValueIndex(0);
        else if (tag.equals("hot"))
            randomThemeCoverTagPreference.setValueIndex(1);
        else if (tag.equals("w"))
            randomThemeCoverTagPreference.setValueIndex(2);
        else if (tag.equals("d"))
            randomThemeCoverTagPreference.setValueIndex(3);
        FragmentActivity activity = getActivity();
        // The cache size is computed on an IO thread and delivered on the main thread, where
        // CacheSizeSubscriber can update cleanCachePreference. The summary fills in after this
        // method returns.
        Observable.create(new CacheSizeAction(activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CacheSizeSubscriber(this));
        String message = FilterConfig.getUserSensitiveWords();
        if (TextUtils.isEmpty(message)) {
            message = "设置不想显示的含有某关键词的图片";
        }
        sensitiveWordsPreference.setSummary(message);
    }


    /**
     * 显示版本更新对话框
     */
    public void showUpdateDialog(UpdateAppVersion appInfo) {
        String negativeText = "下次再说";
        // A force update needs all three: the server flag, AppConfig permission and a Wi-Fi
        // connection. The flag is then stored and the negative button reads "退出".
        if (appInfo.isForceUpdate() && AppConfig.canForceUpdate()
                && AppUtils.isWifiConnected(getActivity())) {
            JUtils.getSharedPreference().edit()
                    .putBoolean("FORCE_UPDATE_SP_NAME", true)
                    .commit();
            negativeText = "退出";
        }
        // The force flag is written before this check, so it stays stored even when the fragment
        // is detached and no dialog is shown.
        if (getActivity() == null)
            return;
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.theme(Theme.LIGHT);
        builder.title("新版本发布啦!");
        // The content reads like "版本号：<name>  大小：<length>" followed by the release notes on the
        // next line.
        String content = new StringBuilder().append("版本号：")
                .append(appInfo.getVersionName())
                .append("  大小：")
                .append(appInfo.getApkLength())
                .append("\n")
                .append(appInfo.getUpdateIntroduce())
                .toString();
        builder.content(content);
        // With auto-dismiss off and outside taps ignored, the dialog stays open until a listener
        // closes it. This lets a forced update keep the user from moving on.
        builder.autoDismiss(false);
        builder.canceledOnTouchOutside(false);
        builder.positiveText("立即更新");
        builder.positiveColor(ContextCompat.getColor(getActivity(), R.color.red));
        builder.negativeText(negativeText);
        builder.negativeColor(ContextCompat.getColor(getActivity(), R.color.gray_white));
        // StartDownloadListener handles the "立即更新" button. ForceUpdateListener handles the
        // negative button, whichever text it shows.
        builder.onPositive(new StartDownloadListener(this, appInfo));
        builder.onNegative(new ForceUpdateListener(this, appInfo));
        builder
                .show();

    }


    /**
     * 选择图片来源的Dialog
     */
    public void showImageSourceDialog(String title) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.theme(Theme.LIGHT);
        builder.title(title);
        // Item 0 is the gallery and item 1 is the camera. They match pickImageFromGallery and
        // takePhotoWithCamera, which SettingItemClickListener can call on the fragment.
        builder.items(new CharSequence[]{"从相册中选择", "相机拍照"});
        // Cancelling leads to DialogCancelListener, which is given the fragment along with
        // pendingThemeTarget's current value.
        builder.cancelListener(new DialogCancelListener(this));
        // -1 means no item is preselected.
        builder.itemsCallbackSingleChoice(-1, (new SettingItemClickListener(this)));
        builder.show();
    }
}
