/*
 * Helpers for the search page: a Bing search stub, the in-place reshaping of ranking rows, and the
 * loading of saved search tips. filterList changes the list it is given, so its caller sees the
 * new rows directly.
 */
package common.util.search;

import android.content.Context;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.model.bean.SearchBaseInfo;
import com.syravia.android.searchpicturetool.model.bean.SearchRanking;
import com.syravia.android.searchpicturetool.model.bean.SearchRankingFooter;

import java.util.ArrayList;
import java.util.List;

import storage.tip.loader.CollectTipLoader;
import rx.Observable;
import rx.Subscriber;

/**
 * Search page helpers, and the Bing keyword image search.
 * The code names no endpoint for the Bing search: it returns an error Observable
 * (UnsupportedOperationException).
 */
public class BindingAdapters {

    /**
     * count images for the keyword from offset page (0, 31, 62).
     */
    public static Observable<List<NetImage>> search(String keyword, int page, int count) {
        return Observable.error(new UnsupportedOperationException("bing image search: endpoint not named in the code"));
    }

    /**
     * Turns the rankings into the search page's ranking rows, in place: a header (type 3), the
     * first 10 rankings numbered from 1 (type 4), and when there are more, a footer (type 5)
     * holding the others for "显示更多".
     */
    public static void filterList(Object list) {
        // Every element must be a SearchRanking; anything else, such as a header left by an
        // earlier pass, fails the cast, so call this once on raw rankings.
        List rows = (List) list;
        List<SearchRanking> rest = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            SearchRanking ranking = (SearchRanking) rows.get(i);
            ranking.setType(4);
            ranking.ranking = i + 1;
            if (i >= 10) {
                rest.add(ranking);
            }
        }
        // An empty list gets no header and stays empty.
        if (rows.isEmpty()) {
            return;
        }
        rows.removeAll(rest);
        // Trace with 13 rankings: all get type 4 and numbers 1 to 13, and numbers 11 to 13 move
        // into the footer. The list ends as the header, rankings 1 to 10, then the footer. With
        // exactly 10 rankings there is no footer.
        rows.add(0, new SearchBaseInfo(3));
        if (!rest.isEmpty()) {
            SearchRankingFooter footer = new SearchRankingFooter("显示更多", 5);
            footer.setSearchRankings(rest);
            rows.add(footer);
        }
    }

    /**
     * Emits the collected search tips (ArrayList of CollectSearchTip, newest first), then
     * completes.
     */
    public static void recordSearch(Context context, Subscriber subscriber) {
        CollectTipLoader.loadTips(context, subscriber);
    }
}
