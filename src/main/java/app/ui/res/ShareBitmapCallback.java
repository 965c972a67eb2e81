/*
 * Receives a loaded bitmap for sharing. A null bitmap shows a fixed short toast and closes the
 * loading dialog. A non-null one is saved asynchronously with an extension taken from the
 * activity's image URL, and ImageShareSubscriber, given this callback, handles the saved result
 * and dismisses the dialog.
 */
package app.ui.res;

import android.graphics.Bitmap;

import com.syravia.common.web.WebContainerActivity;

import app.image.loader.ImageLoader;
import app.statusbar2.AppUtils;
import app.util.AppUtils2;
import com.afollestad.materialdialogs.MaterialDialog;

public class ShareBitmapCallback implements ImageLoader.BitmapCallback {
    public final WebContainerActivity activity;
    public final MaterialDialog loadingDialog;

    public ShareBitmapCallback(WebContainerActivity activity, MaterialDialog loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override // app.image.loader.ImageLoader.BitmapCallback
    public void onLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            WebContainerActivity webContainerActivity = this.activity;
            AppUtils2.saveBitmapAsync(bitmap, webContainerActivity, WebContainerActivity.getImageExtension(WebContainerActivity.getImageUrl(webContainerActivity)), WebContainerActivity.getImageUrl(this.activity), true).subscribe(new ImageShareSubscriber(this));
            return;
        }
        AppUtils.showShortToast("网络不给力");
        // The dialog stays open until this branch or the subscriber dismisses it.
        this.loadingDialog.dismiss();
    }
}
