/*
 * Handles the string reply from a Baidu image upload. It parses the reply as JSON into
 * BaiduSearchByImageResult and, when a URL is present, passes that URL to BundlePlatform.router to
 * open the result. Both paths first dismiss the progress dialog, and an error only shows a toast
 * with its message.
 */
package app.search.picture;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.syravia.android.searchpicturetool.model.bean.BaiduSearchByImageResult;
import com.syravia.bundleframework.basic.BundlePlatform;

import app.util.ListUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import app.util.json.JsonParser;

import rx.Subscriber;

public final class BaiduResultSubscriber extends Subscriber<String> {

    public final MaterialDialog progressDialog;

    public final Context context;

    public BaiduResultSubscriber(MaterialDialog progressDialog, Context context) {
        this.progressDialog = progressDialog;
        this.context = context;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        progressDialog.dismiss();
        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(String result) {
        // The dialog is dismissed before parsing, so it closes even when parsing fails or no URL
        // comes back.
        progressDialog.dismiss();
        // Any exception from parsing or routing is caught below and only printed, so the user sees
        // no message in that case.
        try {
            BaiduSearchByImageResult searchByImageResult = JsonParser.fromJson(result, BaiduSearchByImageResult.class);
            if (searchByImageResult != null) {
                if (searchByImageResult.data != null && ListUtils.isValid(searchByImageResult.data.url)) {
                    BundlePlatform.router(context, searchByImageResult.data.url, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs for every reply, parsed or not, and logs the raw text.
        Log.d("uploadBaiduImageFile", "uploadBaiduImageFile: " + result);
    }
}
