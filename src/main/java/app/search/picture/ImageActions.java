package app.search.picture;

import android.app.Activity;
import android.content.Context;

import com.jude.utils.JUtils;
import com.syravia.android.searchpicturetool.model.bean.CollectImg;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.base.BaseSupportImage;
import com.syravia.bundleframework.basic.BundlePlatform;
import com.syravia.common.s.api.bean.UserInfo;

import java.io.File;
import java.util.List;
import java.util.Locale;

import app.search.image.query.ImageQueryTask;
import app.search.picture.db.SearchDatabaseHelper;
import app.service.ServiceLoader;
import cn.bmob.v3.BmobInstallationManager;
import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;
import rx.Observable;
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
}
