/*
 * Static helpers behind several screens: shrinking and saving images, building Google and Baidu
 * result urls, synchronous multipart posts for the image search engines, opening the pay and chat
 * apps, the VIP purchase dialogs, and the live wallpaper video and image state. The upload methods
 * each build an OkHttp form and share postForm, then give the final url, status and open body
 * stream to their callback, or only the status code on failure. The pending fields carry a chosen
 * wallpaper source from setWallpaperForResult or a picker to the matching applyPending call, which
 * moves it into PreferenceStore once the wallpaper is confirmed. Pay and dialog code reads its
 * switches and account names from AppSettingsHolder.getSettings() on every call.
 */
package app.account.share;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.JsonReader;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.bumptech.glide.Glide;
import com.example.administrator.searchpicturetool.R;
import com.syravia.common.s.model.bean.VipEquityIntroduce;
import com.syravia.common.wallpaper.live.service.VideoWallpaperService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLConnection;
import java.util.concurrent.TimeUnit;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import app.download.task.DownloadCallback;
import app.download.task.DownloadTask;
import app.download.task.Downloader;
import app.image.save.ImageSaver;
import app.main.common.storage.prefs.PreferenceStore;
import app.statusbar2.AppUtils;
import app.config2.AppConfig;
import app.config2.AppSettingsHolder;
import app.net.HttpUtil;
import app.pay.account.VipServiceCallback;
import app.util.AppUtils2;
import app.vip.pay.PayCallback;
import app.vip.pay.PayUrls;
import vip.bean.PayOrder;

import app.pay.account.VipEquityQueryTask;
import app.pay.account.VipListMapper;
import app.pay.account.VipVersionFilter;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Loads the member equity list for the equity screen and the devote help page.
 */
public class ResultNavigator {

    /**
     * Live wallpaper sources chosen but not yet confirmed by the system picker; applyPending*
     * keeps them once the wallpaper is set.
     */
    public static Uri pendingVideoUri;
    public static Uri pendingGifUri;
    /**
     * Null or empty means no pending image set; getImagePaths then falls back to the stored list.
     */
    public static List<String> pendingImages;

    /**
     * Set through WallPaperService.setCallback; when present it opens the wallpaper history
     * instead of the built-in list.
     */
    public static wallpaper.service.WallPaperCallback callback;

    /**
     * The open equity entries (VipEquityQueryTask), one by one through VipListMapper, kept by
     * VipVersionFilter for this app version, then emitted again as one list.
     */
    public static Observable<List<VipEquityIntroduce>> getInstance() {
        // Nothing runs until a subscriber arrives, since Observable.create defers
        // VipEquityQueryTask to subscription; toList emits once, after the filtered stream
        // completes, so an error anywhere ends the stream with no list.
        return Observable.create(new VipEquityQueryTask()).flatMap(new VipListMapper())
                .filter(new VipVersionFilter()).toList();
    }

    /**
     * Receives the bitmap loaded by loadBitmap (through QrImageLoadCallback).
     */
    public interface BitmapLoadCallback {
        void onResult(Bitmap bitmap);

        /**
         * Only a message text reaches the caller on failure, no exception object.
         */
        void onFailure(String errorMessage);
    }

    /**
     * Loads the image at url as a bitmap with Glide and hands it to callback.
     */
    public static void loadBitmap(Context context, String url, BitmapLoadCallback callback) {
        // Glide delivers to its target on the main thread, so callback runs there; with an
        // activity as context the load follows that activity's lifecycle and is dropped when it is
        // destroyed.
        Glide.with(context).asBitmap().load(url).into(new QrImageLoadCallback(callback));
    }

    /**
     * Saves bitmap as PNG into dir (BitmapFileSaver) on the io thread and emits the saved path.
     */
    public static Observable<String> saveBitmap(Context context, Bitmap bitmap, String dir, boolean notifyGallery) {
        // subscribeOn only moves the file writing to the io scheduler; the path is also emitted on
        // that thread unless the caller adds observeOn.
        return Observable.create(new BitmapFileSaver(dir, context, bitmap, notifyGallery)).subscribeOn(Schedulers.io());
    }

