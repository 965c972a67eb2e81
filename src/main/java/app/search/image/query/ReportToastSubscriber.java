/*
 * Shows one thank-you toast on the application context whether the report stream ends with a value
 * or with an error. Completion shows nothing.
 */
package app.search.image.query;

import android.widget.Toast;

import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.base.BaseSupportImage;

import rx.Subscriber;

public final class ReportToastSubscriber extends Subscriber {
    @Override
    public void onError(Throwable e) {
        // An error shows the same message as a successful report.
        Toast.makeText(APP.instance, "已举报，感谢你为维护用户体验做出的巨大贡献Σ(っ °Д °;)っ", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(Object object) {
        BaseSupportImage image = (BaseSupportImage)object;
        Toast.makeText(APP.instance, "已举报，感谢你为维护用户体验做出的巨大贡献Σ(っ °Д °;)っ", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCompleted() {

    }
}
