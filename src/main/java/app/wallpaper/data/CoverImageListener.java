/*
 * Turns the result of a NewCover query started by CoverQueryAction into one image URL for an Rx
 * subscriber. For no category, "hot" or "random" the first cover is used; for any other category
 * one is picked at random. After emitting, it posts a wallpaper update through WallpaperSettings.
 */
package app.wallpaper.data;

import android.text.TextUtils;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.common.wallpaper.api.bean.NewCover;

import java.util.List;
import java.util.Random;

public class CoverImageListener extends FindListener<NewCover> {

    public final CoverQueryAction source;
    public final rx.Subscriber subscriber;

    public CoverImageListener(CoverQueryAction action, rx.Subscriber subscriber) {
        this.source = action;
        this.subscriber = subscriber;
    }

    @Override
    public void done(List<NewCover> covers, BmobException e) {
        // e is checked first, so the list is only read when the query reported no exception.
        if (e == null && !covers.isEmpty()) {
            final String url;
            if (TextUtils.isEmpty(source.category)
                    || "hot".equals(source.category)
                    || "random".equals(source.category)) {
                url = covers.get(0).getImageUrl();
            } else {
                final int size = covers.size();
                // nextInt(size) yields an index from 0 to size-1; with five covers it is one of 0
                // to 4.
                final int random = new Random().nextInt(size);
                url = covers.get(random).getImageUrl();
            }
            subscriber.onNext(url);
            WallpaperSettings.postWallpaperUpdate();
        } else {
            // An empty list arrives without an exception, so a new Throwable is created to report
            // it.
            subscriber.onError(e != null ? e : new Throwable("No cover found"));
        }
    }
}
