package app.search.picture;

import android.app.Activity;
import android.content.Context;

import com.jude.utils.JUtils;
import com.syravia.android.searchpicturetool.model.bean.CollectImg;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.base.BaseSupportImage;
import com.syravia.bundleframework.basic.BundlePlatform;
import com.syravia.common.s.api.bean.UserInfo;

import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.model.bean.BoardTip;
import com.syravia.android.searchpicturetool.tab.uerActionImage.UserActionImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.ComputerImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.FullScreenImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.HignPhoneWrapper;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.PhoneWrapper;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.SquareImage;

import android.text.TextUtils;

import java.io.File;
import java.util.List;
import java.util.Locale;

import app.board.tip.BoardTipRanker;
import app.board.tip.FindTipListener;
import app.board.tip.ReportCallback;
import app.board.tip.ReportTipHandler;
import app.search.image.ImageQueryListener;
import app.search.image.ImageQueryOnSubscribe;
import app.search.image.ListResultMapper;
import app.search.image.RankIncrementTask;
import app.search.image.UserActionImageSubscriber;
import app.search.image.UserActionWrapper;
import app.search.image.ValidUserActionFilter;
import app.search.image.query.ImageListConverter;
import app.search.image.query.ImageLogSubscriber;
import app.search.image.query.ImageQueryCallback;
import app.search.image.query.ImageQueryTask;
import app.search.image.query.ImageSaver;
import app.search.image.query.SupportImageWrapper;
import app.search.image.query.ValidImageFilter;
import app.search.picture.db.SearchDatabaseHelper;
import app.service.ServiceLoader;
import cn.bmob.v3.BmobInstallationManager;
import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;
import okhttp3.Cache;
import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import vip.api.VipApi;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.ShortCutMiddlePageActivity;

import app.board.tip.ViewDialogListener;
import app.image.loader.ImageLoader;
import app.search.picture.db.DeleteTipAction;
import app.search.picture.db.EmptySubscriber;
import app.search.picture.db.LogErrorSubscriber;
import app.search.picture.db.SaveHistoryTipAction;
import app.search.picture.db.SaveTipAction;
import app.util.AppUtils;
import app.util.LegacyShortcutCallback;
import app.util.PinShortcutAction;

/**
 * Static actions shared by many screens.
 */
public class ImageActions {

    /**
     * Opens a route ("introduce/policy", "page/profile", "plugin/searchByImage") or a web address
     * through the route framework. The route type is not read: the framework tells the kinds
     * apart by the URL itself.
     */
    public static void openUrl(Context context, String routeType, String routeUrl) {
        BundlePlatform.router(context, routeUrl, null);
    }

    /**
     * Records a saved image in the download table of the search database (path in the file name
     * column, where the download list and viewer read it, path as the large url, height, width);
     * the table has no column for the image type.
     */
    public static void insertDownloadRecord(Context context, int width, int height, String path, int imageType) {
        new SearchDatabaseHelper(context).getWritableDatabase().execSQL(
                "insert into download values(null,?,?,?,?)",
                new Object[]{path, path, height, width});
    }

    /**
     * The account the collected images belong to: the signed-in user, else this installation.
     */
    public static String getCollectAccountId() {
        UserInfo user = ServiceLoader.getService(VipApi.class).getUserInfo();
        if (user != null && user.getObjectId() != null) {
            return user.getObjectId();
        }
        return BmobInstallationManager.getInstallationId();
    }

