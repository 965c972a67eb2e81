/*
 * Reports an image save as a toast: the emitted string is the saved path and is shown to the user,
 * except "-1", which gets the same failure message as a stream error.
 */
package app.main.action;

import com.syravia.android.searchpicturetool.main.MainActivity;

import com.jude.utils.JUtils;
import rx.Subscriber;

public class SaveImageSubscriber extends Subscriber {
    public SaveImageSubscriber(MainActivity mainActivity) {
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable error) {
        JUtils.Toast("貌似哪里出了问题");
    }

    @Override
    public void onNext(Object o) {
        String savedPath = (String) o;
        if (!savedPath.equals("-1")) {
            JUtils.Toast("图片已保存至：" + savedPath);
        } else {
            JUtils.Toast("貌似哪里出了问题");
        }
    }
}