    /**
     * Asks the media scanner to index the download directory again.
     */
    public static void notifyMediaScan(Context context) {
        // The broadcast names the folder from ImageSaver.getDownloadDir, not single file paths.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(ImageSaver.getDownloadDir()))));
    }

    /**
     * The bitmap as PNG bytes, scaled down by readBytes; the plain PNG bytes when that fails.
     */
    public static byte[] compress(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so quality 40 changes nothing here; any size reduction comes only from
        // the sampling in readBytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, 40, out);
        byte[] bytes = out.toByteArray();
        try {
            // On a ByteArrayInputStream available() is the full remaining length, so the sample
            // size follows this PNG's size. A null from a failed decode is returned as is; only an
            // IOException falls back to the unscaled bytes.
            return readBytes(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            e.printStackTrace();
            return bytes;
        }
    }

    public static byte[] compressBitmap(Bitmap bitmap) {
        return compress(bitmap);
    }

    /**
     * Decodes the image in stream and returns it as PNG bytes, halving its size until the
     * estimate (available bytes, a quarter per halving) fits 174762 bytes; null when it does not
     * decode.
     */
    public static byte[] readBytes(InputStream stream) throws IOException {
        // A null stream gives null rather than an exception, the same result as an image that does
        // not decode.
        if (stream == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // available() counts only what can be read without blocking, so for a file or network
        // stream it can be less than the whole image and give a smaller sample size.
        int available = stream.available();
        int sampleSize = 1;
        // Each doubling of the sample size halves width and height, so the pixel count drops by
        // four, hence available /= 4. Example: 700000 gives sampleSize 2 and 175000, still above
        // 174762, then sampleSize 4 and 43750, so the image is decoded at a quarter of its width
        // and height.
        while (available > 174762) {
            sampleSize *= 2;
            available /= 4;
        }
        options.inSampleSize = sampleSize;
        // decodeStream reads the stream but does not close it; the caller still owns it.
        Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 40, out);
        return out.toByteArray();
    }

    /**
     * Google result url with the safe search and region settings applied.
     */
    public static String decodeBody(Context context, String url) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        boolean safeSearch = prefs.getBoolean("safe_search_preference", true);
        boolean noRedirect = "1".equals(prefs.getString("google_region_preference", "0"));
        boolean customRegion = "2".equals(prefs.getString("google_region_preference", "0"));
        // The flags are appended with &, so url is expected to carry a query string already.
        String result = url + (safeSearch ? "&safe=active" : "&safe=off");
        if (noRedirect || customRegion) {
            result += "&gws_rd=cr";
        }
        int start = result.indexOf("www.google.");
        int end = result.indexOf("/", start);
        String region = "www.google.com";
        if (customRegion) {
            region = prefs.getString("google_region", region);
        }
        return result.substring(0, start) + region + result.substring(end);
    }

