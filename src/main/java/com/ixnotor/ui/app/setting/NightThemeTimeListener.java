/*
 * On a dialog button click, reads the begin and end values from the two number pickers, shows them
 * in the fragment's night-time summary, and stores each under its own shared-preference key. The
 * values are read at click time, so they reflect where the pickers were left.
 */
package com.ixnotor.ui.app.setting;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.syravia.android.searchpicturetool.setting.SettingFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;
import com.jude.utils.JUtils;

public class NightThemeTimeListener implements MaterialDialog.SingleButtonCallback {
    private final SettingFragment fragment;
    private final NumberPickerView beginPicker;
    private final NumberPickerView endPicker;

    public NightThemeTimeListener(SettingFragment fragment, NumberPickerView beginPicker, NumberPickerView endPicker) {
        this.fragment = fragment;
        this.beginPicker = beginPicker;
        this.endPicker = endPicker;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        int begin = beginPicker.getValue();
        int end = endPicker.getValue();
        fragment.setNightTimeSummary(begin, end);
        // Each value is saved through its own editor with apply(), so the two writes are committed
        // separately and neither blocks the calling thread.
        JUtils.getSharedPreference().edit().putInt("DEFINE_NIGHT_THEME_TIME_BEGIN_SP_NAME", begin).apply();
        JUtils.getSharedPreference().edit().putInt("DEFINE_NIGHT_THEME_TIME_END_SP_NAME", end).apply();
    }
}
