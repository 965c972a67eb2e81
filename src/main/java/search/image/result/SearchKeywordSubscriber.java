/*
 * Takes the keyword recognised for a searched image, trims it to its first word and starts a
 * keyword lookup. SearchImageInfoSubscriber then binds the lookup's result into the presenter's
 * header.
 */
package search.image.result;

import android.text.TextUtils;

import com.syravia.android.searchpicturetool.search.searchByImage.sougou.SoSoSearchByImagePresenter;

import support.rx.transformer.BindingAdapters;
import reactive.Subscriber;

public class SearchKeywordSubscriber extends Subscriber<String> {
    public final SoSoSearchByImagePresenter presenter;

    public SearchKeywordSubscriber(SoSoSearchByImagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onNext(String word) {
        // An empty or null word starts no lookup and leaves the header as it is.
        if (!TextUtils.isEmpty(word)) {
            // keep only the first keyword
            if (word.contains("|")) {
                word = word.substring(0, word.indexOf("|"));
            } else if (word.contains(" ")) {
                word = word.split(" ")[0];
            }

            BindingAdapters.applySchedulers(this.presenter.searchByKeyword(word)).subscribe(new SearchImageInfoSubscriber(this));
        }
    }

    @Override
    public void onError(final Throwable throwable) {
        // An error here removes the header entry from the adapter's headerFactories list, the same
        // step SearchImageInfoSubscriber takes on its own error.
        presenter.getHeaderAdapter().headerFactories.remove(presenter.headerHolder);
    }
}
