/*
 * Forwards a debounced click to MainActivity.clickMakeLocalWallpaper together with the clicked
 * view; onClick in the butterknife base class calls doClick and ignores clicks that follow too
 * quickly.
 */
package app.main.action;

import android.view.View;

import com.syravia.android.searchpicturetool.main.MainActivity;
import com.syravia.android.searchpicturetool.main.MainActivity$$ViewBinder;

import butterknife.internal.DebouncingOnClickListener;

public class MakeWallpaperClickListener extends DebouncingOnClickListener {
    public final MainActivity activity;

    public MakeWallpaperClickListener(MainActivity$$ViewBinder viewBinder, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickMakeLocalWallpaper(view);
    }
}
