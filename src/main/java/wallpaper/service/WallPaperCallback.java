package wallpaper.service;

import android.app.Activity;

/**
 * Passed to WallPaperService.setCallback; the wallpaper settings screen lets it open the history.
 */
public interface WallPaperCallback {

    void openHistory(Activity activity);
}
