/*
 * Receives the result of an image-saving Observable for MyDateSignatureImageActivity; both
 * outcomes first close the activity's progress dialog when one exists. On success it records the
 * saved path against the signature in the activity's path map, then hands the path to the
 * activity. On error it shows a short failure toast.
 */
package app.date.signature.ui;

import com.syravia.android.searchpicturetool.date.MyDateSignatureImageActivity;
import com.syravia.android.searchpicturetool.date.bean.DateSignature;

import app.statusbar2.AppUtils;
import rx.Subscriber;

public class SaveImageSubscriber extends Subscriber<String> {
    public final DateSignature signature;
    public final MyDateSignatureImageActivity activity;

    public SaveImageSubscriber(MyDateSignatureImageActivity myDateSignatureImageActivity, DateSignature dateSignature) {
        activity = myDateSignatureImageActivity;
        signature = dateSignature;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (MyDateSignatureImageActivity.getProgressDialog(activity) != null) {
            MyDateSignatureImageActivity.getProgressDialog(activity).dismiss();
        }
        AppUtils.showShortToast("保存图片失败，请重试");
    }

    @Override
    public void onNext(String imagePath) {
        if (MyDateSignatureImageActivity.getProgressDialog(activity) != null) {
            MyDateSignatureImageActivity.getProgressDialog(activity).dismiss();
        }

        // The map entry is written before callHandleImagePath, so the path is already recorded
        // when the activity handles it.
        MyDateSignatureImageActivity.getSavedImagePaths(activity).put(signature, imagePath);
        MyDateSignatureImageActivity.callHandleImagePath(activity, imagePath);
    }
}
