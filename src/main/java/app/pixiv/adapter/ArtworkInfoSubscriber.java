/*
 * Receives the result of an artwork lookup and dismisses the given dialog. It then routes by page
 * count: a single-page work opens ShowLargeImgActivity, a multi-page work opens RootActivity with
 * its page list, and anything else shows a toast. A lookup error also dismisses the dialog and
 * shows a toast.
 */
package app.pixiv.adapter;

import android.content.Context;
import android.content.Intent;

import com.syravia.android.searchpicturetool.base.RootActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.PixivImageListResult;
import com.syravia.android.searchpicturetool.model.bean.PixivImageResult;

import java.util.ArrayList;
import java.util.Arrays;

public final class ArtworkInfoSubscriber extends rx.Subscriber {

    public final com.afollestad.materialdialogs.MaterialDialog dialog;

    public final Context context;

    public ArtworkInfoSubscriber(com.afollestad.materialdialogs.MaterialDialog materialDialog, Context context) {
        this.dialog = materialDialog;
        this.context = context;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable th) {
        this.dialog.dismiss();

        com.jude.utils.JUtils.Toast("该id输入有误（或者该作品已被作者删除）,未检索到任何作品内容");
    }

    @Override
    public void onNext(Object obj) {
        PixivImageResult.Data pixivImageResult = (PixivImageResult.Data) obj;
        this.dialog.dismiss();

        // A null result, or one with a page count of 0 or less, falls through to the final toast.
        if (pixivImageResult != null && pixivImageResult.getPageCount() == 1) {
            Intent intent = new Intent();
            intent.putExtra("position", 0);
            intent.putExtra("tabType", 40);

            // The single result reaches the viewer through a static list on its presenter, not
            // through the intent, and position 0 points at that list's only entry.
            ShowLargeImgActivityPresenter.images = new ArrayList();
            ShowLargeImgActivityPresenter.images.add(pixivImageResult);

            intent.setClass(this.context, ShowLargeImgActivity.class);
            this.context.startActivity(intent);

        } else if (pixivImageResult != null && pixivImageResult.getPageCount() > 1) {
            Intent intent2 = new Intent();
            PixivImageListResult.Data.MetaPages[] metaPages = pixivImageResult.getMetaPages();
            // The metaPages array is copied into an ArrayList and sent as an extra, together with
            // type 3 and the work's title as label.
            intent2.putExtra("meta_pages", new ArrayList(Arrays.asList(metaPages)));
            intent2.putExtra("type", 3);
            intent2.putExtra("label", pixivImageResult.getTitle());
            intent2.setClass(this.context, RootActivity.class);
            this.context.startActivity(intent2);

        } else {
            com.jude.utils.JUtils.Toast("该id输入有误,未检索到任何作品");
        }
    }

}
