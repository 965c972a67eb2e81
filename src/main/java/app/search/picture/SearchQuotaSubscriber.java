/*
 * Handles a search response for a picked image. onNext dismisses the dialog and passes the raw
 * string to ImageSearchLauncher.showPixivResults. onError dismisses the dialog, shows a toast and
 * posts an event on the default EventBus; onNext posts none.
 */
package app.search.picture;

import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import app.base.common.helper.MessageBuilder;

import org.greenrobot.eventbus.EventBus;

import app.util.ListUtils;
import rx.Subscriber;

public class SearchQuotaSubscriber extends Subscriber {
    public final ImageSearchPickListener host;
    public final MaterialDialog dialog;

    public SearchQuotaSubscriber(ImageSearchPickListener host, MaterialDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onError(Throwable e) {
        dialog.dismiss();
        // Only a message exactly equal to "429" gets the long daily-limit toast; any other message
        // is shown as it is, in a short toast.
        if (ListUtils.isNotEmpty(e.getMessage()) && e.getMessage().equals("429")) {
            //429	当前请求触发限额，已超出固定时间内访问次数限制
            Toast.makeText(host.context, "当前请求次数已达到当天最高次数，服务器繁忙，请明日再试~", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(host.context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        MessageBuilder.postEvent(EventBus.getDefault());
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Object json) {
        String res = (String) json;
        dialog.dismiss();
        ImageSearchLauncher.showPixivResults(host.context, res);
    }

}
