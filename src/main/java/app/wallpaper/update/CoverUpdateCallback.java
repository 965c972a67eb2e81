/*
 * ApiCallback for a NewCover. On success it shows the message as a toast when Logger.enabled,
 * marks the cover as received and saves it through update with a CoverUpdateListener. Errors only
 * toast.
 */
package app.wallpaper.update;

import com.syravia.android.searchpicturetool.model.bean.NewCover;

import app.net.ApiCallback;
import app.statusbar2.AppUtils;
import app.statusbar2.Logger;

public final class CoverUpdateCallback implements ApiCallback {
    public final NewCover cover;

    @Override public void onSuccess(Object result) {
        String message = (String) result;
        if (Logger.enabled) {
            AppUtils.showShortToast(message);
        }
        // The flag is set before update so the saved record carries it.
        cover.isReceive = true;
        cover.update(new CoverUpdateListener(this));
    }

    @Override public void onError(int code, String message) {
        if (Logger.enabled) {
            AppUtils.showShortToast(message);
        }
    }

    public CoverUpdateCallback(NewCover cover) {
        super();
        this.cover = cover;
    }
}
