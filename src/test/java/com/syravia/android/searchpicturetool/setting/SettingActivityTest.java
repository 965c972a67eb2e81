/*
 * Robolectric tests open SettingActivity, take the SettingFragment from R.id.fragment, and act on
 * preference rows found by their visible text. startSettings installs the launcher host before
 * setup and idles the main looper, and openSettings adds the fragment lookup. The tests check that
 * the night window drives APP.instance.isNightMode, that cleaning removes cached files, that
 * recreating the activity during a camera permission request keeps it open, and that the download
 * notice checkbox is written to JUtils shared preferences.
 */
package com.syravia.android.searchpicturetool.setting;

import static com.syravia.android.searchpicturetool.detail.ImageListTesting.findRow;
import static com.syravia.android.searchpicturetool.detail.ImageListTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.administrator.searchpicturetool.R;
import com.jude.utils.JUtils;
import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.launch.LauncherHost;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Turning off the download-success notice in the settings stores the value the
 * large-image save reads; the night window set there decides the night theme.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private static ActivityController<SettingActivity> startSettings() {
        // A device's package info carries the signing certificate the presenter reports.
        LauncherHost.install();
        // The looper is idled after setup so that work posted while the screen starts has run
        // before the fragment is used.
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return settings;
    }

    private static SettingFragment openSettings() {
        SettingFragment fragment = (SettingFragment) startSettings().get().getSupportFragmentManager()
                .findFragmentById(R.id.fragment);
        assertNotNull(fragment);
        return fragment;
    }

    /**
     * The helper opens the 夜间时间段 dialog, sets its begin and end hour pickers, and confirms with
     * the positive button.
     */
    private static void setNightWindow(SettingFragment fragment, int begin, int end) {
        findRow(fragment.getListView(), "夜间时间段").performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((NumberPickerView) dialog.getCustomView().findViewById(R.id.picker_begin_hour)).setValue(begin);
        ((NumberPickerView) dialog.getCustomView().findViewById(R.id.picker_end_hour)).setValue(end);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void nightWindowDecidesNightMode() {
        SettingFragment fragment = openSettings();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        // The window runs from the current hour to the next one. At 23 the end wraps to 0 through
        // % 24, and the current hour must still count as inside.
        setNightWindow(fragment, hour, (hour + 1) % 24);
        assertTrue(APP.instance.isNightMode());

        // This window starts one hour later. At 22 it runs from 23 to 0, which leaves the current
        // hour outside, so night mode must be off.
        setNightWindow(fragment, (hour + 1) % 24, (hour + 2) % 24);
        assertFalse(APP.instance.isNightMode());
    }

    @Test
    public void cleaningCacheDeletesCachedFiles() throws Exception {
        SettingFragment fragment = openSettings();
        // A 2048-byte file is written under the cache directory's image_manager_disk_cache folder
        // for the clean to remove.
        File cached = new File(fragment.getActivity().getCacheDir(), "image_manager_disk_cache/a.0");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }

        findRow(fragment.getListView(), "清除缓存").performClick();

        assertFalse(cached.exists());
        // After cleaning, the row's summary must read "0MB".
        assertEquals("0MB", fragment.cleanCachePreference.getSummary().toString());
    }

    @Test
    public void turningTheScreenWhileTheCameraIsAskedForKeepsSettingsOpen() {
        ActivityController<SettingActivity> settings = startSettings();
        SettingFragment fragment = (SettingFragment) settings.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragment);
        // The 自定义封面 row opens a list, and tapping item 1 asks for the camera, which shows a
        // fragment tagged PermissionRequest in the platform fragment manager rather than the
        // support one.
        findRow(fragment.getListView(), "自定义封面").performClick();
        tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView(), 1);
        ShadowLooper.idleMainLooper();
        assertNotNull(settings.get().getFragmentManager().findFragmentByTag("PermissionRequest"));

        // recreate rebuilds the activity while the permission fragment is still present.
        settings.recreate();
        ShadowLooper.idleMainLooper();

        // Nobody waits for the old question any more, so it is not asked again.
        assertNull(settings.get().getFragmentManager().findFragmentByTag("PermissionRequest"));
        assertFalse(settings.get().isFinishing());
    }

    @Test
    public void tappingCheckBoxStoresSetting() {
        SettingFragment fragment = openSettings();
        // The checkbox starts checked.
        assertTrue(fragment.downloadSuccessNoticeCheckBox.isChecked());

        View row = findRow(fragment.getListView(), "下载成功后弹出提示");
        assertNotNull(row);
        row.performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(fragment.downloadSuccessNoticeCheckBox.isChecked());
        // The key is read with a default of true, so a false result shows the click actually
        // stored the value.
        assertFalse(JUtils.getSharedPreference().getBoolean("SETTING_DOWNLOAD_PICTURE_SUCCESS_NOTICE", true));
    }
}