    /**
     * Reads the Baidu upload reply (errno, msg, json_data: obj_url, contsign, simid) and builds
     * the result page url: type 1 the same-image page, 2 the source page, else the main page.
     * A nonzero errno or an unreadable reply throws with Baidu's message.
     */
    public static String readStream(Context context, InputStream stream, int type) throws Exception {
        // These defaults stand when a key is missing: errno 0 counts as success, and an empty
        // obj_url, contsign or simid still yields a url, with empty parameters.
        int errorNo = 0;
        String errorMsg = "";
        String objUrl = "";
        String contSign = "";
        String simId = "";
        // InputStreamReader without a charset uses the platform default, which is UTF-8 on
        // Android; closing the reader in finally also closes stream.
        JsonReader reader = new JsonReader(new InputStreamReader(stream));
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                // The keys of the nested json_data object are read by this same loop.
                switch (reader.nextName()) {
                    case "errno":
                        errorNo = reader.nextInt();
                        break;
                    case "msg":
                        errorMsg = reader.nextString();
                        break;
                    case "json_data":
                        // json_data is entered without a matching endObject, so the loop ends when
                        // json_data's keys run out; any outer keys after json_data are never read,
                        // and errno and msg count only when they come before it.
                        reader.beginObject();
                        break;
                    case "contsign":
                        contSign = reader.nextString();
                        break;
                    case "obj_url":
                        objUrl = reader.nextString();
                        break;
                    case "simid":
                        simId = reader.nextString();
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
            throw new Exception(errorMsg + "\n\n" + context.getString(R.string.notice_baidu));
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The check runs after the whole reply has been read, so a failed upload still carries
        // Baidu's msg in the exception.
        if (errorNo != 0) {
            throw new Exception(errorMsg + "\n\n" + context.getString(R.string.notice_baidu));
        }
        // obj_url, contsign and simid go into the query exactly as read, with no URL encoding.
        String query = "?guess=1&queryImageUrl=" + objUrl + "&word=&querySign=" + contSign + "&simid=" + simId
                + "&srctype=0&hs=";
        switch (type) {
            case 1:
                return "http://image.baidu.com/wiseshitu/p_same" + query;
            case 2:
                return "http://image.baidu.com/wiseshitu/p_source" + query;
            default:
                return "http://image.baidu.com/wiseshitu" + query;
        }
    }

    /**
     * Copies stream into the file name under the folder dir of the cache directory, replacing it.
     * The stream is not closed here.
     */
    public static void saveStream(Context context, InputStream stream, String dir, String name) {
        // The file lives under getCacheDir(), which the system may clear when storage runs low.
        File file = new File(context.getCacheDir().getAbsolutePath() + "/" + dir + "/" + name);
        // Only the parent folders are created; FileOutputStream truncates an existing file, so no
        // tail of an older copy remains.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static BufferedSource toBufferedSource(Source source) {
        // Closing the returned buffer also closes source.
        return Okio.buffer(source);
    }

    /**
     * Baidu upload: posts the parts (files and text fields) as a multipart form.
     */
    public static void upload(String url, network.request.HeaderMap headers, network.request.MultipartBody body,
                              network.request.ResponseCallback callback) throws IOException {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (network.request.MultipartBody.Part part : body.parts) {
            // A part with a text value becomes a plain field; every other part is sent as a file,
            // so file parts must have a null value.
            if (part.value != null) {
                form.addFormDataPart(part.name, part.value);
            } else {
                addFilePart(form, part.name, part.fileName, part.data);
            }
        }
        // Network errors and timeouts propagate as IOException; the callback is reached only when
        // some response arrives.
        Response response = postForm(url, headers.map, form);
        if (response.isSuccessful()) {
            // The url passed on is that of the final request, after any redirects OkHttp followed;
            // the body stream is left open for the callback to read and close.
            callback.onSuccess(response.request().url().toString(), response.code(), response.body().byteStream());
        } else {
            // On a non-2xx reply only the status code goes out; the body is not handed over.
            callback.onFailure(response.code());
        }
    }

    /**
     * Sogou upload: posts the file parts as a multipart form.
     */
    public static void upload(String url, lib.http.RequestHeaders headers, lib.http.MultipartBody body,
                              lib.http.HttpCallback callback) throws IOException {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (lib.http.MultipartBody.Part part : body.parts) {
            // Every part is added as a file part, with no text fields.
            addFilePart(form, part.name, part.fileName, part.data);
        }
        Response response = postForm(url, headers.headers, form);
        if (response.isSuccessful()) {
            callback.onResponse(response.request().url().toString(), response.code(), response.body().byteStream());
        } else {
            callback.onFailure(response.code());
        }
    }

    /**
     * Bing search: posts the file parts as a multipart form.
     */
    public static void post(String url, lib.http.HeaderMap headers, lib.http.MultipartBody body,
                            http.callback.StreamCallback callback) throws IOException {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (lib.http.MultipartBody.Part part : body.parts) {
            addFilePart(form, part.name, part.fileName, part.data);
        }
        Response response = postForm(url, headers.headers, form);
        if (response.isSuccessful()) {
            // Reply handling matches the other uploads, with onStreamReceived and onError as the
            // two outcomes.
            callback.onStreamReceived(response.request().url().toString(), response.code(), response.body().byteStream());
        } else {
            callback.onError(response.code());
        }
    }

    /**
     * Engine search by image: posts the form entries (the image file and text fields) in order.
     */
    public static void fetch(String url, lib.http.RequestHeaders headers, core.http.FormWriter form,
                             core.http.ResponseCallback callback) throws IOException {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (core.http.FormWriter.Entry entry : form.entries) {
            // Here the test is on data, the reverse of the Baidu upload, which tests value;
            // entries keep their order in the form.
            if (entry.data != null) {
                addFilePart(builder, entry.name, entry.fileName, entry.data);
            } else {
                builder.addFormDataPart(entry.name, entry.value);
            }
        }
        Response response = postForm(url, headers.headers, builder);
        if (response.isSuccessful()) {
            callback.onResponse(response.request().url().toString(), response.code(), response.body().byteStream());
        } else {
            callback.onHttpError(response.code());
        }
    }

    /**
     * 360 upload: posts the text fields as a multipart form.
     */
    public static void request(String url, net.http.RequestHeaders headers, net.http.RequestParams params,
                               net.http.HttpCallback callback) throws IOException {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Field order follows paramMap's iteration order, which depends on the map RequestParams
        // uses.
        for (Map.Entry<String, String> param : params.paramMap.entrySet()) {
            form.addFormDataPart(param.getKey(), param.getValue());
        }
        Response response = postForm(url, headers.headerMap, form);
        if (response.isSuccessful()) {
            callback.onResponse(response.request().url().toString(), response.code(), response.body().byteStream());
        } else {
            callback.onHttpError(response.code());
        }
    }

    /**
     * ascii2d search: posts the text fields as a multipart form; the callback gets the url the
     * reply was redirected to.
     */
    public static void search(String url, lib.http.RequestHeaders headers, net.http.RequestParams params,
                              lib.http.HttpCallback callback) throws IOException {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> param : params.paramMap.entrySet()) {
            form.addFormDataPart(param.getKey(), param.getValue());
        }
        // OkHttp follows redirects by default, so response.request().url() is the page the search
        // ended on.
        Response response = postForm(url, headers.headers, form);
        if (response.isSuccessful()) {
            callback.onResponse(response.request().url().toString(), response.code(), response.body().byteStream());
        } else {
            callback.onFailure(response.code());
        }
    }