    /**
     * Collects the image: a CollectImg row of the account in the Bmob backend.
     */
    public static void saveNetImage(Context context, NetImage image) {
        CollectImg collectImg = new CollectImg();
        collectImg.accountId = getCollectAccountId();
        UserInfo user = ServiceLoader.getService(VipApi.class).getUserInfo();
        if (user != null) {
            collectImg.nickName = user.nickname;
        }
        collectImg.largeUrl = image.getLargeImg();
        collectImg.smallUrl = image.getThumbImg();
        collectImg.width = image.getImageWidth();
        collectImg.height = image.getImageHeight();
        collectImg.imageType = image.getImageType();
        collectImg.save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
                if (e != null) {
                    JUtils.Log("收藏图片失败：" + e.getMessage());
                }
            }
        });
    }

    /**
     * Removes the account's collect rows of the image with this large url.
     */
    public static void deleteCollectRecord(Activity activity, String largeUrl) {
        BmobQuery<CollectImg> query = new BmobQuery<>();
        query.addWhereEqualTo("accountId", getCollectAccountId());
        query.addWhereEqualTo("largeUrl", largeUrl);
        query.setLimit(500);
        query.findObjects(new FindListener<CollectImg>() {
            @Override
            public void done(List<CollectImg> list, BmobException e) {
                if (e != null || list == null) {
                    return;
                }
                for (CollectImg collectImg : list) {
                    collectImg.delete(new UpdateListener() {
                        @Override
                        public void done(BmobException e) {
                            if (e != null) {
                                JUtils.Log("取消收藏失败：" + e.getMessage());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Opens the Pixiv page of the artwork with this id.
     */
    public static void searchWork(Context context, long illustId) {
        BundlePlatform.router(context,
                "https://www.pixiv.net/member_illust.php?mode=medium&illust_id=" + illustId, null);
    }

    /**
     * Opens the Pixiv page of the artist with this id.
     */
    public static void searchArtist(Context context, long userId) {
        BundlePlatform.router(context, "https://www.pixiv.net/member.php?id=" + userId, null);
    }

    /**
     * One page (counted from 1) of the Bmob table named after the image class, ordered by
     * "new", "hot", "totalHot" or "find" (see ImageQueryTask); rows with a sensitive word are
     * dropped, the rest shown as NetImage.
     */
    public static Observable<List<NetImage>> loadTypedPage(int pageSize, int page,
            String order, Class<? extends BaseSupportImage> imageClass) {
        return Observable.create(new ImageQueryTask(imageClass, pageSize, order, page))
                .flatMap(new ImageListConverter()).filter(new ValidImageFilter())
                .map(new SupportImageWrapper()).toList();
    }

    /**
     * The size of the app's cache folders (internal and external), e.g. "12.5MB".
     */
    public static String getCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        size += getFolderSize(context.getExternalCacheDir());
        return String.format(Locale.getDefault(), "%.1fMB", size / 1024f / 1024f);
    }

    /**
     * Deletes what the app's cache folders (internal and external) hold.
     */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File folder) {
        File[] children = folder == null ? null : folder.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                child.delete();
            }
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Records a submitted search keyword in the search history (SaveHistoryTipAction), which the
     * search page lists newest first.
     */
    public static void uploadUsage(Activity activity, String query) {
        Observable.create(new SaveHistoryTipAction(activity, query)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LogErrorSubscriber());
    }

    /**
     * Emits the UserActionImage row of this thumbnail, or a new unsaved one (ranking 0) built from
     * the image (see ImageQueryListener).
     */
    public static void findSmallImage(NetImage image, Observer<? super UserActionImage> emitter) {
        BmobQuery<UserActionImage> query = new BmobQuery<>();
        query.addWhereEqualTo("smallImageUrl", image.getThumbImg());
        query.findObjects(new ImageQueryListener(emitter, APP.instance, image));
    }

    /**
     * Finds (or builds) the BoardTip of this tip and uri type, then ranks it (rank: a search of the
     * tip) or counts a report of it (the report toast is shown).
     */
    public static void findCollectTip(String tip, String uriType, boolean rank) {
        Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
            BmobQuery<BoardTip> query = new BmobQuery<>();
            query.addWhereEqualTo("tip", tip);
            query.addWhereEqualTo("uriType", uriType);
            query.findObjects(new FindTipListener(subscriber, uriType, tip));
        })
                .doOnNext(rank ? new BoardTipRanker(APP.instance) : new ReportTipHandler())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReportCallback(!rank));
    }

    /**
     * Raises the ranking of the image's UserActionImage row (saved at 1 when new); with
     * reportBoard the image's board tip is ranked too.
     */
    public static void recordUserAction(APP app, NetImage image, boolean reportBoard) {
        if (!TextUtils.isEmpty(image.getThumbImg())) {
            Observable.create((Observable.OnSubscribe<Object>) emitter -> findSmallImage(image, emitter))
                    .doOnNext(new RankIncrementTask())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new UserActionImageSubscriber());
        }
        if (reportBoard && !TextUtils.isEmpty(image.getBoardName()) && image.getImageUserId() != 0) {
            findCollectTip(image.getBoardName(), image.getImageUserId() + "", true);
        }
    }

    /**
     * Files the image under the self-support table of its shape (full screen, computer, high or
     * plain phone wallpaper, square) and raises its heat there (see ImageSaver); other shapes are
     * not filed. reportBoard is not read.
     */
    public static void openByImageShape(Activity activity, NetImage image, boolean reportBoard) {
        int width = image.imageWidth != 0 ? image.imageWidth : image.getImageWidth();
        int height = image.imageHeight != 0 ? image.imageHeight : image.getImageHeight();
        final Class<? extends BaseSupportImage> shapeClass;
        if (width >= 1000 && (float) height / width >= 2f && (float) height / width <= 2.3f) {
            shapeClass = FullScreenImage.class;
        } else if (width >= 1920 && height >= 1080 && width > height) {
            shapeClass = ComputerImage.class;
        } else if (width >= 1440 && width <= 2000 && height >= 2560 && height <= 4000) {
            shapeClass = HignPhoneWrapper.class;
        } else if (width >= 1080 && width <= 2000 && height >= 1920 && height <= 4000) {
            shapeClass = PhoneWrapper.class;
        } else if (width > 0 && width == height) {
            shapeClass = SquareImage.class;
        } else {
            return;
        }
        Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
            BmobQuery<BaseSupportImage> query = new BmobQuery<>(shapeClass.getSimpleName());
            query.addWhereEqualTo("smallImageUrl", image.getThumbImg());
            query.findObjectsByTable(new ImageQueryCallback(shapeClass, subscriber, activity, image, null));
        })
                .doOnNext(new ImageSaver(activity, shapeClass))
                .subscribeOn(Schedulers.io())
                .subscribe(new ImageLogSubscriber());
    }

    /**
     * One page (counted from 1) of UserActionImage rows of a query type (see
     * ImageQueryOnSubscribe); rows with a sensitive word are dropped, the rest shown as NetImage.
     */
    public static Observable<List<NetImage>> loadNetImages(int pageSize, int page, int imageType) {
        return Observable.create(new ImageQueryOnSubscribe(pageSize, imageType, page))
                .flatMap(new ListResultMapper()).filter(new ValidUserActionFilter())
                .map(new UserActionWrapper()).toList();
    }

    /**
     * The HTTP cache of the API client: 50MB in the app's cache folder.
     */
    public static Cache createNetCache() {
        return new Cache(new File(APP.instance.getCacheDir(), "netCache"), 50 * 1024 * 1024);
    }

    /**
     * The posts of one lorbedex.re page (counted from 1) for the tag; delivered on the main thread.
     */
    public static Observable<com.syravia.android.searchpicturetool.model.bean.LorbedexResult.LorbedexImg[]> loadLorbedexPage(int page, String tag) {
        return app.network.ServiceFactory.getService().getLorbedexPosts(page, tag)
                .map(com.syravia.android.searchpicturetool.model.bean.LorbedexResult::getPosts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * One page (counted from 1) of the goods guide search for the keyword. The code names no
     * endpoint for it: it returns an error Observable (UnsupportedOperationException).
     */
    public static Observable<List<com.syravia.android.searchpicturetool.purchase.bean.Good>> searchGoods(String keyword, int page) {
        return Observable.error(new UnsupportedOperationException("goods search: endpoint not named in the code"));
    }

    /**
     * Removes the account's collect rows (Bmob CollectImg) of these images; emits "200" on the
     * main thread once every row is deleted, or the error.
     */
    public static Observable<String> deleteCollects(Activity activity, final List<? extends NetImage> images) {
        final java.util.Set<String> urls = new java.util.HashSet<>();
        for (NetImage image : images) {
            urls.add(image.getLargeImg());
        }
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                BmobQuery<CollectImg> query = new BmobQuery<>();
                query.addWhereEqualTo("accountId", getCollectAccountId());
                query.setLimit(500);
                query.findObjects(new FindListener<CollectImg>() {
                    @Override
                    public void done(List<CollectImg> list, BmobException e) {
                        if (e != null) {
                            subscriber.onError(e);
                            return;
                        }
                        final List<CollectImg> rows = new java.util.ArrayList<>();
                        for (CollectImg collectImg : list) {
                            if (urls.contains(collectImg.largeUrl)) {
                                rows.add(collectImg);
                            }
                        }
                        if (rows.isEmpty()) {
                            subscriber.onNext("200");
                            subscriber.onCompleted();
                            return;
                        }
                        final int[] left = {rows.size()};
                        for (CollectImg collectImg : rows) {
                            collectImg.delete(new UpdateListener() {
                                @Override
                                public void done(BmobException e) {
                                    if (e != null) {
                                        JUtils.Log("取消收藏失败：" + e.getMessage());
                                    }
                                    if (--left[0] == 0) {
                                        subscriber.onNext("200");
                                        subscriber.onCompleted();
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Deletes the downloaded images: their files and their rows of the download table; emits
     * "200" on the main thread.
     */
    public static Observable<String> deleteDownloads(final Activity activity, final List<com.syravia.android.searchpicturetool.model.bean.DownloadImg> downloads) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                android.database.sqlite.SQLiteDatabase database = new SearchDatabaseHelper(activity).getWritableDatabase();
                for (com.syravia.android.searchpicturetool.model.bean.DownloadImg download : downloads) {
                    File file = new File(download.largUrl);
                    file.delete();
                    activity.sendBroadcast(new android.content.Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, android.net.Uri.fromFile(file)));
                    database.execSQL("delete from download where largeImgUrl = ?", new Object[]{download.largUrl});
                }
                subscriber.onNext("200");
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Deletes the collected search tips from the tip table; emits "200" on the main thread.
     */
    public static Observable<String> deleteSearchTips(final Activity activity, final java.util.ArrayList<com.syravia.android.searchpicturetool.model.bean.CollectSearchTip> tips) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                android.database.sqlite.SQLiteDatabase database = new SearchDatabaseHelper(activity).getWritableDatabase();
                for (com.syravia.android.searchpicturetool.model.bean.CollectSearchTip tip : tips) {
                    database.execSQL("delete from tip where id = ?", new Object[]{tip.getId()});
                }
                subscriber.onNext("200");
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Whether a new user-action record may be built for this table now. Same limits as the board
     * tips of ViewDialogListener, counted per table: at most the daily count ("ORANGE_MAX_COUNT_DAILY")
     * and, within the interval in minutes ("ORANGE_ACTION_TIME_INTERVAL"), the continuity count
     * ("ORANGE_CONTINUITY_COUNT") in a row; the self-support tables read the "_SELF_SUPPORT"
     * settings. An allowed action is counted.
     */
    public static boolean shouldUpdateUserAction(String tableName) {
        String suffix = "UserActionImage".equals(tableName) ? "" : "_SELF_SUPPORT";
        int continuityCount = 2;
        int maxCountDaily = 10;
        int timeInterval = 5;
        try {
            if (!TextUtils.isEmpty(JUtils.getSharedPreference().getString("ORANGE_ACTION_TIME_INTERVAL" + suffix, null))) {
                timeInterval = Integer.parseInt(JUtils.getSharedPreference().getString("ORANGE_ACTION_TIME_INTERVAL" + suffix, null));
            }
            if (!TextUtils.isEmpty(JUtils.getSharedPreference().getString("ORANGE_MAX_COUNT_DAILY" + suffix, null))) {
                maxCountDaily = Integer.parseInt(JUtils.getSharedPreference().getString("ORANGE_MAX_COUNT_DAILY" + suffix, null));
            }
            if (!TextUtils.isEmpty(JUtils.getSharedPreference().getString("ORANGE_CONTINUITY_COUNT" + suffix, null))) {
                continuityCount = Integer.parseInt(JUtils.getSharedPreference().getString("ORANGE_CONTINUITY_COUNT" + suffix, null));
            }
        } catch (Exception ignored) {
        }
        int lastContinuityCount = JUtils.getSharedPreference().getInt("USER_ACTION_LAST_COMMUNITY_COUNT_" + tableName, 0);
        long lastTime = JUtils.getSharedPreference().getLong("USER_ACTION_LAST_TIME_" + tableName, 0L);
        String dayKey = AppUtils.getTodayDateString() + "_USER_ACTION_CURRENT_DAY_COUNT_" + tableName;
        int currentDayCount = JUtils.getSharedPreference().getInt(dayKey, 0);
        if (currentDayCount > maxCountDaily) {
            return false;
        }
        boolean inInterval = System.currentTimeMillis() - lastTime < timeInterval * 60 * 1000L;
        if (inInterval && lastContinuityCount >= continuityCount) {
            return false;
        }
        JUtils.getSharedPreference().edit()
                .putInt("USER_ACTION_LAST_COMMUNITY_COUNT_" + tableName, inInterval ? lastContinuityCount + 1 : 1)
                .putInt(dayKey, currentDayCount + 1)
                .putLong("USER_ACTION_LAST_TIME_" + tableName, System.currentTimeMillis())
                .apply();
        return true;
    }

    /**
     * The thumbnail and large URLs of an image as posted to the wallpaper service. The code names
     * no rewrite of them, so they pass as they are.
     */
    public static Pair<String, String> resolveImageUrls(String smallUrl, String largeUrl) {
        return Pair.create(smallUrl, largeUrl);
    }

    /**
     * Removes the collected search tip with these values from the tip table, so the save of
     * fetchRemote that follows keeps one row. Runs on the calling thread, so it is done before
     * that save starts.
     */
    public static void startRemoteTask(Activity activity, String tip, String uriType, String imageUri) {
        Observable.create(new DeleteTipAction(activity, tip, uriType, imageUri))
                .subscribe(new EmptySubscriber());
    }

    /**
     * Saves the search tip in the tip table (collected tips); emits "收藏搜索标签成功" on the main
     * thread.
     */
    public static Observable<String> fetchRemote(Activity activity, String tip, String uriType, String imageUri) {
        return Observable.<String>create(new SaveTipAction(activity, tip, uriType, imageUri))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the stored BoardTip of this tip and uri type, or a new unsaved one when the limits
     * allow it (see ViewDialogListener).
     */
    public static void queryTipRecord(String tip, String uriType, Context context, String uri, Subscriber subscriber) {
        BmobQuery<BoardTip> query = new BmobQuery<>();
        query.addWhereEqualTo("tip", tip);
        query.addWhereEqualTo("uriType", uriType);
        query.findObjects(new ViewDialogListener(subscriber, context, tip, uri, uriType));
    }

    /**
     * Asks to add a desktop shortcut: a dialog shows the icon (from iconUrl, else iconRes, else the
     * default) and the name; "添加" pins it (see PinShortcutAction), opening target, or else the
     * route url through ShortCutMiddlePageActivity. The last argument is not read.
     */
    public static void showAddShortcutDialog(Context context, String name, String routeUrl, String iconUrl,
            int iconRes, Class<?> target, boolean showDialog) {
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_add_shortcut, null);
        ImageView iconView = (ImageView) layout.findViewById(R.id.add_shortcut_icon);
        ((TextView) layout.findViewById(R.id.add_shortcut_name)).setText(name);
        if (TextUtils.isEmpty(iconUrl)) {
            iconView.setImageResource(iconRes != 0 ? iconRes : R.drawable.ic_short_cut_default);
        } else {
            ImageLoader.getInstance(context).load(iconUrl, iconView);
        }
        new MaterialDialog.Builder(context)
                .theme(Theme.LIGHT)
                .title("添加到桌面")
                .customView(layout, false)
                .positiveText("添加")
                .negativeText("取消")
                .onPositive(new PinShortcutAction(iconView, context, name, routeUrl, iconUrl, iconRes, target))
                .show();
    }

    /**
     * Adds a desktop shortcut through the launcher broadcast (before API 26, or where pinning is
     * not supported). The icon is the bitmap, else the one loaded from iconUrl, else iconRes or
     * the default; the shortcut opens targetActivity (else ShortCutMiddlePageActivity) with the
     * action (else ACTION_VIEW).
     */
    public static void createDesktopShortcut(Context context, String shortcutId, Bitmap icon, String action,
            String iconUrl, int iconRes, Class<?> targetActivity) {
        Intent launchIntent = new Intent(context, targetActivity == null ? ShortCutMiddlePageActivity.class : targetActivity);
        launchIntent.setAction(TextUtils.isEmpty(action) ? Intent.ACTION_VIEW : action);
        Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        shortcutIntent.putExtra("duplicate", false);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutId);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launchIntent);
        if (icon != null || TextUtils.isEmpty(iconUrl)) {
            new LegacyShortcutCallback(shortcutIntent, context, iconRes).onBitmapLoaded(icon);
        } else {
            ImageLoader.getInstance(context).load(iconUrl, new LegacyShortcutCallback(shortcutIntent, context, iconRes));
        }
    }

    /**
     * Tells the user where the new shortcut is and that the launcher may need the permission.
     */
    public static void showShortcutHint(Context context) {
        Toast.makeText(context, "已添加到桌面（如果未找到请给予创建桌面快捷方式权限后重试）", Toast.LENGTH_LONG).show();
    }

    public static List<com.syravia.android.searchpicturetool.model.bean.DownloadImg> downloadList = new java.util.ArrayList<>();

    /**
     * The downloads ticked in the download list's delete mode, kept beside each image's selected
     * flag.
     */
    public static List<com.syravia.android.searchpicturetool.model.bean.DownloadImg> getDownloadList() {
        return downloadList;
    }

    /**
     * Finds the image's row in the Bmob table tableName (rows of clazz) by its small image url and
     * emits a copy of it, or a new row built from the image (see ImageQueryCallback).
     */
    public static void queryImageTable(String tableName, NetImage image, Class clazz, Subscriber emitter) {
        BmobQuery<BaseSupportImage> query = new BmobQuery<>(tableName);
        query.addWhereEqualTo("smallImageUrl", image.getThumbImg());
        query.findObjectsByTable(new ImageQueryCallback(clazz, emitter, APP.instance, image, null));
    }

    /**
     * Removes the row of the download table whose large url is path; the file stays on disk.
     */
    public static void deleteDownloadRecord(Context context, String path) {
        new SearchDatabaseHelper(context).getWritableDatabase().execSQL(
                "delete from download where largeImgUrl = ?", new Object[]{path});
    }

    /**
     * DNS-over-HTTPS lookup of name through api; an argument whose bit is set in defaults (1 accept,
     * 2 name, 4 type, 8 dnssec, 16 checking disabled) takes its default: the resolver's JSON answer
     * format ("application/dns-json"), record type "A", both flags left out.
     */
    public static retrofit2.Call<app.dns.model.DnsQueryResponse> queryDns(app.dns.DnsQueryApi api, String accept, String name, String type,
                                                                          Boolean isDnsSec, Boolean isDnsCheck, int defaults, Object unused) {
        return api.queryDns((defaults & 1) != 0 ? "application/dns-json" : accept, name,
                (defaults & 4) != 0 ? "A" : type, (defaults & 8) != 0 ? null : isDnsSec, (defaults & 16) != 0 ? null : isDnsCheck);
    }
}
