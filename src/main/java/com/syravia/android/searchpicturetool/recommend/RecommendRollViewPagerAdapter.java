/*
 * Feeds a ViewPager one ImageView per ImageArticle. instantiateItem builds the view, starts a
 * Glide load of the article's image, adds the view to the container and returns the view itself as
 * the page key. isViewFromObject compares against that key, and destroyItem removes it.
 */
package com.syravia.android.searchpicturetool.recommend;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syravia.android.searchpicturetool.model.bean.ImageArticle;

import java.util.ArrayList;
import java.util.List;

import app.plugin.holder.ImageArticleClickListener;

/**
 * The rolling banner of the recommend tab: one page per article, showing its image; a click opens
 * the image articles.
 */
public class RecommendRollViewPagerAdapter extends PagerAdapter {
    public List<ImageArticle> articles = new ArrayList<>();

    /**
     * Only swaps the list reference and does not notify the pager.
     */
    public void setArticles(List<ImageArticle> articles) {
        this.articles = articles;
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The listener is built from this adapter and is not given the page position.
        imageView.setOnClickListener(new ImageArticleClickListener(this));
        // Glide loads asynchronously, so the page is added at once and the image appears once it
        // arrives. CENTER_CROP fills the page and trims any overflow.
        Glide.with(container.getContext()).load(articles.get(position).getIamgeUrl()).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
