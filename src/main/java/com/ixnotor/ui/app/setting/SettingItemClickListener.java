/*
 * Maps a single-choice dialog selection to an image source. Position 0 opens the gallery, position
 * 1 opens the camera, and any other position does nothing.
 */
package com.ixnotor.ui.app.setting;

import android.view.View;

import com.syravia.android.searchpicturetool.setting.SettingFragment;

import com.afollestad.materialdialogs.MaterialDialog;

public class SettingItemClickListener implements MaterialDialog.ListCallbackSingleChoice {
    private final SettingFragment fragment;

    public SettingItemClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        switch (position) {
            case 0: {
                fragment.pickImageFromGallery();
                break;
            }
            case 1: {
                fragment.takePhotoWithCamera();
                break;
            }
        }
        // Returns true for every position, whether or not it was handled.
        return true;
    }
}
