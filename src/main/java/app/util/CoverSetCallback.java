/*
 * Dialog button handler that reports an image. For an image with a thumbnail, it sorts the image
 * into one self-support category class by pixel size and, for near-square images, by keywords in
 * the title, content and board name. With a category found, it queries the image table named after
 * that class on the IO scheduler and reports the outcome through a toast subscriber on the main
 * thread. With none, it only shows a thank-you toast for the report. Separately, whenever the
 * image has a board name and a nonzero user id, it also looks up a collect tip.
 */
package app.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.syravia.android.searchpicturetool.app.APP;
import app.search.filter.FilterConfig;
import app.search.image.query.ReportImageAction;
import app.search.image.query.ReportToastSubscriber;
import app.search.picture.ImageActions;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.CoverImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.BiaoQingBaoImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.ComputerImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.FullScreenImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.HignPhoneWrapper;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.PhoneWrapper;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.SquareImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.TouXiangImage;

import rx.schedulers.Schedulers;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;

public final class CoverSetCallback implements MaterialDialog.SingleButtonCallback {
    public final NetImage image;

    public CoverSetCallback(NetImage image) {
        this.image = image;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogResult) {
        NetImage object = image;
        if (!TextUtils.isEmpty(object.getThumbImg())) {
            // Pick the category class from the image size and its text
            Class clazz = null;
            // A zero field falls back to the getter; if both give 0, a 0x0 size skips every rule
            // until the near-square branch, where the difference of 0 qualifies.
            int imageWidth = object.imageWidth == 0 ? object.getImageWidth() : object.imageWidth;
            int imageHeight = object.imageHeight == 0 ? object.getImageHeight() : object.imageHeight;
            // Exactly 1080x1920 is matched first and wins over every later rule.
            if (imageWidth == 1080 && imageHeight == 1920) {
                clazz = PhoneWrapper.class;
            } else {
                if (imageWidth >= 1000) {
                    // Casting before dividing keeps the fraction: 1080x2340 gives about 2.17,
                    // inside 2.0 to 2.3, so FullScreenImage, where integer division would give 2.
                    float ratio = (float) (imageHeight) / imageWidth;
                    if (ratio >= 2f && ratio <= 2.3) {
                        clazz = FullScreenImage.class;
                    }
                }
                if (clazz == null) {
                    // Reached only without a full-screen match: 1440x3200 (about 2.22) is already
                    // FullScreenImage, while 1440x2560 (about 1.78) lands here as
                    // HignPhoneWrapper.
                    if (imageWidth >= 1000 && imageWidth <= 2000 && imageHeight >= 2560 && imageHeight <= 4000) {
                        clazz = HignPhoneWrapper.class;
                    } else if (1800 <= imageWidth && imageWidth < 3000 && imageHeight >= 1000 && imageHeight <= 2000 && imageWidth > imageHeight) {
                        clazz = CoverImage.class;
                    } else if (3000 <= imageWidth && imageWidth <= 6000 && imageHeight >= 2000 && imageWidth >= imageHeight) {
                        clazz = ComputerImage.class;
                    } else if (imageWidth <= 1800 && imageHeight <= 1800 && Math.abs(imageWidth - imageHeight) <= 105) {
                        // With all three texts empty, neither keyword loop can match, so the
                        // result stays SquareImage.
                        if (TextUtils.isEmpty(object.getTitle()) && TextUtils.isEmpty(object.getContent()) && TextUtils.isEmpty(object.getBoardName())) {
                            clazz = SquareImage.class;
                        }
                        // Emoticon keywords are checked first; the avatar loop below still runs
                        // and overrides a BiaoQingBaoImage result when an avatar keyword also
                        // appears.
                        for (String category : FilterConfig.emoticonCategories) {
                            // && binds tighter than ||, so each field is checked for emptiness
                            // before contains is called on it.
                            if (!TextUtils.isEmpty(object.getBoardName()) && object.getBoardName().contains(category)
                                    || !TextUtils.isEmpty(object.getTitle()) && object.getTitle().contains(category)
                                    || !TextUtils.isEmpty(object.getContent()) && object.getContent().contains(category)) {
                                clazz = BiaoQingBaoImage.class;
                                break;
                            }
                        }
                        for (String category : FilterConfig.avatarCategories) {
                            if (!TextUtils.isEmpty(object.getBoardName()) && object.getBoardName().contains(category)
                                    || !TextUtils.isEmpty(object.getTitle()) && object.getTitle().contains(category)
                                    || !TextUtils.isEmpty(object.getContent()) && object.getContent().contains(category)) {
                                clazz = TouXiangImage.class;
                                break;
                            }
                        }
                        // Text that is present but matches no keyword still falls back to
                        // SquareImage.
                        if (clazz == null) {
                            clazz = SquareImage.class;
                        }
                    }
                }
            }
            // Null here means no size rule matched, so only the toast is shown and no query runs.
            if (clazz == null) {
                Toast.makeText(APP.instance, "已举报，感谢你为维护用户体验做出的巨大贡献Σ(っ °Д °;)っ", Toast.LENGTH_SHORT).show();
            } else {
                String simpleName = clazz.getSimpleName();
                // Copied into a final local because the lambda cannot capture clazz, which is
                // reassigned above.
                Class finalClass = clazz;
                // The query runs on the IO scheduler, and doOnError runs where the error is
                // emitted, before observeOn moves delivery to the Android main thread for
                // ReportToastSubscriber.
                Observable.create((Observable.OnSubscribe<Object>) task -> ImageActions.queryImageTable(simpleName, object, finalClass, task))
                        .doOnError(new ReportImageAction())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ReportToastSubscriber());
            }
        }
        // Runs whether or not a thumbnail exists; a user id of 0 skips the lookup.
        if (!TextUtils.isEmpty(image.getBoardName()) && image.getImageUserId() != 0L) {
            ImageActions.findCollectTip(image.getBoardName(), "" + image.getImageUserId(), false);
        }
    }
}
