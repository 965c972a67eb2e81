/*
 * Handles a dialog button press for one NetImage with two independent checks. If the image has a
 * thumbnail, a small-image lookup runs on an RxJava stream whose items pass through
 * ReportCountSubscriber before reaching ReportResultSubscriber. If the image names a board and a
 * non-zero user id, it asks for a collect tip. An image that meets both conditions triggers both
 * actions.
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

public final class ImageCollectHandler implements MaterialDialog.SingleButtonCallback {

    public final NetImage image;

    public ImageCollectHandler(NetImage image) {
        this.image = image;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        final NetImage image = this.image;
        if (!TextUtils.isEmpty(image.getThumbImg())) {
            // The report runs on IO, and its result is handled on the scheduler given by AndroidSchedulers.mainThread().
            Observable.create((Observable.OnSubscribe<Object>) emitter -> ImageActions.findSmallImage(image, emitter))
                    .doOnNext(new ReportCountSubscriber())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ReportResultSubscriber());
        }
        // A user id of 0 counts as absent. For example, a board name with id 0 skips this call.
        if (!TextUtils.isEmpty(this.image.getBoardName()) && this.image.getImageUserId() != 0) {
            String boardName = this.image.getBoardName();
            // The id becomes text by concatenation, so 12345 turns into "12345".
            String imageUserId = this.image.getImageUserId() + "";
            ImageActions.findCollectTip(boardName, imageUserId, false);
        }
    }
}
