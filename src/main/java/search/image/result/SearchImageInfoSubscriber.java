/*
 * Receives the keyword lookup that SearchKeywordSubscriber starts for a search-by-image presenter,
 * and then either fills that presenter's header or removes it.
 */
package search.image.result;

import android.text.TextUtils;

import com.syravia.android.searchpicturetool.model.bean.SoGouImageInfoResult;

import reactive.Subscriber;

public class SearchImageInfoSubscriber extends Subscriber<SoGouImageInfoResult> {


    public final SearchKeywordSubscriber keywordSubscriber;

    public SearchImageInfoSubscriber(SearchKeywordSubscriber keywordSubscriber) {
        this.keywordSubscriber = keywordSubscriber;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onNext(SoGouImageInfoResult result) {
        // A result lacking content or an image is ignored and the header stays unfilled. A
        // complete one is stored on the presenter first and then bound to headerHolder.
        if (!TextUtils.isEmpty(result.getContent()) && !TextUtils.isEmpty(result.getImage())) {
            keywordSubscriber.presenter.imageInfo = result;
            keywordSubscriber.presenter.headerHolder.bindInfo(result);
        }
    }

    @Override
    public void onError(final Throwable throwable) {
        // On error, the header holder is removed from the header adapter's headerFactories list.
        keywordSubscriber.presenter.getHeaderAdapter().headerFactories.remove(keywordSubscriber.presenter.headerHolder);
    }
}
