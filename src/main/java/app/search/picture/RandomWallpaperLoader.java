/*
 * Observable source that emits one random wallpaper. It reuses the list cached in WallpaperRemote
 * when that list is non-empty and was stored under the "null" keyword. Otherwise it queries Bmob
 * for up to 1000 wallpapers, starting at a random multiple of 1000, and WrapperListListener picks
 * one.
 */
package app.search.picture;

import cn.bmob.v3.BmobQuery;

import com.syravia.android.searchpicturetool.model.bean.NewWallpaper;

import java.util.Random;

import com.jude.utils.JUtils;

import rx.Observable;
import rx.Subscriber;

public final class RandomWallpaperLoader implements Observable.OnSubscribe {

    @Override
    public void call(Object obj) {
        final Subscriber emitter = (Subscriber) obj; //查询结果反馈
        if (WallpaperRemote.cachedKeyword != null && WallpaperRemote.cachedKeyword.equals("null") && WallpaperRemote.wallpapers != null && !WallpaperRemote.wallpapers.isEmpty()) { //当没有指定关键字的时候，而且非空
            // 直接取缓存
            emitter.onNext(WallpaperRemote.wallpapers.get(new Random().nextInt(WallpaperRemote.wallpapers.size())));
            // The cached path emits one item without completing.
            return;
        }
        BmobQuery<NewWallpaper> query = new BmobQuery<>(null);
        //限制所返回的数据条数
        query.setLimit(1000); //加载最大的条数
        //先加点随机性
        int count = JUtils.getSharedPreference().getInt("BMOB_WRAPPERS_COUNT", 15000);
        int groupLen = 1000;
        int skip = 0;
        if (count > groupLen) { //查询起始
            // Example: with the default count of 15000, count / groupLen is 15, so skip is one of
            // 0, 1000, up to 14000. A count of 1000 or less always starts at 0.
            skip = new Random().nextInt(count / groupLen) * groupLen;
        }
        query.setSkip(skip); //开始查询的位置

        query.findObjects(new WrapperListListener(this, emitter));
    }

}
