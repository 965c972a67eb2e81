/*
 * Continues a pending image action once a bitmap download ends. A null bitmap counts as failure:
 * it shows a toast, closes any progress dialog and resets the activity's pending action. Otherwise
 * the bitmap goes on to be shown and processed.
 */
package app.date.signature.ui;

import android.graphics.Bitmap;

import app.statusbar2.AppUtils;
import app.image.loader.ImageLoader;
import com.syravia.android.searchpicturetool.date.MyDateSignatureImageActivity;

/*
 * 处理图片下载的回调
 */
public class ImageDownloadCallback implements ImageLoader.BitmapCallback {

    public final MyDateSignatureImageActivity activity;

    public ImageDownloadCallback(MyDateSignatureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        if (bitmap == null) {
            AppUtils.showShortToast("图片下载失败，请重试");
            if (activity.progressDialog != null) activity.progressDialog.dismiss();
            MyDateSignatureImageActivity.resetPendingAction(activity);
            return;
        }
        MyDateSignatureImageActivity.showImageAndProcess(activity, bitmap);
    }
}
