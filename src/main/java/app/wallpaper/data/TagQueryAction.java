/*
 * Emits a list of NewWallpaper rows matching a set of tags. When WallpaperSettings already holds
 * more than 100 wallpapers loaded for an equal tag set, that list is emitted directly; otherwise a
 * Bmob query of up to 500 rows is built from the tags, and WrapperListListener caches and emits
 * its result.
 */
package app.wallpaper.data;

import cn.bmob.v3.BmobQuery;

import com.syravia.android.searchpicturetool.model.bean.NewWallpaper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.util.AppUtils2;

public final class TagQueryAction implements rx.Observable.OnSubscribe {
    public final Set<String> tags;

    public TagQueryAction(Set<String> tagsValue) {
        this.tags = tagsValue;
    }

    @Override
    public void call(Object s) {
        rx.Subscriber subscriber = (rx.Subscriber) s;
        // Reuse needs more than 100 cached rows and a tag set equal to the one they were loaded
        // for; Set.equals compares contents, not order.
        if (!AppUtils2.isEmpty(WallpaperSettings.newWallpapers)
                && WallpaperSettings.newWallpapers.size() > 100
                && tags.equals(WallpaperSettings.getCachedThemes())) {
            subscriber.onNext(WallpaperSettings.newWallpapers);
        } else {
            BmobQuery<NewWallpaper> query = new BmobQuery<>(null);
            query.setLimit(500);
            if (tags.contains("hot")) {
                query.order("-updatedAt");
            } else {
                // Without "hot", the parity of the current millisecond picks newest-first or
                // oldest-first by createdAt.
                if (System.currentTimeMillis() % 2 == 0) {
                    query.order("-createdAt");
                } else {
                    query.order("createdAt");
                }
            }
            if (tags.contains("d")) {
                // With "d", skip is 500 times 0 to 24, so 0 up to 12000 rows; nextInt returning 3
                // skips 1500.
                query.setSkip(500 * new Random().nextInt(25));
            }
            // Without "all" or "hot", match any of the selected tags
            List<BmobQuery<NewWallpaper>> arrays = new ArrayList<>();
            if (!tags.contains("all") && !tags.contains("hot")) {
                // Each tag becomes its own equality query, including marker entries such as "d",
                // which are also matched as tag values.
                for (String themeKey : tags) {
                    BmobQuery<NewWallpaper> themeQuery = new BmobQuery<>(null);
                    themeQuery.addWhereEqualTo("tag", themeKey);
                    arrays.add(themeQuery);
                }
            } else {
                // With "hot" but not "all" no tag constraint is added, so every row qualifies,
                // ordered by updatedAt.
                if (tags.contains("all")) {
                    BmobQuery<NewWallpaper> themeQuery = new BmobQuery<>(null);
                    // "all" matches rows that have no tag field, not every row.
                    themeQuery.addWhereDoesNotExists("tag");
                    arrays.add(themeQuery);
                }
            }
            // or is only applied when at least one sub-query was built.
            if (!AppUtils2.isEmpty(arrays)) {
                query.or(arrays);
            }
            query.findObjects(new WrapperListListener(this, subscriber));
        }
    }
}
