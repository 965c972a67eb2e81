/*
 * Binds one article to a list row: sets the title, colors the text strip and starts an
 * asynchronous Glide load of the cover.
 */
package com.search.picture.app.tab.article;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.model.bean.ImageArticle;

import app.util.AppUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * Article card: cover image and title on a strip in the article's theme color (the app theme
 * color while the article has none).
 */
public class ImageArticleViewHolder extends BaseViewHolder<ImageArticle> {
    public ImageView coverImage;
    public TextView titleView;
    public View textLayout;

    public ImageArticleViewHolder(ViewGroup parent) {
        // The base holder inflates this layout; the three views are looked up once here and reused
        // on every bind.
        super(parent, R.layout.item_dranotro);
        coverImage = (ImageView) $(R.id.recomend_img);
        titleView = (TextView) $(R.id.item_recommend_title);
        textLayout = $(R.id.image_article_text_layout);
    }

    @Override
    public void setData(ImageArticle article) {
        titleView.setText(article.title);
        // A color value of 0 means the article has none, so a fully transparent color can never be
        // chosen for an article; for example 0 gives the app theme color, 0xFF3366CC is used as
        // is.
        textLayout.setBackgroundColor(article.themeColor != 0 ? article.themeColor : AppUtils.getThemeColor(getContext()));
        // Glide loads in the background and cancels any earlier request aimed at this ImageView,
        // so a recycled row does not show the previous article's cover.
        Glide.with(getContext()).load(article.iamgeUrl).into(coverImage);
    }
}
