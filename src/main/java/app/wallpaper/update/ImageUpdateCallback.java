/*
 * ApiCallback for a BaseSupportImage. On success it shows the message as a toast when
 * Logger.enabled, sets isReceive and saves the image through update with an ImageUpdateListener.
 * Errors only toast.
 */
package app.wallpaper.update;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.base.BaseSupportImage;

import app.net.ApiCallback;
import app.statusbar2.AppUtils;
import app.statusbar2.Logger;

public final class ImageUpdateCallback implements ApiCallback {
    public final BaseSupportImage image;

    @Override public void onSuccess(Object result) {
        String message = (String) result;
        if (Logger.enabled) {
            AppUtils.showShortToast(message);
        }
        // The flag is set before update so the saved record carries it.
        image.isReceive = true;
        image.update(new ImageUpdateListener(this));
    }

    @Override public void onError(int code, String message) {
        if (Logger.enabled) {
            AppUtils.showShortToast(message);
        }
    }

    public ImageUpdateCallback(BaseSupportImage image) {
        super();
        this.image = image;
    }
}
