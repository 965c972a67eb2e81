/*
 * Handles the result of a cover query. It picks one NewCover from the returned list, stores its
 * image address in shared preferences, and asks ImageLoader to fetch it at a target size, passing
 * a CoverSaveCallback that carries this listener and the cover id. An empty list or a Bmob error
 * ends the stream with onError instead. Sizes come from the owning CoverQueryLoader, where 0 means
 * a default size.
 */
package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.model.bean.NewCover;

import java.util.List;
import java.util.Random;

import com.jude.utils.JUtils;
import app.base.config.AppConfig;
import app.image.loader.ImageLoader;

import rx.Subscriber;

public class CoverBitmapFetchListener extends FindListener<NewCover> {
    public final CoverQueryLoader owner;
    public final Subscriber subscriber;
    public final String tag;

    public CoverBitmapFetchListener(CoverQueryLoader coverQueryLoader, Subscriber subscriber, String tag) {
        this.owner = coverQueryLoader;
        this.subscriber = subscriber;
        this.tag = tag;
    }

    @Override
    public void done(List<NewCover> list, BmobException e) {
        if (e == null) {
            JUtils.Log(new StringBuilder().append("getCoverBitmapFromNet--->list.size: ")
                    .append(list.size()).toString());
            if (list.size() == 0) {
                subscriber.onError(new Throwable("no data"));
                return;
            }

            final String url;
            final int id;
            // For a named tag the query returns up to 500 covers, so one is picked at random;
            // "hot" and "" queries are limited to one row, so index 0 is the only choice.
            if (!"".equals(tag) && !"hot".equals(tag)) {
                // nextInt(size) yields 0 to size-1, which is always a valid index because the
                // empty case has already returned.
                final int randomIndex = new Random().nextInt(list.size());
                url = list.get(randomIndex).getImageUrl();
                id = list.get(randomIndex).getId();
            } else {
                url = list.get(0).getImageUrl();
                id = list.get(0).getId();
            }

            // Kept as the drawer cover's address, which 保存配图 downloads (CoverBitmapSubscriber).
            JUtils.getSharedPreference().edit().putString("NAV_CACHE_IMAGEURL", url).apply();
            final ImageLoader imageLoader = ImageLoader.getInstance(owner.context);
            final CoverSaveCallback coverCallback = new CoverSaveCallback(this, id);
            // A width of 0 falls back to the screen width in pixels.
            final int w = owner.width == 0 ? JUtils.getScreenWidth() : owner.width;
            // A height of 0 falls back to 320dp converted to pixels, for instance 960 px on a
            // screen with density 3.
            final int h = owner.height == 0 ? JUtils.dip2px(320.0F) : owner.height;
            imageLoader.load(url, coverCallback, w, h);
        } else {
            // Bmob failures are wrapped together with their message, so subscribers receive "bmob
            // error: " followed by the cause.
            subscriber.onError(new Throwable(new StringBuilder().append("bmob error: ")
                    .append(e.getMessage()).toString()));
        }
    }
}
