/*
 * Keeps the single list of net images chosen for batch sharing and drives the share. addImage adds
 * an image without duplicates and posts the new count as an IndexHolder. beginSharing and reset
 * switch the sharing flag and post a SelectEvent so that subscribers can turn the selection UI on
 * and off. share either shows a guide about the nine-image limit or goes straight to the
 * ShareService, while shareImages sends the list to the Baidu netdisk handler. Both share
 * callbacks clear the list and call reset on success.
 */
package app.download.adapter;

import android.content.Context;

import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.ArrayList;
import java.util.List;

import app.service.ServiceLoader;
import app.main.common.storage.prefs.PreferenceStore;
import app.share.panel.handler.BaiduNetdiskShareHandler;
import app.share.panel.model.ShareData;
import app.share.panel.model.ShareService;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import org.greenrobot.eventbus.EventBus;

public class NetImageManager {
    /**
     * Created lazily on the first getInstance call and then shared by every caller.
     */
    public static NetImageManager instance;

    public List<NetImage> images = new ArrayList<>();

    public boolean sharing = false;

    public static NetImageManager getInstance() {
        if (null == instance) {
            instance = new NetImageManager();
        }
        return instance;
    }

    public void reset() {
        sharing = false;
        // Subscribers get a count of 0 and selection off before the list is emptied.
        EventBus.getDefault().post(new IndexHolder(0));
        EventBus.getDefault().post(new SelectEvent(false));
        images.clear();
    }

    public void share(Context context) {
        if (isEmpty()) {
            return;
        }
        // The guide appears only for more than nine images while the preference still reads
        // "true", which is also its default. For example, 10 images on a first share show the
        // dialog, and 9 images go straight to shareViaService.
        if (images.size() > 9 && "true".equals(PreferenceStore.get("needMultiShareImageGuide", "true"))) {
            // 构造 MaterialDialog 对象，设置内容并显示
            MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(context);
            dialogBuilder.theme(Theme.LIGHT);
            dialogBuilder.title("批量分享温馨提示");
            dialogBuilder.content("亲，你所选择的批量分享图片已超过九张，由于某些第三方分享渠道(例如微信)对分享图片数量有所限制（<=9），导致可能存在分享失败的情况，请注意~\n目前已知QQ、百度云盘、钉钉对批量分享的图片无数量限制！，推荐你使用哦~");
            dialogBuilder.negativeText("知道了");
            dialogBuilder.cancelable(false);
            // Whichever button closes the dialog, ShareGuideCallback turns the guide off and then
            // continues the share.
            dialogBuilder.onAny(new ShareGuideCallback(this, context));
            dialogBuilder.show();
        } else {
            shareViaService(context);
        }
    }


    public boolean isEmpty() {
        return images.isEmpty();
    }

    public void beginSharing() {
        sharing = true;
        EventBus.getDefault().post(new SelectEvent(true));
    }

    public void shareImages(Context context) {
        if (isEmpty()) {
            return;
        }
        List<String> urls = new ArrayList<>();
        for (NetImage image : images) {
            urls.add(image.getLargeImg());
        }
        ShareData shareData = new ShareData("NET_IMAGE");
        shareData.setNetImageUrls(urls);
        new BaiduNetdiskShareHandler(shareData).share(context, new ClearImageListCallback(this));
    }

    public void addImage(NetImage image) {
        // The duplicate check relies on NetImage.equals.
        if (!images.contains(image)) {
            images.add(image);
        }
        // The count is posted even when a duplicate was skipped, so listeners always receive the
        // current size.
        EventBus.getDefault().post(new IndexHolder(size()));
    }

    /**
     * No empty check is made here; share does that check before it calls this method.
     */
    public final void shareViaService(Context context) {
        ShareService shareService = ServiceLoader.getService(ShareService.class);
        ShareData shareData = new ShareData("NET_IMAGE");
        List<String> urls = new ArrayList<>();
        for (NetImage image : images) {
            urls.add(image.getLargeImg());
        }
        shareData.setNetImageUrls(urls);
        shareService.share(context, shareData, new ResetImageListCallback(this));
    }

    public int size() {
        return images.size();
    }
}
