/*
 * Takes the text typed into a dialog and stores it as the user's sensitive words through
 * FilterConfig. It then shows the same text as the summary of the fragment's sensitive-words
 * preference.
 */
package com.ixnotor.ui.app.setting;

import com.syravia.android.searchpicturetool.setting.SettingFragment;

import app.search.filter.FilterConfig;
import com.afollestad.materialdialogs.MaterialDialog;

public class CachePathListener implements MaterialDialog.InputCallback {
    private final SettingFragment fragment;

    public CachePathListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
        FilterConfig.setUserSensitiveWords(input.toString());
        fragment.sensitiveWordsPreference.setSummary(input);
    }
}
