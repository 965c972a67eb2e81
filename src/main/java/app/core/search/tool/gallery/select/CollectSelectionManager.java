/*
 * A lazily created singleton that mirrors the selection held by DownloadSelectionState and acts on
 * it. getInstance refreshes the selecting flag on every call, so the flag is only current just
 * after that call. saveSelected checks the selection and then membership before handing off to the
 * selection's shareImages. cancelSelect clears both the local flag and the shared state.
 */
package app.core.search.tool.gallery.select;

import com.jude.utils.JUtils;
import com.syravia.android.searchpicturetool.app.APP;

import app.download.adapter.DownloadSelectionState;
import app.download.adapter.NetImageManager;
import app.service.ServiceLoader;
import vip.api.VipApi;

/**
 * Selection of the collect grid: the web images long-press selection puts in
 * {@link DownloadSelectionState}; {@link #selecting} is read from it on each getInstance().
 */
public class CollectSelectionManager {

    public static CollectSelectionManager instance;

    public static CollectSelectionManager getInstance() {
        // Creation is not synchronised, so calls should come from a single thread.
        if (instance == null) {
            instance = new CollectSelectionManager();
        }
        instance.selecting = DownloadSelectionState.getInstance().sharing;
        return instance;
    }

    public boolean selecting;

    /**
     * Saves the selected images to Baidu Netdisk (a member feature).
     */
    public void saveSelected() {
        NetImageManager selection = DownloadSelectionState.getInstance();
        // Does nothing unless sharing mode is on and at least one image is selected.
        if (!selection.sharing || selection.isEmpty()) {
            return;
        }
        // Goes on only when VipApi.isFreeTrial() returns true. Otherwise it shows a membership
        // toast and shares nothing.
        if (!ServiceLoader.getService(VipApi.class).isFreeTrial()) {
            JUtils.Toast("一键同步上传到百度云盘存储功能为会员功能哦！注册/续期会员后即可无限使用哦，感谢你的支持！（开发者也需要恰饭的，敬请谅解~）");
            return;
        }
        // Uses the application instance as the context, because no Activity is passed in.
        selection.shareImages(APP.instance);
    }

    //取消选择
    public void cancelSelect() {
        // Clears the cached flag at once, even though the next getInstance would read it again
        // from the shared state.
        selecting = false;
        DownloadSelectionState.getInstance().reset();
    }
}
