package app.util;

import android.text.TextUtils;

import com.syravia.android.searchpicturetool.model.bean.NetImage;

import rx.schedulers.Schedulers;

import app.search.image.ReportCountSubscriber;
import app.search.image.ReportResultSubscriber;
import app.search.picture.ImageActions;

import u2c6.u2bb.u2bb.u2bc_2;
import u2c6.u2bb.u2bb.u2ca_2;
import u5d9.u2bb.u2bc.u2bb_2;
import u5d9.u2c6_2;

/**
 * On confirm, reports the image when it has a thumbnail, then handles the board tip.
 */
public final class ImageCollectHandler implements u2ca_2.u2cb_2 {

    public final NetImage image;

    public ImageCollectHandler(NetImage image) {
        this.image = image;
    }

    @Override
    public void ʻ(u2ca_2 dialog, u2bc_2 which) {
        final NetImage image = this.image;
        if (!TextUtils.isEmpty(image.getThumbImg())) {
            // The report runs on IO, and its result is handled on the scheduler given by u2bb_2.
            u2c6_2.ʻ((u2c6_2.u2bb_2<Object>) emitter -> ImageActions.findSmallImage(image, emitter))
                    .ʻ(new ReportCountSubscriber())
                    .ʼ(Schedulers.io())
                    .ʻ(u2bb_2.ʻ())
                    .ʼ(new ReportResultSubscriber());
        }
        // The tip needs both a board name and a non-zero user id; the id is passed as a string.
        if (!TextUtils.isEmpty(this.image.getBoardName()) && this.image.getImageUserId() != 0) {
            String boardName = this.image.getBoardName();
            String imageUserId = this.image.getImageUserId() + "";
            ImageActions.findCollectTip(boardName, imageUserId, false);
        }
    }
}
