/*
 * Pager adapter for a banner slider: each page inflates an item view, loads the article's image
 * into it with Glide, and routes taps through RouteClickListener with the page position. Pages are
 * the views themselves, so instantiateItem adds the view to the container, isViewFromObject
 * compares by identity, and destroyItem removes it again. setArticles swaps the list and notifies
 * the pager.
 */
package com.syravia.common.s.devote;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syravia.common.s.model.bean.ImageArticle;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.account.share.LayoutRes;
import app.account.share.ResourceIds;
import core.app.feature.vip.ui.ImageTransformation;
import core.app.feature.vip.ui.PlaceholderDrawable;
import app.devote.pay.ui.RouteClickListener;

public class PaySliderAdapter extends PagerAdapter {
    /**
     * Starts empty, so getCount returns 0 until setArticles is called.
     */
    public List<ImageArticle> articles = new ArrayList<>();
    public Context context;
    public LayoutInflater inflater;
    public PlaceholderDrawable placeholder;
    public ImageTransformation transformation;

    public PaySliderAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Created once per adapter and reused for every page load.
        placeholder = new PlaceholderDrawable(getContext());
        transformation = new ImageTransformation(getContext());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Both this method and instantiateItem index the list directly, so the position must be
        // below getCount.
        return articles.get(position).title;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View banner = inflater.inflate(LayoutRes.vip_pay_slider_view_item, container, false);
        ImageView imageView = (ImageView) banner.findViewById(ResourceIds.banner);
        String url = articles.get(position).iamgeUrl;
        loadImage(url, imageView);
        banner.setOnClickListener(new RouteClickListener(this, position));
        container.addView(banner);
        return banner;
    }

    @Override
    public boolean isViewFromObject(View view, Object item) {
        return view == item;
    }

    public void setArticles(List<ImageArticle> articles) {
        // Stores the caller's list itself, not a copy, so later changes to that list reach the
        // pager only after another notifyDataSetChanged.
        this.articles = articles;
        notifyDataSetChanged();
    }

    public Context getContext() {
        return context;
    }

    public void loadImage(String url, ImageView imageView) {
        // With no context, or with a finishing or destroyed Activity, the image view is left
        // without an image.
        if (getContext() == null) {
            return;
        }

        // Skip loading into an Activity that is finishing or already destroyed
        if (getContext() instanceof Activity && (((Activity) getContext()).isFinishing()
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((Activity) getContext()).isDestroyed()))) {
            return;
        }

        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getContext()).load(url)
                .transition(DrawableTransitionOptions.withCrossFade(500)))
                .placeholder(placeholder))
                .transform(transformation))
                .into(imageView);
    }
}
