/*
 * Rx subscriber for an image upload whose result carries an image key. It closes the dialog and
 * opens the search result for that key. It shows a retry toast when the key is missing or the
 * request fails.
 */
package app.search.picture;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.syravia.android.searchpicturetool.model.bean.SanLiuLingUploadImageResult;

import com.afollestad.materialdialogs.MaterialDialog;

import app.util.PictureLauncher;

import rx.Subscriber;

public final class UploadResultSubscriber extends Subscriber {
    public final MaterialDialog dialog;
    public final Context context;

    public UploadResultSubscriber(final MaterialDialog dialog, final Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onError(Throwable t) {
        // The error toast always shows fixed text, and the Throwable's message is not shown.
        dialog.dismiss();
        Toast.makeText(context,
                "服务器问题，请重试，如果一直不行请换张图重试",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(Object o) {
        SanLiuLingUploadImageResult result = (SanLiuLingUploadImageResult) o;
        // The dialog is closed before the check, so it closes on both outcomes.
        dialog.dismiss();
        // A null result, null data or empty imagekey all lead to the failure toast instead of a
        // launch.
        if (result != null && result.data != null
                && !TextUtils.isEmpty(result.data.imagekey)) {
            PictureLauncher.openSearchResult(context, result.data.imagekey);
        } else {
            Toast.makeText(context, "识图失败，请换一张图片重试",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCompleted() {}

}
