/*
 * Runs one page of a Bmob query for NewWallpaper rows when subscribed. Page and limit set the
 * skip, the tag chooses the filter, and sortType chooses the order. Results and the subscriber go
 * to FindResultListener.
 */
package app.search.picture;

import android.text.TextUtils;

import cn.bmob.v3.BmobQuery;

import com.syravia.android.searchpicturetool.model.bean.NewWallpaper;

import java.util.Random;

import com.jude.utils.JUtils;

import rx.Observable;
import rx.Subscriber;

public final class PagedPictureQuery implements Observable.OnSubscribe {
    public final int limit;
    public final int page;
    public final int sortType;
    public final String tag;

    public PagedPictureQuery(int limit, int page, String tag, int sortType) {
        this.limit = limit;
        this.page = page;
        this.tag = tag;
        this.sortType = sortType;
    }

    /**
     * Called with a Subscriber.
     */
    @Override
    public void call(Object observer) {
        Subscriber callback = (Subscriber) observer;
        BmobQuery<NewWallpaper> bmobQuery = new BmobQuery<>(null);
        bmobQuery.setLimit(limit);
        // Pages start at 1: page 3 with limit 20 skips 40 rows, and page 0 gives a negative skip.
        bmobQuery.setSkip((page - 1) * limit);
        // With a non-empty tag, sortType 0 orders by creation and 1 by update, and any other value
        // leaves the order unset. "all" matches rows with no tag field; any other tag must match
        // exactly.
        if (!TextUtils.isEmpty(tag)) {
            if (tag.equals("all")) {
                if (sortType == 0) {
                    bmobQuery.order("-createdAt");
                } else if (sortType == 1) {
                    bmobQuery.order("-updatedAt");
                }
                bmobQuery.addWhereDoesNotExists("tag");
            } else {
                if (sortType == 0) {
                    bmobQuery.order("-createdAt");
                } else if (sortType == 1) {
                    bmobQuery.order("-updatedAt");
                }
                bmobQuery.addWhereEqualTo("tag", tag);
            }
        } else if (sortType != 0) {
            if (sortType != 1) {
                if (sortType != 2) {
                    if (sortType == 3) {
                        bmobQuery.order("-updatedAt");
                    }
                } else {
                    // 随机跳过一段，取随机一页
                    bmobQuery.order("-createdAt");
                    // The stored wallpaper count bounds the random skip; with the default 15000
                    // the skip lies in 0 to 14949. nextInt needs a positive bound, so a stored
                    // count of 50 or less throws IllegalArgumentException.
                    int maxSkip = JUtils.getSharedPreference().getInt("BMOB_WRAPPERS_COUNT", 15000);
                    Random random = new Random();
                    bmobQuery.setSkip(random.nextInt(maxSkip - 50));
                }
            } else {
                bmobQuery.order("-updatedAt");
                bmobQuery.order("-newRanking");
            }
        } else {
            bmobQuery.order("-createdAt");
        }

        bmobQuery.findObjects(new FindResultListener(this, callback));
    }

}
