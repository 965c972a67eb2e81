package com.syravia.android.searchpicturetool.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.jude.utils.JUtils;
import com.syravia.android.searchpicturetool.launch.LauncherHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 38: turning off the download-success notice in the settings stores the value the large-image
 * save reads.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void tappingCheckBoxStoresSetting() {
        // A device's package info carries the signing certificate the presenter reports.
        LauncherHost.install();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        SettingFragment fragment = (SettingFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment);
        assertNotNull(fragment);
        assertTrue(fragment.downloadSuccessNoticeCheckBox.isChecked());

        View row = findRow(fragment.getListView(), "SETTING_DOWNLOAD_PICTURE_SUCCESS_NOTICE");
        assertNotNull(row);
        row.performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(fragment.downloadSuccessNoticeCheckBox.isChecked());
        assertFalse(JUtils.getSharedPreference().getBoolean("SETTING_DOWNLOAD_PICTURE_SUCCESS_NOTICE", true));
    }

    private static View findRow(RecyclerView list, String title) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && hasText(holder.itemView, title)) {
                return holder.itemView;
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
