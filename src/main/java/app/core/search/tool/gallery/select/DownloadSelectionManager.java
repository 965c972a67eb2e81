/*
 * A lazily created singleton over LocalImageSelection. getInstance copies selectMode into the
 * selecting flag on every call. saveSelected needs selection mode, at least one selected image and
 * a true VipApi.isFreeTrial() before building a LOCAL_IMAGE ShareData from the selected paths. It
 * then passes that ShareData to a BaiduNetdiskShareHandler. cancelSelect clears the flag and the
 * shared selection.
 */
package app.core.search.tool.gallery.select;

import com.jude.utils.JUtils;
import com.syravia.android.searchpicturetool.app.APP;

import app.download.adapter.LocalImageSelection;
import app.download.adapter.SelectionResetListener;
import app.service.ServiceLoader;
import app.share.panel.handler.BaiduNetdiskShareHandler;
import app.share.panel.model.ShareData;
import vip.api.VipApi;

/**
 * Selection of the download grid: the local images selected in {@link LocalImageSelection};
 * {@link #selecting} is read from it on each getInstance().
 */
public class DownloadSelectionManager {

    public static DownloadSelectionManager instance;

    public static DownloadSelectionManager getInstance() {
        // Creation is not synchronised, so calls should come from a single thread.
        if (instance == null) {
            instance = new DownloadSelectionManager();
        }
        instance.selecting = LocalImageSelection.getInstance().selectMode;
        return instance;
    }

    public boolean selecting;

    /**
     * Uploads the selected local images to Baidu Netdisk (a member feature).
     */
    public void saveSelected() {
        LocalImageSelection selection = LocalImageSelection.getInstance();
        // Does nothing outside selection mode or with an empty selection.
        if (!selection.selectMode || selection.isEmpty()) {
            return;
        }
        // Goes on only when VipApi.isFreeTrial() returns true. Otherwise it shows a membership
        // toast and uploads nothing.
        if (!ServiceLoader.getService(VipApi.class).isFreeTrial()) {
            JUtils.Toast("一键同步上传到百度云盘存储功能为会员功能哦！注册/续期会员后即可无限使用哦，感谢你的支持！（开发者也需要恰饭的，敬请谅解~）");
            return;
        }
        // The "LOCAL_IMAGE" type tells the share data that it carries local file paths instead of
        // web images.
        ShareData shareData = new ShareData("LOCAL_IMAGE");
        shareData.setLocalImagePaths(selection.selectedPaths);
        // The handler runs with the application context and reports to a SelectionResetListener
        // that holds the same selection object.
        new BaiduNetdiskShareHandler(shareData).share(APP.instance, new SelectionResetListener(selection));
    }

    //取消选择
    public void cancelSelect() {
        // Resets the cached flag and clears the shared selection, so the next getInstance also
        // reads false.
        selecting = false;
        LocalImageSelection.getInstance().clearSelection();
    }
}
