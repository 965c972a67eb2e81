/*
 * Receives the Bmob wallpaper query made by RandomWallpaperLoader. A non-empty list is stored in
 * WallpaperRemote under the "null" keyword, which lets later loads reuse it, and one random entry
 * is emitted. An empty or null list, or a Bmob error, becomes an Rx error.
 */
package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.model.bean.NewWallpaper;

import java.util.List;
import java.util.Random;

import rx.Subscriber;

public class WrapperListListener extends FindListener<NewWallpaper> {

    public final Subscriber emitter;

    public WrapperListListener(RandomWallpaperLoader loader, Subscriber emit) {
        emitter = emit;
    }

    @Override
    public void done(List<NewWallpaper> list, BmobException e) {
        if (e == null) {
            // Runs on every successful response, before the list is checked.
            WallpaperRemote.runOnMainThread();
            if (list != null && !list.isEmpty()) {
                WallpaperRemote.wallpapers = list;
                // The string "null" must match the loader's cache check exactly, or the cached
                // list is never reused.
                WallpaperRemote.cachedKeyword = "null";
                // Emits one random wallpaper from the list, without calling onCompleted.
                emitter.onNext(list.get(new Random().nextInt(list.size())));
            } else {
                emitter.onError(new Throwable("get WrappersList error"));
            }
        } else {
            emitter.onError(new Throwable(e.getMessage()));
        }
    }
}
