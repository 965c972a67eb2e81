package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.BingSearchResult;

import rx.functions.Func1;

public final class BingFirstUrlMapper implements rx.functions.Func1<BingSearchResult, String> {

    @Override
    public String call(BingSearchResult mWallpaper) {
        // Takes only the first answer; an empty answers array throws
        // ArrayIndexOutOfBoundsException.
        return mWallpaper.getAnswers()[0].getUrl();
    }

}
