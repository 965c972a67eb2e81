/*
 * Delivers a wallpaper list to an Rx subscriber, either from the list cached in WallpaperRemote or
 * from a Bmob query. Without a usable cache, it builds the query from the tag (sort order, random
 * skip, limit, tag filter), and a BmobResultListener delivers the results.
 */
package app.search.picture;

import android.text.TextUtils;

import cn.bmob.v3.BmobQuery;

import com.syravia.android.searchpicturetool.model.bean.NewWallpaper;

import java.util.Random;

import com.jude.utils.JUtils;

import rx.Observable;
import rx.Subscriber;

public final class WallpaperQueryAction implements Observable.OnSubscribe {
	public final String tag;
	public final int limit;

	public WallpaperQueryAction(String tag, int limit) {
		this.tag = tag;
		this.limit = limit;
	}

	@Override
	public void call(Object emitter) {
		Subscriber subscriber = ((Subscriber) emitter);
		// The cache is reused only when it holds more than 100 wallpapers and its cachedKeyword
		// matches tag, meaning both are null or both are equal strings.
		if (WallpaperRemote.wallpapers != null && !WallpaperRemote.wallpapers.isEmpty()
		 && WallpaperRemote.wallpapers.size() > 100
		 && (tag == null && WallpaperRemote.cachedKeyword == null
		 || tag != null && WallpaperRemote.cachedKeyword != null
		 && tag.equals(WallpaperRemote.cachedKeyword))) {
			subscriber.onNext(WallpaperRemote.wallpapers);
		} else {
			BmobQuery bmobQuery = new BmobQuery<NewWallpaper>(null);
			// "hot" sorts by most recently updated; any other tag gets newest-created or
			// oldest-created first, each with equal chance.
			if ("hot".equals(tag)) {
				bmobQuery.order("-updatedAt");
			} else if ((new Random()).nextInt(2) == 0) {
				bmobQuery.order("-createdAt");
			} else {
				bmobQuery.order("createdAt");
			}
			if (tag == null || "all".equals(tag) || tag.equals("d")) {
				int countExists = JUtils.getSharedPreference().getInt("BMOB_WRAPPERS_COUNT", 15000);

				// the random bound (countExists / 1000 - 1) must be positive
				int skipSize = countExists >= 2000 ? (new Random()).nextInt(countExists / 1000 - 1) * 600 : 0;
				bmobQuery.setSkip(skipSize);
			}
			bmobQuery.setLimit(limit);
			// A concrete tag filters on the tag column, while null or "all" selects untagged rows;
			// "hot" and the empty string add no filter.
			if (!TextUtils.isEmpty(tag) && !tag.equals("all") && !tag.equals("hot")) {
				bmobQuery.addWhereEqualTo("tag", tag);
			} else if (tag == null || "all".equals(tag)) {
				bmobQuery.addWhereDoesNotExists("tag");
			}
			bmobQuery.findObjects(new BmobResultListener(this, subscriber));
		}
	}
}
