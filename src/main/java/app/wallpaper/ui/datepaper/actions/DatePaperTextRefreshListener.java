/*
 * Input-dialog callback for adding a caption: saves the entered text through WallpaperSettings,
 * then has the fragment's presenter reload so the new caption appears. No trimming or empty check
 * happens here.
 */
package app.wallpaper.ui.datepaper.actions;

import com.syravia.common.wallpaper.view.fragment.DatePaperTextListFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import app.wallpaper.data.WallpaperSettings;

public class DatePaperTextRefreshListener implements MaterialDialog.InputCallback {

    public final DatePaperTextListFragment fragment;

    public DatePaperTextRefreshListener(DatePaperTextListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
        WallpaperSettings.addLocalDateText(input.toString());
        fragment.getPresenter().onRefresh();
    }
}
