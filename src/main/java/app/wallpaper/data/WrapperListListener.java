/*
 * Completes a TagQueryAction query: on success it stores the rows and their tag set in
 * WallpaperSettings, so a later TagQueryAction with equal tags can reuse them, then emits the
 * list.
 */
package app.wallpaper.data;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.model.bean.NewWallpaper;

import java.util.List;

import app.util.AppUtils2;

public class WrapperListListener extends FindListener<NewWallpaper> {

    public final TagQueryAction tagAction;
    public final rx.Subscriber subscriber;

    public WrapperListListener(TagQueryAction action, rx.Subscriber subscriber) {
        this.tagAction = action;
        this.subscriber = subscriber;
    }

    @Override
    public void done(List<NewWallpaper> wrappers, BmobException e) {
        if (e == null && !AppUtils2.isEmpty(wrappers)) {
            // List and tags are stored together; TagQueryAction reuses the list only when its tags
            // match these.
            WallpaperSettings.setNewWallpapers(wrappers);
            WallpaperSettings.setCachedThemes(tagAction.tags);
            subscriber.onNext(wrappers);
        } else {
            if (e != null) {
                // Only the Bmob message is kept.
                subscriber.onError(new Throwable(e.getMessage()));
            } else {
                // No rows and no error emits null, so subscribers have to accept a null list.
                subscriber.onNext(null);
            }
        }
    }
}
