/*
 * Bitmap-load callback for the web view screen. A loaded bitmap is saved asynchronously, with the
 * file extension taken from the activity's current image URL, and the result goes to a
 * ResultSubscriber built from this instance.
 */
package app.imagesearch.callback;

import android.graphics.Bitmap;

import app.image.loader.ImageLoader;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jude.utils.JUtils;
import app.util.AppUtils2;
import searchbyimage.ui.WebViewActivity;

/**
 * Saves the image once the bitmap has loaded.
 */
public class ImageUploadCallback implements ImageLoader.BitmapCallback
{
    public final WebViewActivity activity;
    public final MaterialDialog dialog;

    public ImageUploadCallback(WebViewActivity activity, MaterialDialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onLoaded(Bitmap bitmap)
    {
        // The dialog stays open while saving. ResultSubscriber receives this instance, and
        // the dialog with it.
        if (bitmap != null)
            AppUtils2.saveBitmapAsync(
                    bitmap,
                    this.activity,
                    WebViewActivity.getImageExtension(WebViewActivity.getCurrentImageUrl(this.activity)),
                    WebViewActivity.getCurrentImageUrl(this.activity),
                    true
            ).subscribe(new ResultSubscriber(this));
        else
        {
            // With a null bitmap no save starts and no ResultSubscriber is created, so this branch
            // must dismiss the dialog itself after showing the toast.
            JUtils.Toast("网络不给力");
            this.dialog.dismiss();
        }
    }
}
