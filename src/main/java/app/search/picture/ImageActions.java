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
import app.search.image.RankIncrementTask;
import app.search.image.UserActionImageSubscriber;
import app.search.image.query.ImageLogSubscriber;
import app.search.image.query.ImageQueryCallback;
import app.search.image.query.ImageQueryTask;
import app.search.image.query.ImageSaver;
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
     * Records a saved image in the download table of the search database (file name, path as the
     * large url, height, width); the table has no column for the image type.
     */
    public static void insertDownloadRecord(Context context, int width, int height, String path, int imageType) {
        new SearchDatabaseHelper(context).getWritableDatabase().execSQL(
                "insert into download values(null,?,?,?,?)",
                new Object[]{new File(path).getName(), path, height, width});
    }

    /**
     * The account the collected images belong to: the signed-in user, else this installation.
     */
    private static String getCollectAccountId() {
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
     * "new", "hot", "totalHot" or "find" (see ImageQueryTask).
     */
    public static <T extends BaseSupportImage> Observable<List<T>> loadTypedPage(int pageSize, int page,
            String order, Class<T> imageClass) {
        return Observable.create(new ImageQueryTask(imageClass, pageSize, order, page));
    }

    /**
     * The size of the app's cache folders (internal and external), e.g. "12.5MB".
     */
    public static String getCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        size += getFolderSize(context.getExternalCacheDir());
        return String.format(Locale.getDefault(), "%.1fMB", size / 1024f / 1024f);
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
     * Logs a submitted search keyword. The code names no usage endpoint or table, so the keyword
     * only goes to the log.
     */
    public static void uploadUsage(Activity activity, String query) {
        JUtils.Log("search: " + query);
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
     * ImageQueryOnSubscribe).
     */
    public static Observable<List<UserActionImage>> loadNetImages(int pageSize, int page, int imageType) {
        return Observable.create(new ImageQueryOnSubscribe(pageSize, imageType, page));
    }

    /**
     * The HTTP cache of the API client: 50MB in the app's cache folder.
     */
    public static Cache createNetCache() {
        return new Cache(new File(APP.instance.getCacheDir(), "netCache"), 50 * 1024 * 1024);
    }
}
