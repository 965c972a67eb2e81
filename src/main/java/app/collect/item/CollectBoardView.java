/*
 * Builds the bottom board used on the collection page and carries out its actions against the
 * selection singleton returned by DownloadSelectionState.getInstance(). createView inflates the
 * layout, sets rootView and attaches a listener built with this board to each of the four buttons.
 * download, share and uploadToCloud each go ahead only when the selection is in sharing mode and
 * holds at least one image. Their guard toasts read rootView's context, so createView has to run
 * before any of these actions.
 */
package app.collect.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import bin.mt.annotations.MTProtector;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.example.administrator.searchpicturetool.R;

import app.download.adapter.DownloadSelectionState;
import app.download.adapter.ImageDownloadManager;
import app.download.adapter.NetImageManager;
import app.service.ServiceLoader;
import app.util.AppUtils2;
import vip.api.VipApi;

@MTProtector()
public class CollectBoardView {
    public View rootView;

    public View createView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_bottom_collect_page_board, null);
        final View tipLayout = rootView.findViewById(R.id.view_bottom_download_board_tip_layout);
        // If the layout has no tip view, no button listeners are attached and the bare root view
        // is returned.
        if (tipLayout != null) {
            AppUtils2.applyBottomNavigationPadding(tipLayout);
            final View cancelBtn = rootView.findViewById(R.id.view_bottom_download_board_cancel_tv);
            final View okBtn = rootView.findViewById(R.id.view_bottom_download_board_confirm_tv);
            final View shareBtn = rootView.findViewById(R.id.view_bottom_download_board_share_tv);
            final View downloadBtn = rootView.findViewById(R.id.view_bottom_download_board_collect_tv);

            final NetImageManager downloadSelectionState = DownloadSelectionState.getInstance();

            // The tip is made visible only when sharing mode is already on; otherwise it keeps the
            // visibility set in the layout.
            if (downloadSelectionState.sharing) {
                tipLayout.setVisibility(View.VISIBLE);
            }

            cancelBtn.setOnClickListener(new DownloadMenuClickListener(this));
            shareBtn.setOnClickListener(new ItemSelectClickListener(this));
            okBtn.setOnClickListener(new ItemMaskClickListener(this));
            downloadBtn.setOnClickListener(new ItemTagClickListener(this));
        }
        return rootView;
    }

    public void download(View view) {
        final NetImageManager downloadSelectionState = DownloadSelectionState.getInstance();
        // Outside sharing mode, or with nothing selected, the selection is still reset, so the
        // board leaves the selection empty in every case.
        if (!downloadSelectionState.sharing || downloadSelectionState.isEmpty()) {
            Toast.makeText(rootView.getContext(), "已取消", Toast.LENGTH_SHORT).show();
            downloadSelectionState.reset();
            return;
        }

        final NetImageManager selectionState = DownloadSelectionState.getInstance();
        if (!selectionState.isEmpty()) {
            // Enqueues the whole selected image list, then resets the selection so the next round
            // starts empty.
            ImageDownloadManager.getInstance().enqueueNetImages(selectionState.images);
        }
        selectionState.reset();
        // view may be null here; the confirmation toast is then skipped, but the images are still
        // queued.
        if (view != null) {
            Toast.makeText(view.getContext(), "已添加到下载队列中下载..", Toast.LENGTH_SHORT).show();
        }
    }

    public void share(View view) {
        final NetImageManager downloadSelectionState = DownloadSelectionState.getInstance();
        if (!downloadSelectionState.sharing || downloadSelectionState.isEmpty()) {
            Toast.makeText(rootView.getContext(), "选中的图片为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Unlike download, share does not reset the selection, and it needs a non-null view for
        // its context.
        DownloadSelectionState.getInstance().share(view.getContext());
    }

    public void uploadToCloud(View view) {
        final NetImageManager downloadSelectionState = DownloadSelectionState.getInstance();
        if (!downloadSelectionState.sharing || downloadSelectionState.isEmpty()) {
            Toast.makeText(rootView.getContext(), "选中的图片为空", Toast.LENGTH_SHORT).show();
            return;
        }

        final Context context = view.getContext();
        final VipApi vipApi = ServiceLoader.getService(VipApi.class);

        // Unless VipApi reports a free trial, a dialog that cannot be dismissed by back or an
        // outside tap is shown, and the upload does not run.
        if (!vipApi.isFreeTrial()) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
            builder.theme(Theme.LIGHT);
            builder.title("温馨提示");
            builder.canceledOnTouchOutside(false);
            builder.cancelable(false);
            builder.canceledOnTouchOutside(false);
            builder.content("一键同步上传到百度云盘存储功能为会员功能哦！注册/续期会员后即可无限使用哦，感谢你的支持！（开发者也需要恰饭的，敬请谅解~）");
            builder.positiveText("知道了");
            builder.onPositive(new LoginActionListener(context));
            builder.show();
            return;
        }
        DownloadSelectionState.getInstance().shareImages(context);
    }
}
