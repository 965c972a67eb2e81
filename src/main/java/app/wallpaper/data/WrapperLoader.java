package app.wallpaper.data;

import cn.bmob.v3.BmobQuery;

import com.syravia.android.searchpicturetool.model.bean.NewWallpaper;

import java.util.Random;

import app.main.common.storage.prefs.PreferenceStore;
import app.util.AppUtils2;

public final class WrapperLoader implements rx.Observable.OnSubscribe {
    @Override
    public void call(Object s) {
        rx.Subscriber subscriber = (rx.Subscriber) s;
        // Reuse the cached list when it was not loaded for a tag filter and is large enough
        if (WallpaperSettings.getCachedThemes() == null
                && !AppUtils2.isEmpty(WallpaperSettings.newWallpapers)
                && WallpaperSettings.newWallpapers.size() > 100) {
            subscriber.onNext(WallpaperSettings.newWallpapers.get(new Random().nextInt(WallpaperSettings.newWallpapers.size())));
        } else {
            BmobQuery<NewWallpaper> query = new BmobQuery<>(null);
            query.setLimit(500);
            // The stored row count defaults to 15000 until WallpaperCountTask has saved a real
            // value.
            int all = PreferenceStore.getInt("BMOB_WRAPPERS_COUNT", 15000);
            // Start at a random multiple of 1000 within the known row count
            int skip = all > 1000 ? 1000 * new Random().nextInt(all / 1000) : 0;
            query.setSkip(skip);
            query.findObjects(new RandomWrapperListener(this, subscriber));
        }
    }
}
