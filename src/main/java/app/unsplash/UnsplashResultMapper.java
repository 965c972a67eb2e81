/*
 * Rx map function that turns an Unsplash search result into a list of its photo results and keeps
 * the presenter's images list in step. On refresh it clears that list first, then appends the new
 * page.
 */
package app.unsplash;

import com.syravia.android.searchpicturetool.tab.unsplash.UnsplashSearchListPresenter;
import com.syravia.android.searchpicturetool.tab.unsplash.UnsplashSearchResult;

import java.util.ArrayList;

import rx.functions.Func1;

/**
 * Unsplash搜索的数据转化
 */
public class UnsplashResultMapper implements Func1 {
    public final boolean refresh;
    public final UnsplashSearchListPresenter presenter;
    public UnsplashResultMapper(UnsplashSearchListPresenter presenter, boolean refresh){
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public Object call(Object o) {
        UnsplashSearchResult searchResult = (UnsplashSearchResult) o;
        if (refresh)
            presenter.images.clear();
        // Returns null when the result, its photos or their results are missing; after a refresh
        // the presenter's list is then left empty.
        ArrayList arrayList = null;
        if (searchResult != null && searchResult.getPhotos() != null&& searchResult.getPhotos().getResults() != null) {
            arrayList = new ArrayList<>(searchResult.getPhotos().getResults());
            presenter.images.addAll(arrayList);
        }
        return arrayList;
    }
}