    /**
     * Adds a file part whose content type is guessed from the file name.
     */
    private static void addFilePart(MultipartBody.Builder form, String name, String fileName, byte[] data) {
        // Example: a.png maps to image/png; a name whose extension the map does not know falls
        // back to application/octet-stream.
        String contentType = URLConnection.getFileNameMap().getContentTypeFor(fileName);
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        // The whole data array is held in memory as the body; nothing is streamed from disk.
        form.addFormDataPart(name, fileName, RequestBody.create(MediaType.parse(contentType), data));
    }

    /**
     * Posts form to url with headers and returns the reply. Runs synchronously, so it must be
     * called off the main thread; the reply body stays open for the callback.
     */
    private static Response postForm(String url, Map<String, String> headers, MultipartBody.Builder form)
            throws IOException {
        // A new client is built on every call, so no connection pool is shared between uploads;
        // the 600 second write timeout allows slow image uploads, and the 60 second read timeout
        // applies to each wait for reply data.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(600, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // addHeader keeps earlier values under the same name, but headers come from a Map, so
            // each name appears once.
            builder.addHeader(header.getKey(), header.getValue());
        }
        builder.post(form.build());
        // execute blocks the calling thread until the reply headers arrive; whoever consumes the
        // body must close the Response.
        return client.newCall(builder.build()).execute();
    }

    /**
     * Opens the Alipay app; a toast tells when it cannot be opened.
     */
    public static void openAlipay(Context context) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, and that is the only case the toast covers.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.eg.android.AlipayGphone");
        if (intent == null) {
            AppUtils.showLongToast("打开支付宝失败");
            return;
        }
        // FLAG_ACTIVITY_NEW_TASK lets context be a non-activity context such as the application,
        // where startActivity would otherwise throw.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the WeChat app; a toast tells when it cannot be opened.
     */
    public static void openWeixin(Context context) {
        // Same launch pattern as openAlipay, for the WeChat package.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            AppUtils.showLongToast("打开微信失败");
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the QQ app; a toast tells when it cannot be opened.
     */
    public static void openQq(Context context) {
        // Same launch pattern as openAlipay, for the QQ package.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
        if (intent == null) {
            AppUtils.showLongToast("打开QQ失败");
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The order request of the pay server, under the names the order code of the tree sends: pay
     * type (1 WeChat, 2 Alipay, as PayOrder reads it back), vip type and price, and the app id
     * startPay stored.
     */
    public static Map<String, String> buildPayParams(int payType, int level, long time) {
        // All values are strings because HttpUtil.post takes a String map; level is sent as
        // vip_type and time as vip_price.
        Map<String, String> params = new HashMap<>();
        params.put("pay_type", String.valueOf(payType));
        params.put("vip_type", String.valueOf(level));
        params.put("vip_price", String.valueOf(time));
        params.put("app_id", PayUrls.appKey);
        return params;
    }

    /**
     * Creates an Alipay order on the pay server; VipServiceCallback hands it to the Alipay app, and
     * only Alipay's answer ("9000") reports the payment complete.
     */
    public static void startAlipayPay(Activity activity, int level, long time, PayCallback listener) {
        // Pay type 2 selects Alipay; the reply is parsed into PayOrder, and VipServiceCallback
        // gets the activity, the listener and HttpUtil.mainHandler.
        HttpUtil.post(PayUrls.createOrderUrl(), buildPayParams(2, level, time), PayOrder.class,
                new VipServiceCallback(listener, activity, HttpUtil.mainHandler));
    }

    /**
     * WeChat channel: the WeChat ID of the service is copied and WeChat opened, where a red
     * packet to the service buys the activation code; the service QR code can be saved instead.
     */
    public static void openWechatDonate(Activity activity) {
        AppConfig settings = AppSettingsHolder.getSettings();
        // Each channel checks its switch in the current settings first; when it is off, only a
        // toast shows and no dialog opens.
        if (!settings.weixinEnable) {
            AppUtils.showShortToast("暂不支持微信购买激活码，敬请期待~");
            return;
        }
        String weixinName = settings.weixinName;
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.theme(Theme.LIGHT);
        builder.title("微信购买激活码");
        builder.content("添加客服微信 " + weixinName + " 为好友，发送对应时限金额红包（最好备注 开通年限 ）后，客服领取红包即可发送激活码给你，感谢您的支持~");
        builder.positiveText("复制微信号");
        // The id is copied before CopyWeixinNumberAction runs, so it is already on the clipboard
        // when that action continues.
        builder.onPositive((dialog, which) -> {
            AppUtils2.copyToClipboard(activity, weixinName);
            new CopyWeixinNumberAction(weixinName, activity).onClick(dialog, which);
        });
        // The save button appears only when a QR code url is set.
        if (!TextUtils.isEmpty(settings.weixinFriendQrCodeUrl)) {
            builder.neutralText("保存二维码");
            builder.onNeutral(new SaveStoreQrAction(activity, settings.weixinFriendQrCodeUrl));
        }
        builder.show();
    }

    /**
     * Alipay channel: a transfer to the service account in the Alipay app, then the payment
     * screenshot to the service buys the activation code.
     */
    public static void openAlipayDonate(Activity activity) {
        AppConfig settings = AppSettingsHolder.getSettings();
        if (!settings.aliPayFastVipEnable) {
            AppUtils.showShortToast("暂不支持支付宝购买激活码，敬请期待~");
            return;
        }
        // The final true makes showTransferInfo try to open the Alipay transfer page after the
        // toast.
        showTransferInfo(activity, "打开支付宝即可转账(昵称 " + settings.aliPayName + " )，转账后添加客服好友发送支付截图即可获取激活码~",
                "暂时不支持该方式支付，请选择其他方式抱歉~", true);
    }

    /**
     * QQ channel: the QQ number of the service is copied and QQ opened, where a red packet to the
     * service buys the activation code; the service QR code can be saved instead.
     */
    public static void openQqPay(Activity activity) {
        AppConfig settings = AppSettingsHolder.getSettings();
        if (!settings.qqEnable) {
            AppUtils.showShortToast("暂不支持QQ购买激活码，敬请期待~");
            return;
        }
        String qqNumber = settings.qqAccountCode;
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.theme(Theme.LIGHT);
        builder.title("QQ购买激活码");
        builder.content("添加客服QQ " + qqNumber + " 为好友，发送对应时限金额红包（最好备注 开通年限 ）后，客服领取红包即可发送激活码给你，感谢您的支持~");
        builder.positiveText("复制QQ号");
        builder.onPositive((dialog, which) -> {
            AppUtils2.copyToClipboard(activity, qqNumber);
            // Same order as the WeChat dialog: copy first, then CopyQqNumberAction.
            new CopyQqNumberAction(qqNumber, activity).onClick(dialog, which);
        });
        if (!TextUtils.isEmpty(settings.qqFriendQrCodeUrl)) {
            builder.neutralText("保存二维码");
            // Unlike the WeChat dialog, this QR button uses ShareQrAction instead of
            // SaveStoreQrAction.
            builder.onNeutral(new ShareQrAction(activity, settings.qqFriendQrCodeUrl));
        }
        builder.show();
    }

    /**
     * Weidian channel: the shop QR code is saved, and scanning it in WeChat opens the shop that
     * sells the activation code.
     */
    public static void openWeidian(Activity activity) {
        AppConfig settings = AppSettingsHolder.getSettings();
        // The dialog's only action saves that QR code, so both the switch and a QR url are needed.
        if (!settings.weiDianEnable || TextUtils.isEmpty(settings.weiDianQrCodeUrl)) {
            AppUtils.showShortToast("暂不支持微店购买激活码，敬请期待~");
            return;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.theme(Theme.LIGHT);
        builder.title("微店购买激活码");
        builder.content("点击保存二维码，将微店二维码保存到本地后，打开微信-扫一扫-从相册选取二维码，进入微店即可购买激活码，感谢您的支持~");
        builder.positiveText("保存二维码");
        builder.onPositive(new SaveStoreQrAction(activity, settings.weiDianQrCodeUrl));
        builder.show();
    }

    /**
     * Shows the transfer info and, with openTransfer, opens the Alipay transfer page
     * (aliPayFastIntentUrl); when it cannot be opened, failTip is shown.
     */
    public static void showTransferInfo(Activity activity, String info, String failTip, boolean openTransfer) {
        // The info toast shows whether or not the transfer page opens.
        AppUtils.showLongToast(info);
        if (!openTransfer) {
            return;
        }
        try {
            // A malformed url makes parseUri throw, and startActivity throws when nothing handles
            // the intent; both land in the catch, which shows failTip.
            Intent intent = Intent.parseUri(AppSettingsHolder.getSettings().aliPayFastIntentUrl, Intent.URI_INTENT_SCHEME);
            activity.startActivity(intent);
        } catch (Exception e) {
            AppUtils.showLongToast(failTip);
        }
    }

    /**
     * Keeps the pending video URI (read by VideoWallpaperService) and clears it.
     */
    public static void applyPendingVideo() {
        // Clearing the field after storing makes a second call do nothing until a new video is
        // chosen.
        if (pendingVideoUri != null) {
            PreferenceStore.putString("live_wallpaper_video_uri", pendingVideoUri.toString());
            pendingVideoUri = null;
        }
    }

    /**
     * Keeps the pending GIF URI (read by GifWallpaperService) and clears it.
     */
    public static void applyPendingGif() {
        if (pendingGifUri != null) {
            // The gif key differs from the video key, so each service reads only its own source.
            PreferenceStore.putString("live_wallpaper_gif_local_uri", pendingGifUri.toString());
            pendingGifUri = null;
        }
    }

    /**
     * Keeps the pending image list (read by MultipleImageWallpaperService) and clears it; an
     * empty list is neither stored nor cleared.
     */
    public static void applyPendingImages() {
        // An empty list stays in pendingImages, and getImagePaths keeps passing over it in favour
        // of the stored list.
        if (pendingImages != null && !pendingImages.isEmpty()) {
            PreferenceStore.putList("live_wallpaper_multi_image_list_local", pendingImages);
            pendingImages = null;
        }
    }

    /**
     * The pending image list when there is one, else the stored one.
     */
    public static List<String> getImagePaths() {
        // Uses the same non-empty test as applyPendingImages, so the list returned here is the one
        // that call would store.
        if (pendingImages != null && !pendingImages.isEmpty()) {
            return pendingImages;
        }
        return PreferenceStore.getList("live_wallpaper_multi_image_list_local", String.class);
    }

    /**
     * The stored video URI, or null when none was kept.
     */
    public static Uri getVideoUri() {
        // A pending URI wins over the stored one until applyPendingVideo moves it into the store.
        if (pendingVideoUri != null) {
            return pendingVideoUri;
        }
        String uriStr = PreferenceStore.getString("live_wallpaper_video_uri");
        // An empty stored string is treated as no video.
        return TextUtils.isEmpty(uriStr) ? null : Uri.parse(uriStr);
    }

    /**
     * Opens the system live wallpaper chooser for the service class; the result comes back to the
     * fragment with requestCode.
     */
    public static void startWallpaperService(Fragment fragment, Class<?> cls, int requestCode) {
        // The component is this app's package plus cls; fragment must be attached, since
        // getActivity() supplies the package name.
        Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
        intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                new ComponentName(fragment.getActivity().getPackageName(), cls.getCanonicalName()));
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the system file picker for a local mp4 or gif; the result comes back with request code
     * 101 to the fragment, or to the activity when fragment is null.
     */
    public static void openLocalPicker(Activity activity, Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"video/mp4", "image/gif"});
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The receiver's onActivityResult must handle code 101; a fragment gets the result in its
        // own onActivityResult.
        if (fragment != null) {
            fragment.startActivityForResult(intent, 101);
        } else {
            activity.startActivityForResult(intent, 101);
        }
    }

    /**
     * Folder the live wallpaper videos are downloaded to.
     */
    public static String getVideoCacheDir() {
        // mkdirs runs on every call that finds the folder missing; its result is not checked, and
        // the path is returned either way.
        File dir = new File(ImageSaver.getStorageRoot() + "/live_wallpaper/video");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }

    /**
     * Local file of the video at url (named by the URL's md5).
     */
    public static String getVideoPath(String url) {
        // The same url always hashes to the same name, so isDownloaded, download and
        // setWallpaperForResult all refer to one file.
        return getVideoCacheDir() + File.separator + AppUtils.md5String(url) + ".mp4";
    }

    public static boolean isDownloaded(String url) {
        // Only existence is tested, not the file's size or completeness.
        return new File(getVideoPath(url)).exists();
    }

    /**
     * Downloads the video at url into the video folder.
     */
    public static void download(String url, DownloadCallback callback) {
        // Each call uses a new Downloader with the md5 path as the target, so a second download of
        // the same url writes to the same file.
        DownloadTask task = new DownloadTask.Builder().setUrl(url).setPath(getVideoPath(url)).build();
        new Downloader().enqueue(task, callback);
    }

    /**
     * Marks the downloaded video of url as pending and opens the live wallpaper chooser for
     * VideoWallpaperService; the result comes back with requestCode.
     */
    public static void setWallpaperForResult(Activity activity, String url, int requestCode) {
        // With a null activity nothing changes, including pendingVideoUri.
        if (activity == null) return;
        // The pending URI is set before the chooser opens, and the file is not checked for
        // existence; a confirmed result must still be followed by applyPendingVideo to store it.
        pendingVideoUri = Uri.fromFile(new File(getVideoPath(url)));
        Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
        intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                new ComponentName(activity.getPackageName(), VideoWallpaperService.class.getCanonicalName()));
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The file behind a picked image uri, or null when it has no file path.
     */
    public static File resolveFile(Context context, Uri uri) {
        // getPathFromUri decides which uris have a path; the returned File is not checked for
        // existence.
        String path = app.util.AppUtils2.getPathFromUri(context, uri);
        return path == null ? null : new File(path);
    }

    /**
     * The html text as styled text for the text view; images come from the getter.
     */
    public static android.text.Spanned toSpanned(String html, android.text.Html.ImageGetter imageGetter,
            android.widget.TextView textView) {
        // With no tag handler, tags that Html does not know are left out of the result.
        return android.text.Html.fromHtml(html, imageGetter, null);
    }

    /**
     * Whether url is one of the app's own route urls (its scheme is the app's, TabConfig.getScheme(),
     * in any case), to be opened through BundlePlatform.router.
     */
    public static boolean isAppUrl(String url) {
        // A url with no scheme parses to a null scheme, which equalsIgnoreCase treats as no match,
        // so relative urls return false.
        return app.config.TabConfig.getScheme().equalsIgnoreCase(Uri.parse(url).getScheme());
    }

    /**
     * One page of the Bmob articles (ImageArticle) of the given type.
     */
    public static Observable<List<com.syravia.common.s.model.bean.ImageArticle>> navigate(Activity activity, int limit,
            int page, String type) {
        // Nothing is queried until subscription, and no scheduler is set here, so the query runs
        // on the subscribing thread.
        return Observable.create(new app.pay.account.ArticleQueryTask(limit, type, page));
    }

    /**
     * Asks the pay server for the activation code of the paid order; the code (a String) goes to
     * the callback.
     */
    public static void queryResult(String outTradeNo, app.net.ApiCallback callback) {
        Map<String, String> params = new HashMap<>();
        // out_trade_no must be the order number the pay server issued for the paid order.
        params.put("out_trade_no", outTradeNo);
        // The reply is parsed as a String before it reaches callback.
        HttpUtil.post(PayUrls.secretCodeUrl(), params, String.class, callback);
    }

    /**
     * Opens an image search result in the app's web screen: the saved result page when the search
     * saved one, else the result url.
     */
    public static void navigateDefault(Activity activity, core.http.SearchResponse response) {
        Intent intent = new Intent(activity, searchbyimage.ui.WebViewActivity.class);
        // A saved file wins over the url when both are set.
        if (response.filePath != null) {
            intent.putExtra("WebViewActivity.EXTRA_FILE", response.filePath);
        } else {
            intent.putExtra("TARGET_URL", response.content);
        }
        activity.startActivity(intent);
    }

    /**
     * Opens an image search result of an engine that uses custom tabs. The custom tabs library is
     * not in the build, so the result url goes to the browser as in navigateType2.
     */
    public static void navigateType1(Activity activity, core.http.SearchResponse response) {
        navigateType2(activity, response);
    }

    /**
     * Opens an image search result url in the browser; a result saved only as a file opens in the
     * app's web screen.
     */
    public static void navigateType2(Activity activity, core.http.SearchResponse response) {
        // A result with no url falls back to navigateDefault, which then uses filePath.
        if (response.content == null) {
            navigateDefault(activity, response);
            return;
        }
        // The system picks the app that views the url; no check is made beforehand that one
        // exists.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.content)));
    }

    /**
     * After the membership activation guide: the VIP login/register page, where the activation
     * code is used (VipApi.showLoginPage).
     */
    public static void navigate(Context context) {
        // ServiceLoader supplies the VipApi implementation at run time.
        app.service.ServiceLoader.getService(vip.api.VipApi.class).showLoginPage(context);
    }

    /**
     * "去购买激活码": the VIP pay page ("vip/devotePay"), which lists the ways to buy an activation
     * code.
     */
    public static void openQrSettings(Context context) {
        // The null third argument passes no extra data to the route.
        com.syravia.bundleframework.basic.BundlePlatform.router(context, "vip/devotePay", null);
    }
}
