/*
 * Acts as both the pager adapter and its page-change listener. instantiateItem builds each page in
 * code as a FrameLayout: a cropped image with a single-line title bar at the bottom. Glide then
 * loads the image as a bitmap into an ArticleBitmapTarget, which is given the image view, title
 * view, article and position. On selection, the article's themeColor and darkThemeColor are posted
 * together on the default EventBus, but only when themeColor is nonzero.
 */
package com.syravia.android.searchpicturetool.search;

import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syravia.android.searchpicturetool.model.bean.ImageArticle;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.search.holder2.ArticleBitmapTarget;
import app.search.holder2.RouteClickListener;
import app.search.holder2.ThemeColorEvent;

/**
 * The rolling banner of the search page: one page per article, its image with its title below; a
 * click opens the article's route (or the image articles in imageArticleMode). The page shown
 * posts its theme colors once they are known.
 */
public class CommonRollViewPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    public List<ImageArticle> datas = new ArrayList<>();
    public List<ImageArticle> routes = new ArrayList<>();
    public boolean imageArticleMode;

    /**
     * Swaps the list without notifying the pager.
     */
    public void setDatas(List<ImageArticle> datas) {
        this.datas = datas;
        // After this call both fields refer to the same list, so a change made through one shows
        // through the other.
        this.routes = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageArticle article = datas.get(position);
        FrameLayout page = new FrameLayout(container.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView titleView = new TextView(container.getContext());
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        // The padding is in raw pixels, not dp, so the bar's size on screen varies with density.
        titleView.setPadding(24, 12, 24, 12);
        titleView.setText(article.title);
        // Zero is read as no color yet, so the title background stays unset. Color 0 is also fully
        // transparent, so a transparent theme color is treated the same way.
        if (article.themeColor != 0) {
            titleView.setBackgroundColor(article.themeColor);
        }
        // FrameLayout stacks its children, so Gravity.BOTTOM lays the title bar over the bottom of
        // the image.
        page.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // The listener gets the position, not the article, so it is tied to whatever list is in
        // place when the click happens.
        page.setOnClickListener(new RouteClickListener(this, position));
        // asBitmap makes Glide hand the target a Bitmap instead of a Drawable. The target also
        // holds the title view and article besides the image view.
        Glide.with(container.getContext()).asBitmap().load(article.getIamgeUrl())
                .into(new ArticleBitmapTarget(this, imageView, article, container.getContext(), titleView, position));
        container.addView(page);
        return page;
    }

    /**
     * Removes the page view that instantiateItem returned, which is also the page's key object.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * position is checked against datas before reading, because setDatas can replace the list with
     * a shorter one while the pager still reports an older index.
     */
    @Override
    public void onPageSelected(int position) {
        // Articles whose palette has not been worked out yet (color 0) post nothing.
        if (position < datas.size() && datas.get(position).themeColor != 0) {
            EventBus.getDefault().post(new ThemeColorEvent(datas.get(position).themeColor,
                    datas.get(position).darkThemeColor));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
