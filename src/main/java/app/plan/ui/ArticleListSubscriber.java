/*
 * Fills the activity's header banner when the article list arrives. It gives the list to the
 * adapter, starts auto play and shows the first article's texts. It then attaches a page listener
 * that swaps those texts as pages change. Errors are ignored, so a failed load leaves the header
 * as it was.
 */
package app.plan.ui;

import com.syravia.common.s.model.bean.ImageArticle;
import com.syravia.common.s.plan.DevotePlanActivity;

import java.util.List;

import app.util.AppUtils2;
import rx.Subscriber;

public class ArticleListSubscriber extends Subscriber {

    public final DevotePlanActivity activity;

    public ArticleListSubscriber(DevotePlanActivity activity) {
        this.activity = activity;
    }

    @Override public void onCompleted() {

    }

    @Override public void onError(Throwable e) {

    }

    @Override public void onNext(Object articleList) {
        List articles = (List) articleList;
        DevotePlanActivity.getHeaderImageAdapter(activity).setArticles(articles);
        DevotePlanActivity.getHeaderImage(activity).setAdapter(DevotePlanActivity.getHeaderImageAdapter(activity));
        DevotePlanActivity.getHeaderImage(activity).setAutoPlay(true);
        // header的标题粗暴地默认为首条标题
        if (articles != null && !articles.isEmpty()) {
            // Text made only of whitespace is shown as an empty string, so a blank field clears
            // the label instead of showing spaces.
            DevotePlanActivity.getHeaderTitle(activity).setText(AppUtils2.hasNonWhitespace(((ImageArticle) articles.get(0)).title) ? ((ImageArticle) articles.get(0)).title : "");
            DevotePlanActivity.getHeaderAuthor(activity).setText(AppUtils2.hasNonWhitespace(((ImageArticle) articles.get(0)).descText) ? ((ImageArticle) articles.get(0)).descText : "");
            DevotePlanActivity.getHeaderContent(activity).setText(AppUtils2.hasNonWhitespace(((ImageArticle) articles.get(0)).content) ? ((ImageArticle) articles.get(0)).content : "");
        }
        // The listener keeps this same list, so its positions index the articles that were just
        // given to the adapter.
        DevotePlanActivity.getHeaderImage(activity).addOnPageChangeListener(new BannerPageListener(this, articles));
    }
}
