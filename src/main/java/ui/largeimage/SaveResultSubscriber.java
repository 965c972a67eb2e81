/*
 * Toasts the result of a save. A path shows where the image went, while "-1" or an error both show
 * the same generic failure toast.
 */
package ui.largeimage;

import com.syravia.android.searchpicturetool.detail.SingleImageActivity;

import com.jude.utils.JUtils;
import rx.Subscriber;

public class SaveResultSubscriber extends Subscriber<String> {

  public SaveResultSubscriber(SingleImageActivity activity) {
  }

  @Override
  public void onCompleted() {

  }

  @Override public void onError(Throwable e) {
    JUtils.Toast("貌似哪里出了问题");
  }

  @Override public void onNext(String path) {
    if (!path.equals("-1")) {
        JUtils.Toast("图片已保存至：" + path);
    } else {
        JUtils.Toast("貌似哪里出了问题");
    }
  }
}
