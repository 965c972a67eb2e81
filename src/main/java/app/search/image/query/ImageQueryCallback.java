/*
 * Turns the JSON result of a Bmob lookup for an image record of type clazz into an Rx emission for
 * the subscriber. A found row is copied into a fresh clazz instance. When there is no row and
 * ImageActions allows the class, a new record is filled from netImage and the optional category. A
 * query failure, a null result, a creation failure or a disallowed class goes to onError.
 */
package app.search.image.query;

import android.content.Context;
import android.text.TextUtils;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.base.BaseSupportImage;

import java.util.List;

import org.json.JSONArray;

import com.google.gson.Gson;
import app.search.picture.ImageActions;
import app.util.AppUtils;
import rx.Subscriber;

public final class ImageQueryCallback extends QueryListener<JSONArray> {
    public final Subscriber listener;
    public final Context context;
    public final NetImage netImage;
    public final String category;
    public final Class clazz;

    public ImageQueryCallback(Class clazz, Subscriber listener, Context context, NetImage netImage, String category){
        this.clazz = clazz;
        this.listener = listener;
        this.context = context;
        this.netImage = netImage;
        this.category = category;
    }

    /**
     * 查询结果回调：
     *      已存在：复制第一条后发出
     *      不存在：判断是否需要更新用户行为
     *          需要：新建图片后发出
     *          不需要：发出错误并结束
     */
    @Override
    public void done(JSONArray jsonArray, BmobException exception) {
        if (exception == null && jsonArray != null) {
            List objects = new Gson().fromJson(jsonArray.toString(), new ImageListTypeToken2(this).getType());
            if (objects != null && objects.size() > 0) {
                // If the copy fails, the exception is only printed, and the subscriber gets no
                // value and no error on this path.
                try {
                    BaseSupportImage userActionImage = (BaseSupportImage) clazz.newInstance();
                    userActionImage.copy((BaseSupportImage)objects.get(0));
                    listener.onNext(userActionImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // When ImageActions does not allow this class name, the subscriber gets onError
                // and then onCompleted, and no record is created.
                if (!ImageActions.shouldUpdateUserAction(clazz.getSimpleName())) {
                    listener.onError(new Throwable(clazz.getSimpleName() + " !shouldUpdateUserAction"));
                    listener.onCompleted();
                    return;
                }
                try {
                    BaseSupportImage image = (BaseSupportImage) clazz.newInstance();
                    image.smallImageUrl = netImage.getThumbImg();
                    image.largeImageUrl = netImage.getLargeImg();
                    // The imageWidth field is preferred when it is non-zero. For example,
                    // imageWidth 0 and getImageWidth() 640 give 640. Height follows the same rule.
                    image.width = netImage.imageWidth != 0 ? netImage.imageWidth : netImage.getImageWidth();
                    image.height = netImage.imageHeight != 0 ? netImage.imageHeight : netImage.getImageHeight();
                    image.title = AppUtils.truncateToMax(netImage.getTitle());
                    image.reportCount = 0;
                    image.content = AppUtils.truncateToMax(netImage.getContent());
                    // New records start with ranking 0. ReportImageAction uses ranking 0 to choose
                    // save over update the first time such a record is reported.
                    image.ranking = 0L;
                    // A null or empty category leaves the field as the new instance already holds
                    // it.
                    if (!TextUtils.isEmpty(category)) {
                        image.category = category;
                    }
                    // Board name and user id are copied only together. Both a non-empty board name
                    // and a non-zero id are required, and the id is stored as text, so 42 becomes
                    // "42".
                    if (!TextUtils.isEmpty(netImage.getBoardName()) && netImage.getImageUserId() != 0){
                        image.boardName = netImage.getBoardName();
                        image.uriType = netImage.getImageUserId() + "";
                    }
                    listener.onNext(image);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onError(new Throwable(e.getMessage()));
                }
            }
        }else{
            // This branch also runs when exception is null but jsonArray is null, and
            // a generic message is reported then.
            listener.onError(new Throwable(exception != null ? exception.getMessage() : "null result"));
        }
    }
}
