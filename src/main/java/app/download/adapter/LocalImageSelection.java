/*
 * Holds the app-wide image selection state: a select-mode flag that download holders read while
 * binding, and the list of chosen file paths. Entering or leaving select mode posts EventBus
 * events. Sending hands the path list to the ShareService as a LOCAL_IMAGE share.
 */
package app.download.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.service.ServiceLoader;
import app.share.panel.model.ShareData;
import app.share.panel.model.ShareService;
import org.greenrobot.eventbus.EventBus;

public class LocalImageSelection {

    public static LocalImageSelection instance;

    /**
     * Lazily created the first time it is requested, then the same instance is returned.
     */
    public static LocalImageSelection getInstance() {
        if (instance == null) {
            instance = new LocalImageSelection();
        }
        return instance;
    }

    public boolean selectMode;

    public List<String> selectedPaths = new ArrayList<>();

    //取消选择
    public void clearSelection() {
        // Posts a count of 0 and a mode-off event, and only then empties the list.
        selectMode = false;
        EventBus.getDefault().post(new CheckedCountEvent(0));
        EventBus.getDefault().post(new SelectModeEvent(false));
        selectedPaths.clear();
    }

    public int getSelectedCount() {
        return selectedPaths.size();
    }

    public boolean isEmpty() {
        return selectedPaths.isEmpty();
    }

    public void enterSelectMode() {
        selectMode = true;
        EventBus.getDefault().post(new SelectModeEvent(true));
    }

    public final void sendLocalImages(Context context) {
        final ShareService shareService = ServiceLoader.getService(ShareService.class);
        ShareData data = new ShareData("LOCAL_IMAGE");
        data.setLocalImagePaths(selectedPaths);
        // The callback receives this selection instance so it can act on it once sharing ends.
        shareService.share(context, data, new SelectionResetCallback(LocalImageSelection.this));
    }
}
