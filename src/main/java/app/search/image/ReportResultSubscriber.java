/*
 * Both onNext and onError show the same short toast through APP.instance, so the user sees one
 * confirmation whichever way the report stream ends; onCompleted adds nothing.
 */
package app.search.image;

import android.widget.Toast;

import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.tab.uerActionImage.UserActionImage;

import rx.Subscriber;

/**
 * Shows a toast once an image report has been handled.
 */
public final class ReportResultSubscriber extends Subscriber {

    @Override
    public void onError(Throwable e) {
        Toast.makeText(APP.instance, "已举报，感谢你为维护用户体验做出的巨大贡献Σ(っ °Д °;)っ", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(Object o) {
        // onNext expects a UserActionImage; any other item fails this cast.
        UserActionImage slot = (UserActionImage) o;
        Toast.makeText(APP.instance, "已举报，感谢你为维护用户体验做出的巨大贡献Σ(っ °Д °;)っ", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCompleted() {

    }
}
