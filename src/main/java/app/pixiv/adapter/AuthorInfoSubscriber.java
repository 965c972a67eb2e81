/*
 * Receives an author lookup result and dismisses the dialog. When the result has a user, it opens
 * TipResultActivity with the user's id, name, profile background image URL and a pixiv flag.
 * Lookup errors dismiss the dialog and show a toast instead.
 */
package app.pixiv.adapter;

import android.content.Context;
import android.content.Intent;

import com.syravia.android.searchpicturetool.model.bean.PixivAuthorInfoResult;
import com.syravia.android.searchpicturetool.search.result.TipResultActivity;

public final class AuthorInfoSubscriber extends rx.Subscriber {

    public final com.afollestad.materialdialogs.MaterialDialog dialog;

    public final Context context;

    public AuthorInfoSubscriber(com.afollestad.materialdialogs.MaterialDialog materialDialog, Context context) {
        this.dialog = materialDialog;
        this.context = context;
    }

    public void onCompleted() {
    }

    public void onError(Throwable th) {
        this.dialog.dismiss();

        com.jude.utils.JUtils.Toast("该id输入有误,未检索到相应画师");
    }

    public void onNext(Object obj) {
        PixivAuthorInfoResult authorInfoResult = (PixivAuthorInfoResult) obj;
        this.dialog.dismiss();

        // A null result, or one without a user, only dismisses the dialog. Unlike onError, it
        // shows no toast.
        if (authorInfoResult != null && authorInfoResult.getUser() != null) {
            Intent intent = new Intent();
            intent.putExtra("user_id", authorInfoResult.getUser().getId());
            intent.putExtra("imagUrl", authorInfoResult.getProfile().getBackgroundImageUrl());
            intent.putExtra("title", authorInfoResult.getUser().getName());
            intent.putExtra("pixiv", true);
            intent.setClass(this.context, TipResultActivity.class);
            this.context.startActivity(intent);
        }
    }

}
