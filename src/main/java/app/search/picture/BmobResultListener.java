/*
 * Handles the result of a wallpaper query from WallpaperQueryAction. On success it stores the list
 * and the query's tag in WallpaperRemote's static fields, then emits the list and completes; on
 * failure it forwards the Bmob message as onError.
 */
package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.model.bean.NewWallpaper;

import java.util.List;

import rx.Subscriber;

public class BmobResultListener extends FindListener<NewWallpaper> {
    public final WallpaperQueryAction parent;
    public final Subscriber emitter;

    public BmobResultListener(WallpaperQueryAction wallpaperQueryAction, Subscriber emitter) {
        this.parent = wallpaperQueryAction;
        this.emitter = emitter;
    }

    @Override
    public void done(List coolWallpapers, BmobException error) {
        if (error == null) {
            // These fields are set before onNext, so a subscriber that reads WallpaperRemote sees
            // the same list it is given.
            WallpaperRemote.wallpapers = coolWallpapers;
            WallpaperRemote.cachedKeyword = parent.tag;
            emitter.onNext(coolWallpapers);
            emitter.onCompleted();
        } else {
            emitter.onError(new Throwable(error.getMessage()));
            emitter.onCompleted();
        }
    }
}
