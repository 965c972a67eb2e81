/*
 * Handles a cover-theme pick in a single-choice dialog by storing the matching coverImages entry
 * in shared preferences and confirming the choice with a toast.
 */
package app.main.action;

import android.view.View;

import com.syravia.android.searchpicturetool.main.MainActivity;

import com.jude.utils.JUtils;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 封面主题选择监听
 */
public class CoverThemeSelectListener implements MaterialDialog.ListCallbackSingleChoice {

    public final String[] coverImages;

    public CoverThemeSelectListener(MainActivity activity, String[] coverImages) {
        this.coverImages = coverImages;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        // which indexes coverImages directly, so the dialog items must be listed in the same order
        // as the array. For example, picking the third item stores coverImages[2].
        JUtils.getSharedPreference().edit().putString("COVER_IMG_TAG", coverImages[which]).apply();
        JUtils.Toast("当前封面主题 " + text);
        // Returning true accepts the selection.
        return true;
    }
}
