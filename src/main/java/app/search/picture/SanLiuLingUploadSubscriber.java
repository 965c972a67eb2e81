package app.search.picture;

import android.text.TextUtils;
import android.widget.Toast;

import com.syravia.android.searchpicturetool.model.bean.SanLiuLingUploadImageResult;

import app.util.PictureLauncher;

import app.ui.dialog.AppDialog;
import app.base.common.util.MessageBuilder;

import shared.event.core.EventHub;

import rx.Subscriber;

/**
 * Receives the 360 image upload result: on success it opens the search result for the returned
 * image key, otherwise it shows a toast. Every path dismisses the progress dialog first and then
 * posts an event to EventHub.
 */
public class SanLiuLingUploadSubscriber extends Subscriber<SanLiuLingUploadImageResult> {

    public final ImageSearchPickListener dispatcher;

    public final AppDialog progressDialog;

    public SanLiuLingUploadSubscriber(ImageSearchPickListener dispatcher, AppDialog progressDialog) {
        this.dispatcher = dispatcher;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Dismiss before the toast so the dialog never stays on screen after a failed upload.
        progressDialog.dismiss();
        Toast.makeText(dispatcher.context, "服务器问题，请重试，如果一直不行请换张图重试", Toast.LENGTH_SHORT).show();
        MessageBuilder.post(EventHub.getInstance());
    }

    @Override
    public void onNext(SanLiuLingUploadImageResult result) {
        progressDialog.dismiss();
        // A null result, null data or empty imagekey all count as failure, so the result page is
        // never opened without a key.
        if (result != null && result.data != null
                && !TextUtils.isEmpty(result.data.imagekey)) {
            PictureLauncher.openSearchResult(dispatcher.context, result.data.imagekey);
            MessageBuilder.post(EventHub.getInstance());
        } else {
            Toast.makeText(dispatcher.context, "识图失败，请换一张图片重试", Toast.LENGTH_SHORT).show();
            MessageBuilder.post(EventHub.getInstance());
        }
    }

}
