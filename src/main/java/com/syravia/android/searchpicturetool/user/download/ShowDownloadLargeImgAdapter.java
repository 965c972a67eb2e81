/*
 * Pages through downloaded images full screen, one inflated page per image. instantiateItem loads
 * each page from the local file, playing gifs through a Fresco drawee view and decoding other
 * images into a zoomable PinchImageView. setPrimaryItem then marks the visible page's
 * PinchImageView as current and passes it to the pager. A tap on either view closes the activity,
 * and a long press is forwarded to the registered listener.
 */
package com.syravia.android.searchpicturetool.user.download;

import android.app.Activity;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.syravia.android.searchpicturetool.model.bean.DownloadImg;
import com.syravia.android.searchpicturetool.widget.PinchImageView;
import com.syravia.android.searchpicturetool.widget.PinchImageViewPager;

import java.util.ArrayList;

import app.util.AppUtils2;
import com.jude.utils.JUtils;

/**
 * 显示大图的 ViewPager 的 adapter
 */
public class ShowDownloadLargeImgAdapter extends PagerAdapter implements View.OnClickListener, View.OnLongClickListener {

    public LayoutInflater inflater;
    // 数据源
    public ArrayList<DownloadImg> images;
    public Activity activity;
    public PinchImageViewPager viewPager;
    public PinchImageView currentImageView;
    /**
     * Starts at -1 so the first setPrimaryItem call, which may be for position 0, is never
     * skipped.
     */
    public int currentPosition = -1;
    public OnLongClickListener longClickListener;


    public ShowDownloadLargeImgAdapter(ArrayList<DownloadImg> datas, Activity mContext) {
        // The list is copied, so later changes to the caller's list do not change the page count.
        this.images = new ArrayList<>(datas);
        this.activity = mContext;
        JUtils.getScreenHeight();
        JUtils.getScreenWidth();
        inflater = LayoutInflater.from(mContext);
    }

    public interface OnLongClickListener {
        void onLongClick(View view);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.item_large_img, null);
        // Set for every page built, including neighbours built ahead of display, so it may point
        // at an unseen page until setPrimaryItem corrects it.
        currentImageView = (PinchImageView) view.findViewById(R.id.photoView);
        currentImageView.setOnClickListener(this);
        currentImageView.setOnLongClickListener(this);
        // Only a non-empty large URL ending in .gif takes the animated path; the image itself is
        // still read from the local file named by getName.
        if (!TextUtils.isEmpty(images.get(position).getLargUrl()) && images.get(position).getLargUrl().endsWith(".gif")) {
            // 加载 gif 图片
            SimpleDraweeView draweeView = (SimpleDraweeView) view.findViewById(R.id.large_gif_img);
            ViewGroup.LayoutParams params = draweeView.getLayoutParams();
            // With both sizes known, the view fills the screen width and keeps the aspect ratio: a
            // gif 400 wide and 300 high on a 1080 wide screen gets 1080 by 810. A zero size leaves
            // the layout's own size.
            if (images.get(position).getWidth() != 0 && images.get(position).getHeight() != 0) {
                params.width = JUtils.getScreenWidth();
                params.height = (int) (((float) images.get(position).getHeight() / images.get(position).getWidth()) * JUtils.getScreenWidth());
                draweeView.setLayoutParams(params);
                JUtils.Log("width: " + params.width + "height: " + params.height);
            }
            currentImageView.setVisibility(View.GONE);
            // 显示gif
            draweeView.setVisibility(View.VISIBLE);
            draweeView.setOnClickListener(this);
            draweeView.setOnLongClickListener(this);
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse("file://" + images.get(position).getName()))
                    .setProgressiveRenderingEnabled(true)
                    .build();
            PipelineDraweeControllerBuilder controller = (PipelineDraweeControllerBuilder) (PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setAutoPlayAnimations(true)
                    .setOldController(draweeView.getController());
            draweeView.setController(controller.build());
        } else {
            // Non-gif files are decoded from the path, with 1080 by 1080 as the requested size.
            currentImageView.setImageBitmap(AppUtils2.decodeSampledFile(images.get(position).getName(), 1080, 1080));
        }

        container.addView(view);
        return view;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

    @Override
    public boolean onLongClick(View view) {
        if (longClickListener != null) {
            longClickListener.onLongClick(view);
        }
        // Always consumes the long press, even when no listener is set, so no click follows it.
        return true;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager calls this repeatedly; the check limits the lookups to once per page change.
        if (currentPosition == position) {
            return;
        }
        if (object != null) {
            currentPosition = position;
            View pager = (View) object;
            PinchImageView imageView = (PinchImageView) pager.findViewById(R.id.photoView);
            ScrollView scrollView = (ScrollView) pager.findViewById(R.id.large_introduce_scroll_view);
            // The description scroll view is hidden on every page that becomes current.
            scrollView.setVisibility(View.GONE);
            currentImageView = imageView;

            // Without a pager set through setViewPager, the current view is tracked but not handed
            // on.
            if (getViewPager() != null && imageView != null)
                getViewPager().setMainPinchImageView(currentImageView);
        }
    }

    public PinchImageView getCurrentImageView() {
        return currentImageView;
    }


    public PinchImageViewPager getViewPager() {
        return viewPager;
    }

    public void setViewPager(PinchImageViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public void setLongClickListener(OnLongClickListener listener) {
        this.longClickListener = listener;
    }
}
