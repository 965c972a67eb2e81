/*
 * Routes a picture to a reverse image search engine chosen by an engine intent string.
 * startUploadWithPath either stores an engine number under PREF_SEARCH_ENGINE and opens
 * UploadActivity, or falls through to searchByBitmap. searchByBitmap uploads the bitmap through an
 * engine-specific observable and subscriber. showEngineChooser hands its list of intent strings,
 * taken from preferences or a built-in set, to an item listener. createSearchObservable reads the
 * stored engine number back to build form fields and URLs for ImageSearchRequest, so that
 * preference is the state shared by both paths. Member-only engines are checked with
 * AppConfig.isVip before any dialog or upload starts.
 */
package app.search.picture;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syravia.android.searchpicturetool.util.SelectAlbumPictureActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import searchbyimage.ui.UploadActivity;

import app.base.common.helper.MessageBuilder;
import app.account.share.ResultNavigator;
import app.base.config.AppConfig;
import common.image.save.BindingAdapters;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.HtmlTreeBuilder;
import org.jsoup.parser.Parser;
import app.main.common.storage.prefs.PreferenceStore;
import core.http.FormWriter;
import core.http.SearchResponse;
import app.search.model.sign.DateSignatureModel;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import app.util.AlbumPickerLauncher;
import app.util.AppUtils2;
import app.util.IoSchedulerTransformer;
import app.util.PictureLauncher;

/**
 * Starts reverse image searches with the engine the user picked.
 */
public class ImageSearchLauncher {

    /**
     * Key of the string preference holding the engine number. startUploadWithPath writes it as
     * "0", "1" or "2", and createSearchObservable parses it with Integer.parseInt, so it must hold
     * digits only.
     */
    private static final String PREF_SEARCH_ENGINE =
            "search_engine_preference";

    /**
     * Starts a search for the image file at the given path.
     *
     * Baidu, Google and IQDB store the engine index in the preferences and continue in
     * {@link UploadActivity}; IQDB needs membership. "plugin/searchByImage" is opened
     * directly. Other engines decode the file and go through {@link #searchByBitmap}.
     */
    public static void startUploadWithPath(Context context, String path, String engineIntent) {
        // -1 stays when the intent matches none of the four cases, which leads to the default
        // branch below. Switching on a null engineIntent throws NullPointerException.
        int engineId = -1;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intent intent = new Intent(context, UploadActivity.class);
        switch (engineIntent) {
            case "searchByImage/baidu":
                engineId = 0;
                break;
            case "searchByImage/google":
                engineId = 1;
                break;
            case "searchByImage/iqdb":
                engineId = 2;
                break;
            case "plugin/searchByImage":
                engineId = 3;
                break;
        }
        switch (engineId) {
            case 0:
                // The stored number differs from engineId: baidu (0) stores "1", google (1) stores
                // "0" and iqdb stores "2". createSearchObservable later reads these values back as
                // response.type.
                MessageBuilder.savePreference(preferences, PREF_SEARCH_ENGINE, "1");
                intent.putExtra("EXTRA_IMAGE_PATH", path);
                context.startActivity(intent);
                return;
            case 1:
                MessageBuilder.savePreference(preferences, PREF_SEARCH_ENGINE, "0");
                intent.putExtra("EXTRA_IMAGE_PATH", path);
                context.startActivity(intent);
                return;
            case 2:
                // Non-members get a short toast (duration 0 is Toast.LENGTH_SHORT) and the member
                // service page. Nothing is stored and UploadActivity is not started.
                if (!AppConfig.isVip()) {
                    Toast.makeText(context, "该功能为会员功能，请注册/登录激活会员后再使用", 0).show();
                    PictureLauncher.openMemberService(context);
                    return;
                } else {
                    MessageBuilder.savePreference(preferences, PREF_SEARCH_ENGINE, "2");
                    intent.putExtra("EXTRA_IMAGE_PATH", path);
                    context.startActivity(intent);
                    return;
                }
            case 3:
                // Opens the plugin intent itself as a URL, without storing an engine or using
                // path.
                ImageActions.openUrl(context, null, "plugin/searchByImage");
                return;
            default:
                // BitmapFactory.decodeFile returns null when the file is missing or cannot be
                // decoded, and that null is passed on unchanged.
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                searchByBitmap(context, bitmap, engineIntent);
                return;
        }
    }

