package app.pixiv.adapter;

import android.content.Context;
import android.content.Intent;

import com.syravia.android.searchpicturetool.model.bean.PixivAuthorInfoResult;
import com.syravia.android.searchpicturetool.search.result.TipResultActivity;

/**
 * Handles an author lookup: closes the dialog, then opens the result screen or shows a toast on
 * error.
 */
public final class AuthorInfoSubscriber extends u5d9.u2d1_2 {

    public final u2c6.u2bb.u2bb.u2ca_2 dialog;

    public final Context context;

    public AuthorInfoSubscriber(u2c6.u2bb.u2bb.u2ca_2 materialDialog, Context context) {
        this.dialog = materialDialog;
        this.context = context;
    }

    public void ʽ() {
    }

    public void onError(Throwable th) {
        this.dialog.dismiss();

        u2c6.u2c9.u2be.u2bd_2.ʼ("该id输入有误,未检索到相应画师");
    }

    public void onNext(Object obj) {
        PixivAuthorInfoResult authorInfoResult = (PixivAuthorInfoResult) obj;
        this.dialog.dismiss();

        // Only user is checked for null; a null profile would throw at the image URL line.
        if (authorInfoResult != null && authorInfoResult.getUser() != null) {
            Intent intent = new Intent();
            // The extra keys, including "imagUrl", must match what TipResultActivity reads.
            intent.putExtra("user_id", authorInfoResult.getUser().getId());
            intent.putExtra("imagUrl", authorInfoResult.getProfile().getImageUrl());
            intent.putExtra("title", authorInfoResult.getUser().getName());
            intent.putExtra("pixiv", true);
            intent.setClass(this.context, TipResultActivity.class);
            this.context.startActivity(intent);
        }
    }

}
