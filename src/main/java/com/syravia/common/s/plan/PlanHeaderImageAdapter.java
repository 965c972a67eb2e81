/*
 * Feeds header banner slides to a pager: each page inflates a slide layout, loads its article's
 * image with Glide and attaches click and long-click listeners bound to this adapter and the
 * position. The articles are swapped in with setArticles, and getCount follows the list size.
 * Image loading is skipped when the context is missing or its activity is finishing or destroyed.
 */
package com.syravia.common.s.plan;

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
import app.account.share.LayoutRes;
import app.account.share.ResourceIds;
import app.core.module.main.devote.ImageOptions;
import app.plan.ui.BannerRouteClickListener;
import app.plan.ui.BannerDownloadLongClickListener;

public class PlanHeaderImageAdapter extends PagerAdapter {

    public Context context;
    public LayoutInflater inflater;
    public List<ImageArticle> articles = new ArrayList<>();
    public ImageOptions imageOptions;

    public PlanHeaderImageAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        imageOptions = new ImageOptions(getContext());
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the inflated view returned by instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(LayoutRes.vip_plan_slider_view_item, container, false);
        ImageView imageView = (ImageView) view.findViewById(ResourceIds.banner);
        ImageArticle imageArticle = articles.get(position);
        loadImage(imageArticle.iamgeUrl, imageView);
        // The listeners get the adapter and the index, not the article itself.
        imageView.setOnClickListener(new BannerRouteClickListener(this,position));
        imageView.setOnLongClickListener(new BannerDownloadLongClickListener(this,position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view added in instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return articles.get(position).title;
    }

    public void setArticles(List<ImageArticle> articles) {
        // Replaces the list reference without notifying observers, so the pager sees the new size
        // only after notifyDataSetChanged.
        this.articles = articles;
    }

    public Context getContext() {
        return context;
    }

    public void loadImage(String url, ImageView imageView) {
        // Activity.isDestroyed exists only from API 17, so older versions check isFinishing alone.
        // Glide rejects a destroyed activity.
        if (getContext() != null && !(getContext() instanceof Activity && ((Activity) getContext()).isFinishing()) && (Build.VERSION.SDK_INT < 17 || !(getContext() instanceof Activity && ((Activity) getContext()).isDestroyed()))) {
            Glide.with(getContext()).load(url).apply(imageOptions).into(imageView);
        }
    }

}
