/*
 * Keeps the header title, author and content labels in step with the banner page the user lands
 * on. The texts are read from the article list the listener was given.
 */
package app.plan.ui;

import android.support.v4.view.ViewPager;

import com.syravia.common.s.model.bean.ImageArticle;
import com.syravia.common.s.plan.DevotePlanActivity;

import java.util.List;

import app.util.AppUtils2;

public class BannerPageListener implements ViewPager.OnPageChangeListener {
    public final ArticleListSubscriber owner;
    public final List articles;

    public BannerPageListener(ArticleListSubscriber owner, List articles) {
        this.owner = owner;
        this.articles = articles;
    }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override public void onPageSelected(int position) {
        // Maps a pager position onto the list so a looping banner works: with 3 articles, position
        // 7 gives index 1. The list must be non-empty, because a size of zero makes the modulo
        // throw.
        int pos = position % articles.size();
        DevotePlanActivity.getHeaderTitle(owner.activity).setText(AppUtils2.hasNonWhitespace(((ImageArticle) articles.get(pos)).title) ? ((ImageArticle) articles.get(pos)).title : "");
        DevotePlanActivity.getHeaderAuthor(owner.activity).setText(AppUtils2.hasNonWhitespace(((ImageArticle) articles.get(pos)).descText) ? ((ImageArticle) articles.get(pos)).descText : "");
        DevotePlanActivity.getHeaderContent(owner.activity).setText(AppUtils2.hasNonWhitespace(((ImageArticle) articles.get(pos)).content) ? ((ImageArticle) articles.get(pos)).content : "");
    }

    @Override public void onPageScrollStateChanged(int state) {

    }
}
