package app.search.picture;

import android.text.TextUtils;
import android.widget.Toast;

import com.syravia.android.searchpicturetool.model.bean.SanLiuLingUploadImageResult;

import app.util.PictureLauncher;

import com.afollestad.materialdialogs.MaterialDialog;
import app.base.common.helper.MessageBuilder;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * Receives the 360 image upload result: on success it opens the search result for the returned
 * image key, otherwise it shows a toast. Every path dismisses the progress dialog first and then
 * posts an event to EventBus.
 */
public class SanLiuLingUploadSubscriber extends Subscriber<SanLiuLingUploadImageResult> {

    public final ImageSearchPickListener dispatcher;

    public final MaterialDialog progressDialog;

    public SanLiuLingUploadSubscriber(ImageSearchPickListener dispatcher, MaterialDialog progressDialog) {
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
        MessageBuilder.postEvent(EventBus.getDefault());
    }

    @Override
    public void onNext(SanLiuLingUploadImageResult result) {
        progressDialog.dismiss();
        // A null result, null data or empty imagekey all count as failure, so the result page is
        // never opened without a key.
        if (result != null && result.data != null
                && !TextUtils.isEmpty(result.data.imagekey)) {
            PictureLauncher.openSearchResult(dispatcher.context, result.data.imagekey);
            MessageBuilder.postEvent(EventBus.getDefault());
        } else {
            Toast.makeText(dispatcher.context, "识图失败，请换一张图片重试", Toast.LENGTH_SHORT).show();
            MessageBuilder.postEvent(EventBus.getDefault());
        }
    }

}
