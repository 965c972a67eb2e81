/*
 * Dialog button callback that, when pressed, looks up a smaller version of its image and reports
 * it. The lookup runs on the io scheduler inside an Observable. ReportCountSubscriber sees each
 * emitted item on that same thread, because doOnNext comes before observeOn.
 * ReportResultSubscriber then gets the results on the main thread. An image without a thumbnail
 * URL starts no work, and the dialog and button arguments are not used.
 */
package app.util;

import android.text.TextUtils;

import com.syravia.android.searchpicturetool.model.bean.NetImage;

import rx.schedulers.Schedulers;

import app.search.image.ReportCountSubscriber;
import app.search.image.ReportResultSubscriber;
import app.search.picture.ImageActions;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

/**
 * On confirm, reports the image when it has a thumbnail.
 */
public final class NetImageSetupAction implements MaterialDialog.SingleButtonCallback {

    public final NetImage image;

    public NetImageSetupAction(NetImage image) {
        this.image = image;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        final NetImage image = this.image;
        if (!TextUtils.isEmpty(image.getThumbImg())) {
            Observable.create((Observable.OnSubscribe<Object>) emitter -> ImageActions.findSmallImage(image, emitter))
                    .doOnNext(new ReportCountSubscriber())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ReportResultSubscriber());
        }
    }
}