    public static void showEngineChooser(Context context, Bitmap bitmap, String orangeParams) {
        // Labels shown in the dialog, while arrayList2 holds the engine intent strings. In the
        // built-in set each label sits at the same index as its intent string, e.g. index 1 pairs
        // the second label with searchByImage/newBaidu.
        List<String> arrayList = new ArrayList<>();
        List<String> arrayList2 = new ArrayList<>();

        String names = PreferenceStore.getString("ORANGE_SEARCH_BY_IMAGE_NAME");
        String tags = PreferenceStore.getString("ORANGE_SEARCH_BY_IMAGE_VALUE");

        // Both preference strings must be non-empty to replace the built-in set; if either one is
        // empty, all eleven defaults are used.
        if (TextUtils.isEmpty(tags) || TextUtils.isEmpty(names)) {
            arrayList.add("搜狗识图");
            arrayList.add("百度识图");
            arrayList.add("360识图");
            arrayList.add("微软识图(会员专享)");
            arrayList.add("Saucenao识图(会员专享)");
            arrayList.add("Pixiv识图(会员专享)");
            arrayList.add("Multi识图(会员专享)");
            arrayList.add("Ascii2d识图(会员专享)");
            arrayList.add("Iqdb识图(会员专享)");
            arrayList.add("Google识图(需要VPN)");
            arrayList.add("更多识图");
            arrayList2.add("searchByImage/sogou");
            arrayList2.add("searchByImage/newBaidu");
            arrayList2.add("searchByImage/360");
            arrayList2.add("searchByImage/bing");
            arrayList2.add("searchByImage/saucenao");
            arrayList2.add("searchByImage/pixiv");
            arrayList2.add("searchByImage/WebIqdb");
            arrayList2.add("searchByImage/ascii2d");
            arrayList2.add("searchByImage/iqdb");
            arrayList2.add("searchByImage/google");
            arrayList2.add("plugin/searchByImage");
        } else if (!names.contains(",") || !tags.contains(",")) {
            arrayList.add(names);
            arrayList2.add(tags);
        } else {
            // Both strings are split on commas. Arrays.asList gives fixed-size lists, and the two
            // counts may differ, e.g. "A,B,C" against "x,y" gives three labels and two intents.
            arrayList = Arrays.asList(names.split(","));
            arrayList2 = Arrays.asList(tags.split(","));
        }

        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(context);
        dialogBuilder.theme(Theme.LIGHT);
        dialogBuilder.title("选择搜图引擎");
        // Overwritten by the later call, so the dialog ends up cancelable.
        dialogBuilder.cancelable(false);
        dialogBuilder.items(arrayList);
        dialogBuilder.autoDismiss(true);
        dialogBuilder.cancelable(true);
        // -1 preselects no item. The listener receives the intent list, bitmap, context and
        // orangeParams, but not the label list.
        dialogBuilder.itemsCallbackSingleChoice(-1,
                new SaveImageItemClickListener(arrayList2, bitmap, context, orangeParams));
        dialogBuilder.show();
    }

    public static void pickAlbumPicture(Context context, String platformPath) {
        // The singleton's listener is set before the picker activity starts, so a chosen picture
        // can reach this listener. Each call replaces the previous listener.
        AlbumPickerLauncher.getInstance().listener =
                new ImageSearchPickListener(platformPath, context);
        context.startActivity(new Intent(context, SelectAlbumPictureActivity.class));
    }

