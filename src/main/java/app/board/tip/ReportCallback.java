/*
 * Subscriber that shows the same thank-you toast on the application context when an item or an
 * error arrives, but only if built with reported set to true; completion shows nothing.
 */
package app.board.tip;

import android.widget.Toast;

import com.syravia.android.searchpicturetool.app.APP;

public final class ReportCallback extends rx.Subscriber {

    public final boolean reported;

    public ReportCallback(boolean reported) {
        this.reported = reported;
    }

    @Override
    public void onNext(Object object) {
        if (reported) {
            Toast.makeText(APP.instance, "已举报该图集，感谢你为维护用户体验做出的巨大贡献Σ(っ °Д °;)っ", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onError(Throwable e) {
        if (reported) Toast.makeText(APP.instance, "已举报该图集，感谢你为维护用户体验做出的巨大贡献Σ(っ °Д °;)っ", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCompleted() {
    }
}
