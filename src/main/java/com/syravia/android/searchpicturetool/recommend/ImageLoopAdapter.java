package com.syravia.android.searchpicturetool.recommend;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syravia.android.searchpicturetool.model.bean.Banner;

import java.util.ArrayList;
import java.util.List;

import app.plugin.holder.ImageLoopClickListener;

/**
 * Rolling banner pager: one page per banner, showing its image; a click opens the banner's search
 * tip (ImageLoopClickListener).
 */
public class ImageLoopAdapter extends PagerAdapter {
    public List<Banner> banners = new ArrayList<>();

    @Override
    public int getCount() {
        return banners.size();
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
        imageView.setOnClickListener(new ImageLoopClickListener(this, position, container));
        Glide.with(container.getContext()).load(banners.get(position).getImageUrl()).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