    public static MaterialDialog createProgressDialog(Context context, String title,
            String message) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.theme(Theme.LIGHT);
        builder.content(message);
        builder.title(title);
        // Indeterminate spinner with no maximum. The returned dialog is already showing, and
        // callers keep it to dismiss later.
        builder.progress(true, 0);
        return builder.show();
    }

    public static Observable<SearchResponse> createSearchObservable(
            Context context, Bitmap bitmap) {
        // Runs before forEngine is asked for the per-engine model below.
        DateSignatureModel.init(context);
        SearchResponse response = new SearchResponse();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to "1" when nothing was stored. A non-numeric stored value makes
        // Integer.parseInt throw NumberFormatException.
        response.type = Integer.parseInt(preferences.getString(PREF_SEARCH_ENGINE, "1"));
        response.baiduSearchType =
                preferences.getInt("SEARCH_BAIDU_ENGINE_PREFERENCE_SEARCH_TYPE", 0);

        FormWriter params = new FormWriter();
        DateSignatureModel signatureModel = DateSignatureModel.forEngine(response.type);
        String url1 = signatureModel.uploadUrl;
        String url2 = signatureModel.searchUrl;

        switch (response.type) {
            case 2:
                // Each selected IQDB service becomes a repeated service[] form entry; an empty set
                // adds none.
                Set<String> services =
                        preferences.getStringSet("iqdb_service", new HashSet<String>());
                for (String service : (String[]) services.toArray(new String[services.size()])) {
                    params.entries.add(params.new Entry("service[]", service));
                }
                // forcegray is sent only when enabled, with the value "on".
                if (preferences.getBoolean("iqdb_forcegray", false)) {
                    params.add("forcegray", "on");
                    break;
                }
                break;
            case 4:
                // Defaults "0" for hide and "999" for database are used when no SauceNAO settings
                // were saved.
                String hide = preferences.getString("saucenao_hide", "0");
                params.add("hide", hide);

                String database = preferences.getString("saucenao_database", "999");
                params.add("database", database);
                break;
            default:
                // names and values are read as pairs by index, so values needs at least as many
                // items as names, or get throws IndexOutOfBoundsException.
                if (signatureModel.names.size() > 0) {
                    for (int i = 0; i < signatureModel.names.size(); i++) {
                        params.add(signatureModel.names.get(i), signatureModel.values.get(i));
                    }
                    break;
                }
                break;
        }
        // Observable.create is lazy, so nothing is sent until a subscriber arrives. The work then
        // runs on the IO scheduler and results arrive on the Android main thread. The search URL
        // is passed before the upload URL.
        return Observable.create(
                new ImageSearchRequest(context, bitmap, params, url2, url1, response))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static byte[] bitmapToPngBytes(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 40 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 40, outputStream);
        byte[] byteArray = outputStream.toByteArray();
        ByteArrayInputStream byteArrayInputStream =
                new ByteArrayInputStream(outputStream.toByteArray());
        byte[] bytes;
        try {
            // Re-reads the compressed bytes through ResultNavigator.readBytes. If that throws, the
            // bytes taken directly from the output stream are returned instead.
            bytes = ResultNavigator.readBytes(byteArrayInputStream);
        } catch (IOException e) {
            e.printStackTrace();
            bytes = byteArray;
        }
        return bytes;
    }

    /**
     * Parses the result page and offers the Pixiv artist and artwork ids found in its links.
     */
    public static void showPixivResults(Context context, String str) {
        ArrayList<String> arrayList = new ArrayList<>();
        ArrayList<String> arrayList2 = new ArrayList<>();

        // Parses with jsoup's HTML tree builder and an empty base URI, so relative hrefs stay
        // unresolved and match neither prefix below.
        HtmlTreeBuilder builder = new HtmlTreeBuilder();
        StringReader stringReader = new StringReader(str);
        Parser session = new Parser(builder);
        // Feed tokens to the builder until the end of the input.
        Document document = session.parseInput(stringReader, "");

        // Every anchor with an href is checked against both the artwork prefix and the artist
        // prefix. Each href is also written to the debug log.
        Iterator<Element> iterator = document.select("a[href]").iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Element next = iterator.next();
            String attr = next.attr("href");
            Log.d("attr", attr);

            if (attr.startsWith(
                    "https://www.pixiv.net/member_illust.php?mode=medium&illust_id=")) {
                // replace removes every occurrence of the prefix, so a link made of the prefix
                // followed by 123 becomes the artwork label ending in 123. Repeats of the same id
                // are skipped by the contains check.
                String replace = attr.replace(
                        "https://www.pixiv.net/member_illust.php?mode=medium&illust_id=", "");
                if (!arrayList.contains("作品id：" + replace)) {
                    arrayList.add("作品id：" + replace);
                }
            }

            if (attr.startsWith("https://www.pixiv.net/member.php?id=")) {
                String replace2 = attr.replace("https://www.pixiv.net/member.php?id=", "");
                if (!arrayList2.contains("画师id：" + replace2)) {
                    arrayList2.add("画师id：" + replace2);
                }
            }
        }
        // Artist ids come first, followed by artwork ids, each group in the order first seen.
        arrayList2.addAll(arrayList);
        if (!AppUtils2.isEmpty((Collection) arrayList2)) {
            MaterialDialog.Builder builder2 = new MaterialDialog.Builder(context);
            builder2.theme(Theme.LIGHT);
            builder2.title("P站识图结果");
            builder2.content(
                    "找到以下疑似该图在Pixiv站点的原图画师id和作品id（有可能不准确），点击确定即可查看相应画师或原图");
            builder2.canceledOnTouchOutside(false);
            builder2.positiveText("确定");
            builder2.items(arrayList2);
            // Index 0 is preselected: that is the first artist id, or the first artwork id when no
            // artist link was found.
            builder2.itemsCallbackSingleChoice(0, new CopyIdLongClickListener(context));
            builder2.show();
            return;
        }
        // Reached only when no matching link was found. The positive button goes to
        // PixivSearchClickListener.
        MaterialDialog.Builder builder3 = new MaterialDialog.Builder(context);
        builder3.theme(Theme.LIGHT);
        builder3.content(
                "未搜索到该图的P站原图和作者（有可能该图非P站画师插画作品或非二次元插画图片），建议换一张二次元插画图片试试呢~");
        builder3.positiveText("确定");
        builder3.onPositive(new PixivSearchClickListener(context));
        builder3.show();
    }

    public static void searchByBitmap(Context context, Bitmap bitmap, String str) {
        // Branches are tested in order. Some use equals, but newBaidu, saucenao, WebIqdb and
        // ascii2d use contains, so any string holding one of those substrings also matches.
        if ("searchByImage/baidu".equals(str) || "searchByImage/google".equals(str) ||
                "searchByImage/iqdb".equals(str)) {
            // These three engines save the bitmap first and hand the intent string to
            // SaveImageSubscriber, without a progress dialog.
            BindingAdapters.saveBitmap(bitmap, context).subscribe(new SaveImageSubscriber(context, str));
        } else if (str.contains("searchByImage/newBaidu")) {
            // Each upload branch shows its progress dialog before the upload starts and passes it
            // to the subscriber together with the context.
            MaterialDialog progressDialog =
                    createProgressDialog(context, "以图搜图", "上传图片中...");
            Observable.create(new BaiduImageUploadAction(context, bitmap))
                    .compose(new IoSchedulerTransformer())
                    .subscribe(new BaiduResultSubscriber(progressDialog, context));
        } else if ("searchByImage/sogou".equals(str)) {
            MaterialDialog progressDialog =
                    createProgressDialog(context, "以图搜图", "上传图片中...");
            BindingAdapters.uploadBitmap(context, bitmap).subscribe(new SearchUrlSubscriber(progressDialog, context));
        } else if ("searchByImage/360".equals(str)) {
            MaterialDialog progressDialog =
                    createProgressDialog(context, "以图搜图", "上传图片中...");
            Observable.create(new ImageUploadTask(bitmap))
                    .compose(new IoSchedulerTransformer())
                    .subscribe(new UploadResultSubscriber(progressDialog, context));
        } else if (str.contains("searchByImage/saucenao")) {
            // Member-only engines check AppConfig.isVip before showing a dialog or uploading.
            // Non-members get only the toast and the member service page.
            if (AppConfig.isVip()) {
                MaterialDialog progressDialog =
                        createProgressDialog(context, "以图搜图", "上传图片中...");
                BindingAdapters.uploadBitmap(context, bitmap).subscribe(new SauceNaoSubscriber(progressDialog, context));
            } else {
                Toast.makeText(context, "该功能为会员功能，请注册/登录激活会员后再使用", 0).show();
                PictureLauncher.openMemberService(context);
            }
        } else if (str.contains("searchByImage/WebIqdb")) {
            if (AppConfig.isVip()) {
                MaterialDialog progressDialog =
                        createProgressDialog(context, "以图搜图", "上传图片中...");
                BindingAdapters.uploadBitmap(context, bitmap).subscribe(new IqdbSubscriber(progressDialog, context));
            } else {
                Toast.makeText(context, "该功能为会员功能，请注册/登录激活会员后再使用", 0).show();
                PictureLauncher.openMemberService(context);
            }
        } else if (str.contains("searchByImage/ascii2d")) {
            if (AppConfig.isVip()) {
                MaterialDialog progressDialog =
                        createProgressDialog(context, "以图搜图", "上传图片中...");
                BindingAdapters.uploadBitmap(context, bitmap).subscribe(new ImageLinkSubscriber(progressDialog, context));
            } else {
                Toast.makeText(context, "该功能为会员功能，请注册/登录激活会员后再使用", 0).show();
                PictureLauncher.openMemberService(context);
            }
        } else if ("searchByImage/pixiv".equals(str)) {
            if (AppConfig.isVip()) {
                MaterialDialog progressDialog =
                        createProgressDialog(context, "以图搜图", "上传图片中...");
                Observable.create(new SauceNaoUploader(context, bitmap))
                        .compose(new IoSchedulerTransformer())
                        .subscribe(new SearchErrorSubscriber(progressDialog, context));
            } else {
                Toast.makeText(context, "该功能为会员功能，请注册/登录激活会员后再使用", 0).show();
                PictureLauncher.openMemberService(context);
            }
        } else if ("searchByImage/bing".equals(str)) {
            if (AppConfig.isVip()) {
                MaterialDialog progressDialog =
                        createProgressDialog(context, "以图搜图", "上传图片中...");
                Observable.create(new BingImageSearchSubscriber(context, bitmap))
                        .compose(new IoSchedulerTransformer())
                        .subscribe(new BingSearchSubscriber(progressDialog, context));
            } else {
                Toast.makeText(context, "该功能为会员功能，请注册/登录激活会员后再使用", 0).show();
                PictureLauncher.openMemberService(context);
            }
        } else {
            // Any unmatched intent, including plugin/searchByImage, is opened as a URL.
            ImageActions.openUrl(context, null, str);
        }
    }
}
