/*
 * Builds a bottom board for local image selection and runs share and cloud upload on the paths
 * held by the LocalImageSelection singleton. createView must run before share or download, because
 * both read boardView's context for their empty-selection toast. share shows a nine-image warning
 * while the needMultiShareImageGuide preference reads "true". download checks VipApi's isFreeTrial
 * before uploading to the Baidu netdisk and hands a SelectionResetListener to the upload.
 */
package app.collect.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import bin.mt.annotations.MTProtector;

import com.example.administrator.searchpicturetool.R;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import app.util.AppUtils2;
import app.download.adapter.LocalImageSelection;
import app.download.adapter.MultiShareGuideCallback;
import app.download.adapter.SelectionResetListener;
import app.main.common.storage.prefs.PreferenceStore;
import app.service.ServiceLoader;
import vip.api.VipApi;
import app.share.panel.model.ShareData;
import app.share.panel.handler.BaiduNetdiskShareHandler;

@MTProtector
public class DownloadBottomBoard {
    public View boardView;

    public View createView(Context context) {
        // Inflated with a null root, so the layout's root parameters are not applied until the
        // caller attaches the view.
        boardView = LayoutInflater.from(context).inflate(
                R.layout.view_bottom_download_page_board, null);

        View tipParent = boardView.findViewById(R.id.view_bottom_download_board_tip_layout);
        // When the tip layout is missing, no listeners are wired and the bare view is returned.
        if (tipParent != null) {
            AppUtils2.applyBottomNavigationPadding(tipParent);

            View download = boardView.findViewById(R.id.view_bottom_download_board_cancel_tv);
            View share = boardView.findViewById(R.id.view_bottom_download_board_share_tv);
            View collect = boardView.findViewById(R.id.view_bottom_download_board_collect_tv);

            // The tip layout is made visible only in select mode; otherwise it keeps the
            // visibility set in the layout.
            if (LocalImageSelection.getInstance().selectMode) {
                tipParent.setVisibility(View.VISIBLE);
            }

            download.setOnClickListener(new MembershipClickListener(this));
            share.setOnClickListener(new EditModeClickListener(this));
            collect.setOnClickListener(new SelectAllClickListener(this));
        }

        return boardView;
    }

    public void share(View view) {
        // Being outside select mode and having an empty selection give the same toast.
        if (!LocalImageSelection.getInstance().selectMode || LocalImageSelection.getInstance().isEmpty()) {
            Toast.makeText(boardView.getContext(), "选中的图片为空", Toast.LENGTH_SHORT).show();
        } else {
            LocalImageSelection selection = LocalImageSelection.getInstance();
            Context context = view.getContext();
            if (!selection.isEmpty()) {
                // some share targets accept at most nine images, so warn before sharing more
                if (selection.selectedPaths.size() > 9
                        && "true".equals(PreferenceStore.getString("needMultiShareImageGuide", "true"))) {
                    // For example, 10 selected paths with the preference at "true" show this
                    // dialog, while 9 paths, or any count with the preference set otherwise, go
                    // straight to sendLocalImages.
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
                    builder.theme(Theme.LIGHT);
                    builder.title("批量分享温馨提示");
                    builder.content("亲，你所选择的批量分享图片已超过九张，由于某些第三方分享渠道(例如微信)对分享图片数量有所限制（<=9），导致可能存在分享失败的情况，请注意~\n目前已知QQ、百度云盘、钉钉对批量分享的图片无数量限制！，推荐你使用哦~");
                    builder.positiveText("知道了");
                    // With cancelable off, back and outside taps cannot dismiss the dialog, so it
                    // is left through its positive button, which runs MultiShareGuideCallback.
                    builder.cancelable(false);
                    builder.onPositive(new MultiShareGuideCallback(selection, context));
                    builder.show();
                } else {
                    selection.sendLocalImages(context);
                }
            }
        }
    }

    public void download(View view) {
        if (!LocalImageSelection.getInstance().selectMode || LocalImageSelection.getInstance().isEmpty()) {
            Toast.makeText(boardView.getContext(), "选中的图片为空", Toast.LENGTH_SHORT).show();
        } else {
            Context context = view.getContext();
            // When isFreeTrial is false, the member notice is shown instead of uploading; its
            // button opens the payment page through LoginActionListener.
            if (!ServiceLoader.getService(VipApi.class).isFreeTrial()) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
                builder.theme(Theme.LIGHT);
                builder.title("温馨提示");
                builder.cancelable(false);
                builder.canceledOnTouchOutside(false);
                builder.cancelable(false);
                builder.content("一键同步上传到百度云盘存储功能为会员功能哦！注册/续期会员后即可无限使用哦，感谢你的支持！（开发者也需要恰饭的，敬请谅解~）");
                builder.positiveText("知道了");
                builder.onPositive(new LoginActionListener(context));
                builder.show();
            } else {
                LocalImageSelection selection = LocalImageSelection.getInstance();
                if (!selection.isEmpty()) {
                    // The upload is tagged "LOCAL_IMAGE" and carries the selected file paths, not
                    // network images.
                    ShareData shareData = new ShareData("LOCAL_IMAGE");
                    shareData.setLocalImagePaths(selection.selectedPaths);
                    new BaiduNetdiskShareHandler(shareData).share(context, new SelectionResetListener(selection));
                }
            }
        }
    }
}
