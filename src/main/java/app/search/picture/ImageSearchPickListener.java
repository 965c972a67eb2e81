/*
 * Receives the image chosen from the album and starts a search-by-image flow, picked by substring
 * tests on url in order. The newBaidu, pixiv, 360 and bing branches wrap an upload task in
 * Observable.create with IoSchedulerTransformer. The saucenao, WebIqdb, ascii2d and sogou branches
 * subscribe to BindingAdapters.uploadBitmap. Each of these passes this listener and a fresh
 * progress dialog to its subscriber. Any other url stores a search engine preference and hands the
 * file path to UploadActivity, while an empty path or a picker error ends with a toast and an
 * EventBus event.
 */
package app.search.picture;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Toast;

import searchbyimage.ui.UploadActivity;

import app.util.AlbumPickerLauncher;
import app.util.IoSchedulerTransformer;

import common.image.save.BindingAdapters;

import com.afollestad.materialdialogs.MaterialDialog;
import app.base.common.helper.MessageBuilder;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * 图片选择回调
 */
public final class ImageSearchPickListener implements AlbumPickerLauncher.AlbumPickListener  {

    /**
     * Search tag. Only substrings such as searchByImage/bing are tested, so the first branch whose
     * substring appears wins, whatever text surrounds it.
     */
    public final String url;

    /**
     * Used for decoding, dialogs, toasts and starting UploadActivity. The subscribers built here
     * also read it through this listener.
     */
    public final Context context;

    public ImageSearchPickListener(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    @Override
    public void onImagePicked(Uri picUri, String picPath) {
        // An empty or null path skips every upload branch and goes straight to the toast at the
        // end.
        if (!TextUtils.isEmpty(picPath)) {
            if (url.contains("searchByImage/newBaidu")) {
                // Each upload branch decodes the whole file into a bitmap and creates its own
                // progress dialog, which is handed to that branch's subscriber to dismiss.
                Bitmap bitmap = BitmapFactory.decodeFile(picPath);
                final MaterialDialog progressDialog =
                        ImageSearchLauncher.createProgressDialog(context, "以图搜图", "上传图片中...");
                // The upload task runs only once subscribe is called, with IoSchedulerTransformer
                // composed in between.
                Observable.create(new BaiduImageUploadAction(context, bitmap))
                        .compose(new IoSchedulerTransformer())
                        .subscribe(new BaiduImageUploadSubscriber(this, progressDialog));
            } else if (url.contains("searchByImage/pixiv")) {
                final Bitmap bitmap = BitmapFactory.decodeFile(picPath);
                final MaterialDialog progressDialog =
                        ImageSearchLauncher.createProgressDialog(context, "以图搜图", "上传图片中...");
                Observable.create(new SauceNaoUploader(context, bitmap))
                        .compose(new IoSchedulerTransformer())
                        .subscribe(new SearchQuotaSubscriber(this, progressDialog));
            } else if (url.contains("searchByImage/saucenao")) {
                final Bitmap bitmap = BitmapFactory.decodeFile(picPath);
                final MaterialDialog progressDialog =
                        ImageSearchLauncher.createProgressDialog(context, "以图搜图", "上传图片中...");
                // These four branches subscribe directly to the Observable from
                // BindingAdapters.uploadBitmap, without IoSchedulerTransformer. They differ only
                // in which subscriber receives the result.
                BindingAdapters.uploadBitmap(context, bitmap)
                        .subscribe(new SauceNaoRouteSubscriber(this, progressDialog));
            } else if (url.contains("searchByImage/WebIqdb")) {
                final Bitmap bitmap = BitmapFactory.decodeFile(picPath);
                final MaterialDialog progressDialog =
                        ImageSearchLauncher.createProgressDialog(context, "以图搜图", "上传图片中...");
                BindingAdapters.uploadBitmap(context, bitmap)
                        .subscribe(new IqdbRouteSubscriber(this, progressDialog));
            } else if (url.contains("searchByImage/ascii2d")) {
                final Bitmap bitmap = BitmapFactory.decodeFile(picPath);
                final MaterialDialog progressDialog =
                        ImageSearchLauncher.createProgressDialog(context, "以图搜图", "上传图片中...");
                BindingAdapters.uploadBitmap(context, bitmap)
                        .subscribe(new LinkResultSubscriber(this, progressDialog));
            } else if (url.contains("searchByImage/sogou")) {
                final Bitmap bitmap = BitmapFactory.decodeFile(picPath);
                final MaterialDialog progressDialog =
                        ImageSearchLauncher.createProgressDialog(context, "以图搜图", "上传图片中...");
                BindingAdapters.uploadBitmap(context, bitmap)
                        .subscribe(new SaveResultSubscriber(this, progressDialog));
            } else if (url.contains("searchByImage/360")) {
                Bitmap bitmap = BitmapFactory.decodeFile(picPath);
                final MaterialDialog progressDialog =
                        ImageSearchLauncher.createProgressDialog(context, "以图搜图", "上传图片中...");
                Observable.create(new ImageUploadTask(bitmap))
                        .compose(new IoSchedulerTransformer())
                        .subscribe(new SanLiuLingUploadSubscriber(this, progressDialog));
            } else if (url.contains("searchByImage/bing")) {
                Bitmap bitmap = BitmapFactory.decodeFile(picPath);
                final MaterialDialog progressDialog =
                        ImageSearchLauncher.createProgressDialog(context, "以图搜图", "上传图片中...");
                Observable.create(new BingImageSearchSubscriber(context, bitmap))
                        .compose(new IoSchedulerTransformer())
                        .subscribe(new BingSearchSubscriber2(this, progressDialog));
            } else {
                // Fallback for every other url. The engine preference written here is 1 for baidu,
                // 0 for google and 2 for iqdb. Any other url leaves the stored value unchanged but
                // still opens UploadActivity.
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
                if (url.contains("searchByImage/baidu")) {
                    MessageBuilder.savePreference(pref, "search_engine_preference", "1");
                } else if (url.contains("searchByImage/google")) {
                    MessageBuilder.savePreference(pref, "search_engine_preference", "0");
                } else if (url.contains("searchByImage/iqdb")) {
                    MessageBuilder.savePreference(pref, "search_engine_preference", "2");
                }
                Intent intent = new Intent(context, UploadActivity.class);
                // UploadActivity gets the file path, not a decoded bitmap, under EXTRA_IMAGE_PATH.
                intent.putExtra("EXTRA_IMAGE_PATH", picPath);
                context.startActivity(intent);
                MessageBuilder.postEvent(EventBus.getDefault());
            }
        } else {
            Toast.makeText(context, "选择的图片为空！", Toast.LENGTH_SHORT).show();
            MessageBuilder.postEvent(EventBus.getDefault());
        }
    }

    @Override
    public void onPathSelected(String errorMessage) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
        MessageBuilder.postEvent(EventBus.getDefault());
    }

}
