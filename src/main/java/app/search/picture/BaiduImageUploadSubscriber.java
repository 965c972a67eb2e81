/*
 * Handles the string result of a Baidu image upload. It dismisses the progress dialog and parses
 * the JSON into a BaiduSearchByImageResult. When data.url is not empty, it routes the host's
 * context to that address. Errors are shown as a toast. Both paths end by posting an event through
 * MessageBuilder on the default EventBus.
 */
package app.search.picture;

import android.util.Log;
import android.widget.Toast;

import com.syravia.android.searchpicturetool.model.bean.BaiduSearchByImageResult;
import com.syravia.bundleframework.basic.BundlePlatform;

import com.afollestad.materialdialogs.MaterialDialog;
import app.base.common.helper.MessageBuilder;

import app.util.json.JsonParser;

import org.greenrobot.eventbus.EventBus;

import app.util.ListUtils;
import rx.Subscriber;

/**
 * 百度识图上传结果：解析返回的跳转地址并打开
 */
public class BaiduImageUploadSubscriber extends Subscriber {
    public final ImageSearchPickListener host;
    public final MaterialDialog dialog;

    public BaiduImageUploadSubscriber(ImageSearchPickListener host, MaterialDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onError(Throwable e) {
        dialog.dismiss();
        Toast.makeText(host.context, e.getMessage(), Toast.LENGTH_SHORT).show();
        MessageBuilder.postEvent(EventBus.getDefault());
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Object json) {
        // The item is cast to String before the dialog is dismissed, so a non-String item throws
        // here and leaves the dialog open.
        String res = (String) json;
        dialog.dismiss();
        // Parse and routing failures are only printed, so a malformed response still reaches the
        // log line and the event post below.
        try {
            BaiduSearchByImageResult baiduSearchByImageResult = JsonParser.fromJson(res, BaiduSearchByImageResult.class);
            if (baiduSearchByImageResult != null
                    && baiduSearchByImageResult.data != null
                    && ListUtils.isNotEmpty(baiduSearchByImageResult.data.url)) {
                BundlePlatform.router(host.context, baiduSearchByImageResult.data.url, null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d("uploadBaiduImageFile", "uploadBaiduImageFile: " + res);
        MessageBuilder.postEvent(EventBus.getDefault());
    }

}
