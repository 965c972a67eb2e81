/*
 * Takes the keyword found for an image and starts an image-info lookup for it. The lookup's result
 * goes to ImageInfoSubscriber, which reports back through this subscriber's presenter.
 */
package search.image.result;

import com.syravia.android.searchpicturetool.search.searchByImage.sougou.SouGouImageInfoFragmentPresenter;

import support.rx.transformer.BindingAdapters;
import reactive.Subscriber;

public class KeywordImageSubscriber extends Subscriber<String> {
    public final SouGouImageInfoFragmentPresenter presenter;
    public final int type;
    public final String keyword;

    public KeywordImageSubscriber(SouGouImageInfoFragmentPresenter presenter, final int type, final String keyword) {
        this.presenter = presenter;
        this.type = type;
        this.keyword = keyword;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onNext(String word) {
        // With type 0, an empty keyword falls back to presenter.loadPage on the stored keyword at
        // page 1 and starts no lookup. Any other type searches a fixed default word instead.
        if ("".equals(word)) {
            if (type == 0) {
                this.presenter.loadPage(this.keyword, 1);
                return;
            } else {
                word = "头像";
            }
        }
        // keep only the first keyword
        if (word.contains("|")) {
            // For example, "cat|dog" and "cat dog" both search "cat". The pipe is checked first,
            // so "a b|c" yields "a b".
            word = word.substring(0, word.indexOf("|"));
        } else if (word.contains(" ")) {
            word = word.split(" ")[0];
        }
        BindingAdapters.applySchedulers(this.presenter.searchKeyword(word)).subscribe(new ImageInfoSubscriber(this));
    }

    @Override
    public void onError(final Throwable throwable) {
        this.presenter.showError();
    }
}
