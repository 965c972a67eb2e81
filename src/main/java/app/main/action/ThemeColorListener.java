package app.main.action;

import android.support.v4.content.ContextCompat;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.main.MainActivity;

import app.base.config.AppConfig;
import app.util.AppUtils;

import shared.graphics.color.palette.ColorPalette;

public class ThemeColorListener implements
        ColorPalette.Listener {

    public final MainActivity activity;

    public ThemeColorListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onColorsReady(ColorPalette dialog) {
        // The same selected color, with colorPrimaryDark as default, is saved, stored under the
        // dark-color key and applied; all three must stay the same value.
        AppUtils.saveThemeColor(dialog.getSelectedColor(ContextCompat.getColor(activity, R
                .color.colorPrimaryDark)));
        int colorPrimaryDark = dialog.getSelectedColor(ContextCompat.getColor
                (activity, R.color.colorPrimaryDark));
        AppConfig.getPrefs()
                .edit()
                .putInt("THEME_DARK_COLOR_SP_NAME", colorPrimaryDark)
                .apply();
        activity.applyThemeColor(dialog.getSelectedColor(ContextCompat.getColor(activity, R
                .color.colorPrimaryDark)));
    }
}
