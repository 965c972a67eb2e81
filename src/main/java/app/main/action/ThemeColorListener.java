/*
 * Turns a generated Palette into the app theme color. It takes the palette's vibrant color,
 * falling back to colorPrimaryDark when the palette has none. That color is saved through
 * AppUtils, stored in shared preferences under the dark-color key and applied to the activity.
 */
package app.main.action;

import android.support.v4.content.ContextCompat;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.main.MainActivity;

import com.jude.utils.JUtils;
import app.util.AppUtils;

import android.support.v7.graphics.Palette;

public class ThemeColorListener implements
        Palette.PaletteAsyncListener {

    public final MainActivity activity;

    public ThemeColorListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onGenerated(Palette dialog) {
        AppUtils.saveThemeColor(dialog.getVibrantColor(ContextCompat.getColor(activity, R
                .color.colorPrimaryDark)));
        // All three uses ask for the same vibrant color with the same fallback, so they all
        // receive one value.
        int colorPrimaryDark = dialog.getVibrantColor(ContextCompat.getColor
                (activity, R.color.colorPrimaryDark));
        JUtils.getSharedPreference()
                .edit()
                .putInt("THEME_DARK_COLOR_SP_NAME", colorPrimaryDark)
                .apply();
        activity.applyThemeColor(dialog.getVibrantColor(ContextCompat.getColor(activity, R
                .color.colorPrimaryDark)));
    }
}
