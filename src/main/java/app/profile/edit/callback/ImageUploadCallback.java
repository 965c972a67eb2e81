/*
 * Takes the result of an image upload and applies the returned URL to the profile edit screen. The
 * result arrives as an ImageUploadUtil.ImageUrl, and its url goes to
 * ProfileInfoEditActivity.setAvatar or setBackground depending on the type chosen at construction.
 * Every path dismisses the activity's loading dialog: a success, a null result and an error alike.
 */
package app.profile.edit.callback;

import com.syravia.android.searchpicturetool.profile.edit.ProfileInfoEditActivity;
import com.syravia.common.base.util.ImageUploadUtil;

import app.net.ApiCallback;
import app.statusbar2.AppUtils;

/**
 * 图片上传回调
 */
public class ImageUploadCallback implements ApiCallback {
    public final ProfileInfoEditActivity activity;
    /**
     * Selects the target: 101 updates the avatar and 102 the background; any other value only
     * dismisses the dialog without applying the URL.
     */
    public final int type;

    public ImageUploadCallback(ProfileInfoEditActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onSuccess(Object obj) {
        // A null URL counts as a failed upload. The loading dialog is dismissed on that
        // branch too.
        ImageUploadUtil.ImageUrl imageUrl = (ImageUploadUtil.ImageUrl) obj;
        if (imageUrl == null) {
            AppUtils.showShortToast("图片上传失败");
            activity.dismissLoadingDialog();
        } else {
            if (type == 101) {
                ProfileInfoEditActivity.setAvatar(activity, imageUrl.url);
            } else if (type == 102) {
                ProfileInfoEditActivity.setBackground(activity, imageUrl.url);
            }
            activity.dismissLoadingDialog();
        }
    }

    @Override
    public void onError(int code, String msg) {
        AppUtils.showShortToast("图片上传失败");
        activity.dismissLoadingDialog();
    }
}
