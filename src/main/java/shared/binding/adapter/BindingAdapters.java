/*
 * Two static helpers. fetchCovers turns one CoverQuery page of raw cover objects into NetImage
 * adapters, wrapping each NewCover in CoverModel$CoverNetImage in the same order. jump opens a
 * site by passing its route type and URL to ImageActions.
 */
package shared.binding.adapter;

import android.content.Context;

import com.syravia.android.searchpicturetool.drariBex.model.bean.NewDrariBex;
import com.syravia.android.searchpicturetool.model.CoverModel$CoverNetImage;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.model.bean.NewCover;

import java.util.ArrayList;
import java.util.List;

import app.search.picture.CoverQuery;
import app.search.picture.ImageActions;
import rx.Observable;
import rx.functions.Func1;

public class BindingAdapters {

    /**
     * One page of the Bmob covers (CoverQuery: order type 0 newest, 1 updated, 2 random, 3 and 4
     * by tag) as images.
     */
    public static Observable<List<NetImage>> fetchCovers(int page, int count, int type) {
        // CoverQuery takes count, type and page in that order, unlike this method's page, count
        // and type.
        return Observable.create(new CoverQuery(count, type, page))
                .map(new Func1<List, List<NetImage>>() {
                    @Override
                    public List<NetImage> call(List covers) {
                        List<NetImage> images = new ArrayList<>();
                        for (Object cover : covers) {
                            // Every element must be a NewCover; any other type throws
                            // ClassCastException inside map, and the stream reports it through
                            // onError.
                            images.add(new CoverModel$CoverNetImage((NewCover) cover));
                        }
                        return images;
                    }
                });
    }

    /**
     * Opens the site through its route.
     */
    public static void jump(Context context, NewDrariBex site) {
        ImageActions.openUrl(context, site.getRouteType(), site.getRouteUrl());
    }
}
