/*
 * Receives the path of an image saved from the fragment and closes the dialog, if one was given.
 * It then acts on the action value: 1 reports the path and opens the image, and 2 shares it as a
 * local image. Any other value only closes the dialog.
 */
package app.plan.ui;

import com.syravia.common.s.plan.SupportUsFragment;

import app.share.panel.model.ShareData;
import app.share.panel.model.ShareService;
import app.service.ServiceLoader;
import app.statusbar2.AppUtils;
import com.afollestad.materialdialogs.MaterialDialog;
import rx.Subscriber;

public class SaveImageSubscriber extends Subscriber {

    public final MaterialDialog dialog;
    public final int action;
    public final SupportUsFragment fragment;

    public SaveImageSubscriber(SupportUsFragment fragment, MaterialDialog dialog, int action) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.action = action;
    }

    @Override public void onCompleted() {

    }

    /**
     * A failed save also closes the dialog before the retry toast appears, so the dialog is not
     * left open on error.
     */
    @Override public void onError(Throwable e) {
        if (dialog != null) {
            dialog.dismiss();
        }
        AppUtils.showShortToast("保存图片失败，请重试");
    }

    @Override public void onNext(Object s) {
        String path = (String) s;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (action == 1) {
            AppUtils.showShortToast("图片已保存至：" + path);
            AppUtils.openImage(fragment.getContext(), path);
            return;
        }
        if (action == 2) { // 分享
            ShareData shareData = new ShareData("LOCAL_IMAGE");
            shareData.setLocalImagePath(path);
            ServiceLoader.getService(ShareService.class).share(fragment.getContext(), shareData);
        }
    }
}
