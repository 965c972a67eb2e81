/*
 * Reports an image save to the user. The emitted value is the saved path, or "-1" on failure, and
 * pendingAction plus a preference decide between a message and a toast.
 */
package ui.largeimage;

import android.widget.Toast;

import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;

import com.jude.utils.JUtils;
import rx.Subscriber;

public class SaveImageSubscriber extends Subscriber<Object> {
    public final ShowLargeImgActivityPresenter presenter;

    public SaveImageSubscriber(ShowLargeImgActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable throwable) {
        Toast.makeText(presenter.getView(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(Object o) {
        String result = (String) o;
        if (!result.equals("-1")) {
            // A pendingAction of 0 is a plain save. Any other value gets the long toast telling
            // the user to upload the saved picture on the search-by-image page.
            if (presenter.pendingAction == 0) {
                // The notice preference defaults to true when unset, so the message with its
                // download action shows unless the user turned it off.
                if (JUtils.getSharedPreference().getBoolean("SETTING_DOWNLOAD_PICTURE_SUCCESS_NOTICE",true)){
                     presenter.showMessage("图片已保存至：" + result, "download", result);
                }else{
                    Toast.makeText(presenter.getView(), "图片已保存至：" + result, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(presenter.getView(), "图片已保存到相册，请到以图搜图页面上传图片即可", Toast.LENGTH_LONG).show();
            }
        } else {
            JUtils.Toast("保存失败，请检查是否授予存储权限");
        }
    }
}
