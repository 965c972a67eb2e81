/*
 * Prepares the first page of articles: splits the loaded list, keeps what passes ArticleVipFilter,
 * regroups it and delivers it on the main thread. On delivery it advances the presenter's page and
 * asks the presenter to take its theme color from the first kept article's image.
 */
package com.search.picture.app.tab.article;

import com.syravia.android.searchpicturetool.model.bean.ImageArticle;
import com.syravia.android.searchpicturetool.tab.imageArticle.ImageArticleListFragmentPresenter;

import java.util.List;

import app.search.picture.ArticleVipFilter;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * First page of articles: keeps those the user may see, moves the presenter to the next page and
 * takes the theme color from the first article's image.
 */
public class ArticleTransformer implements Observable.Transformer<List<ImageArticle>, List<ImageArticle>> {
    public final ImageArticleListFragmentPresenter presenter;

    public ArticleTransformer(ImageArticleListFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<List<ImageArticle>> call(Observable<List<ImageArticle>> upstream) {
        // toList emits only once the upstream completes, so several upstream lists become one, and
        // a page with everything filtered out becomes an empty list.
        return upstream
                .flatMap(new Func1<List<ImageArticle>, Observable<ImageArticle>>() {
                    @Override
                    public Observable<ImageArticle> call(List<ImageArticle> articles) {
                        return Observable.from(articles);
                    }
                })
                .filter(new ArticleVipFilter())
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<List<ImageArticle>>() {
                    @Override
                    public void call(List<ImageArticle> articles) {
                        // Moves the presenter on so the next request asks for page two even if
                        // nothing survived the filter.
                        presenter.page++;
                        // Every article may have been filtered out, and get(0) on an empty list
                        // would throw.
                        if (!articles.isEmpty()) {
                            // Uses the first article left after filtering, not the first one
                            // loaded.
                            presenter.applyThemeFromImage(articles.get(0).iamgeUrl);
                        }
                    }
                });
    }
}
