/*
 * Wraps a NoticeQueryAction for the scene name in an Observable and subscribes an
 * ImageNoticeSubscriber built from the context and that scene name.
 */
package stats.scene.tracker;

import android.content.Context;

import app.search.picture.ImageNoticeSubscriber;
import app.search.picture.NoticeQueryAction;
import rx.Observable;

/**
 * Scene entry: a screen names its scene ("SCENE_USER_CENTER", ...) and the newest notice of that
 * scene is queried and shown, as the main screen does for "SCENE_MAIN".
 */
public class BindingAdapters {

    public static void recordScene(Context context, String sceneName) {
        // create is lazy, so the action runs only when subscribe is called.
        Observable.create(new NoticeQueryAction(sceneName))
                .subscribe(new ImageNoticeSubscriber(context, sceneName));
    }
}
