/*
 * On subscribe, builds a Bmob query for cover pictures and hands the subscriber to
 * CoverBitmapFetchListener, which picks, stores and loads one image. The tag comes from the
 * constructor or, when that is empty, from the "COVER_IMG_TAG" preference, and it selects one of
 * three query shapes. The listener later reads the width, height and context fields of this
 * loader.
 */
package app.search.picture;

import android.content.Context;
import android.text.TextUtils;

import cn.bmob.v3.BmobQuery;

import com.syravia.android.searchpicturetool.model.bean.NewCover;

import java.util.Random;

import com.jude.utils.JUtils;
import app.image.loader.ImageLoader;

import rx.Observable;
import rx.Subscriber;

public final class CoverQueryLoader implements Observable.OnSubscribe {
    public final int width, height;
    public final Context context;
    public final String tag, defaultTag, tagPrefix;
    public final ImageLoader.Callback callback;

    public CoverQueryLoader(String tag, Context context,
                            String defaultTag, String tagPrefix, ImageLoader.Callback callback,
                            int width, int height) {
        this.tag = tag;
        this.context = context;
        this.defaultTag = defaultTag;
        this.tagPrefix = tagPrefix;
        this.callback = callback;
        this.width = width;
        this.height = height;
    }

    @Override
    public void call(Object o) {
        final Subscriber subscriber = (Subscriber) o;
        // An empty constructor tag defers to the saved choice; when no preference is stored, the
        // result is "", which selects the random branch.
        final String tag = TextUtils.isEmpty(this.tag)
                ? JUtils.getSharedPreference().getString("COVER_IMG_TAG", "") : this.tag;
        final BmobQuery<NewCover> query = new BmobQuery<>();
        if ("hot".equals(tag)) {
            // 热门图片
            query.order("-updatedAt")
                    .setSkip(new Random().nextInt(100))
                    .setLimit(1);
        } else if ("".equals(tag)) {
            // 随机图片
            if (!TextUtils.isEmpty(tag)) {
                query.addWhereEqualTo("tag", tag);
            }
            // 图片总数
            final int number = JUtils.getSharedPreference().getInt("ORANGE_COVER_COUNT", 2000);
            query.order("-updatedAt")
                    .setSkip(new Random().nextInt(number - 50))
                    .setLimit(1);
        } else {
            // 普通图片
            query.order("-updatedAt")
                    .addWhereEqualTo("tag", tag)
                    .setLimit(500);
        }

        // The resolved tag, not the field, is passed on, so the listener branches on the same
        // value that shaped the query.
        query.findObjects(new CoverBitmapFetchListener(this, subscriber, tag));
    }

}
