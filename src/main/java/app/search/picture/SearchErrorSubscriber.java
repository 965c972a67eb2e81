/*
 * Shows the outcome of an image search. A URL closes the dialog and then opens the results screen
 * through ImageSearchLauncher. An error closes the dialog and toasts a message, with one special
 * case for rate limiting.
 */
package app.search.picture;

import android.content.Context;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import app.util.ListUtils;

import rx.Subscriber;

public final class SearchErrorSubscriber extends Subscriber {

    public final MaterialDialog dialog;
    public final Context context;

    public SearchErrorSubscriber(MaterialDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onError(Throwable throwable) {
        dialog.dismiss();
        // An error message exactly equal to "429" gets a long toast about the daily request limit
        // instead of the raw message. The message is checked with isNotEmpty before equals is
        // called on it.
        if (ListUtils.isNotEmpty(throwable.getMessage()) && throwable.getMessage().equals("429")) {
            Toast.makeText(context, "当前网络ip请求次数已达到当天最高次数，请换个网络或明日再试~", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, throwable.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNext(Object param) {
        String url = (String) param;
        dialog.dismiss();
        ImageSearchLauncher.showPixivResults(context, url);
    }

    @Override
    public void onCompleted() {
    }
}
