/*
 * Picks the URL of the first answer in a Bing search result; an empty answers array throws
 * ArrayIndexOutOfBoundsException.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.BingSearchResult;

import ImageCallbacks.function.Mapper;

public final class BingFirstUrlMapper implements ImageCallbacks.function.Mapper<BingSearchResult, String> {

    @Override
    public String apply(BingSearchResult mWallpaper) {
        return mWallpaper.getAnswers()[0].getUrl();
    }

}
