/*
 * Handles a submitted search. It counts the submission, sometimes reports the query for ranking,
 * records usage, and opens SearchResultActivity for a result. Typed text changes return false and
 * are left to the SearchView.
 */
package app.search.holder2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SearchView;

import com.syravia.android.searchpicturetool.search.SearchActivity;
import com.syravia.android.searchpicturetool.search.result.SearchResultActivity;

import java.util.Random;

import rx.schedulers.Schedulers;

import app.base.config.AppConfig;
import app.search.picture.SearchRankingSubscriber;
import app.search.picture.SearchRankingCallback;
import app.search.picture.ImageActions;
import app.search.filter.FilterConfig;
import services.ranking.BindingAdapters;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchActivity activity;

    public SearchQueryListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The counter is static, so it adds up across every SearchActivity in the process. It also
        // counts repeated queries.
        SearchActivity.searchCount++;
        if (!query.equals(activity.lastQuery)) {
            // After the increment, only the first two submissions can reach the ranking report.
            if (SearchActivity.searchCount < 3) {
                if(!"true".equals(AppConfig.getSettings().getString("CLOSE_SEARCH_RANKING_UPDATE", "false"))){
                    int searchRankingUpdateRate = 20;
                    try {
                        // The setting is stored as a string; a value that doesn't parse leaves the
                        // rate at 20. The rate must be positive, because nextInt rejects a bound
                        // of zero or below.
                        searchRankingUpdateRate = Integer.parseInt(AppConfig.getSettings().getString("SEARCH_RANKING_UPDATE_RATE", "20"));
                    } catch (Exception e) {
                        // keep the default rate
                    }
                    // nextInt gives 0 to rate-1, so matching 1 is a 1-in-rate chance: with 20 that
                    // is 1 in 20, and a rate of 1 never matches.
                    int randomNum = new Random().nextInt(searchRankingUpdateRate);
                    if (randomNum == 1) {
                        if (!FilterConfig.containsSensitiveWord(query)) {
                            // Loading and SearchRankingCallback run on the io thread, since
                            // doOnNext comes before observeOn; only SearchRankingSubscriber runs
                            // on the main thread.
                            Observable.create((Observable.OnSubscribe<Object>) subscriber -> BindingAdapters.loadRanking(query, subscriber))
                                    .doOnNext(new SearchRankingCallback())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SearchRankingSubscriber());
                        }
                    }
                    // lastQuery changes only when ranking is enabled and the count is under 3,
                    // whether or not the random draw hit.
                    activity.lastQuery = query;
                }
            }
        }

        // Usage recording and navigation happen on every submission, even a repeated one.
        ImageActions.uploadUsage(activity, query);

        Bundle args = new Bundle();
        args.putString("search", query);
        Intent intent = new Intent();
        intent.putExtra("search", args);
        intent.setClass(activity, SearchResultActivity.class);
        // Request code 10 identifies this result in the activity's onActivityResult.
        activity.startActivityForResult(intent, 10);

        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
