/*
 * Pages through a list of NetImage entries, one inflated item_large_img view per page.
 * instantiateItem shows a Glide thumbnail preview in the PinchImageView for static images, or
 * plays type-1 and ".gif" images in a Fresco SimpleDraweeView scaled to screen width.
 * setPrimaryItem runs when a page becomes current. It fills the title and caption, registers the
 * page's PinchImageView with the pager, may record history, and starts the full-size Glide load,
 * whose progress reaches an ImageProgressCallback through ImageCache.progressCallbacks.
 * destroyItem cancels any ImageLoader task still keyed by the page's large URL. A click ends the
 * activity with the current position, and a long click is forwarded to an optional
 * LongClickListener.
 */
package com.syravia.android.searchpicturetool.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.widget.NumberProgressWheel;
import com.syravia.android.searchpicturetool.widget.PinchImageView;
import com.syravia.android.searchpicturetool.widget.PinchImageViewPager;

import java.util.ArrayList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.http.progress.ImageCache;
import app.image.loader.ImageLoader;
import history.task.LogSubscriber;
import history.task.SaveImageHistoryAction;
import ui.largeimage.CopyTextLongClickListener;
import ui.largeimage.HideViewClickListener;
import app.module.picture.detail.listener.ImageLoadCallback;
import ui.largeimage.ImageProgressCallback;
import ui.largeimage.ImageViewBitmapTarget;
import ui.largeimage.LargeImageLoadTarget;
import app.module.picture.detail.listener.ThumbnailLoadTarget;
import app.search.filter.FilterConfig;
import app.util.IoSchedulerTransformer;
import com.jude.utils.JUtils;
import rx.Observable;

public class ShowLargeImgAdapter extends PagerAdapter implements View.OnClickListener,View.OnLongClickListener{

    /**
     * Backing list for the pages; when null, getCount reports 0 pages, and it can be supplied
     * later through setImages.
     */
    public ArrayList<NetImage> images;
    public Activity activity;
    /**
     * Overwritten by every instantiateItem call, so it holds the most recently inflated page,
     * which need not be the visible one.
     */
    public View currentView;
    public LayoutInflater inflater;
    public PinchImageViewPager viewPager;
    public PinchImageView mainImageView;
    /**
     * Starts at -1 so that the first setPrimaryItem call, even for position 0, counts as a page
     * change.
     */
    public int currentPosition = -1;
    /**
     * Chooses which request headers configureLoader installs on the ImageLoader.
     */
    public int sourceType;
    /**
     * When true, setPrimaryItem skips saving the image to history.
     */
    public boolean preloadDone;


    public ShowLargeImgAdapter(ArrayList<NetImage> imageArrayList,Activity activity){
        this.images = imageArrayList;
        this.activity = activity;

        JUtils.getScreenHeight();
        int width = JUtils.getScreenWidth();

        inflater = LayoutInflater.from(activity);
    }

    /**
     * Leaves images null, so the pager shows no pages until setImages is called.
     */
    public ShowLargeImgAdapter(Activity activity){
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    public static ArrayList getImages(ShowLargeImgAdapter adapter) {
        return adapter.images;
    }

    public static ProgressListener getProgressListener(ShowLargeImgAdapter adapter) {
        return adapter.progressListener;
    }

    public static Activity getActivity(ShowLargeImgAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public int getCount() {
        return images == null?0:images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object){
        //取消该页未完成的请求

        ImageLoader loader = ImageLoader.getInstance(activity);
        // Reads the entry at this position, so the list must still contain it when the pager drops
        // the page.
        String url = images.get(position).getLargeImg();
        // Cancels only when the task map exists and holds a non-null task for this URL; otherwise
        // only the view is removed.
        if (loader.loadingTasks!=null && loader.loadingTasks.containsKey(url)
                && loader.loadingTasks.get(url)!=null)
        loader.loadingTasks.get(url).cancel(true);
        container.removeView((View)object);

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent; the container adds it below in both branches.
        currentView = inflater.inflate(R.layout.item_large_img, null);
        // For a null list or null entry, the empty inflated view is still added and returned, so
        // the pager always receives an object for the position.
        if (images!=null && images.get(position)!=null){
            NetImage netImage = images.get(position);
            final PinchImageView largeImageView = (PinchImageView)currentView.findViewById(R.id.photoView);
            NumberProgressWheel progressWheel = (NumberProgressWheel)currentView.findViewById(R.id.progress_wheel);
            largeImageView.setOnClickListener(this);
            largeImageView.setOnLongClickListener(this);

            progressWheel.show();
            //show thumbnail first
            if (netImage.getImageType()!=1 && !netImage.getLargeImg().endsWith(".gif")) {
                loadPreview(netImage.getLargeImg(), netImage.getThumbImg(),
                        largeImageView, netImage.getImageWidth(),netImage.getImageHeight());
            }else {
                SimpleDraweeView draweeView = (SimpleDraweeView)currentView.findViewById(R.id.large_gif_img);
                //调整gif在ImageView中的大小[设置宽高]
                ViewGroup.LayoutParams para =draweeView.getLayoutParams();
                // Skipped when either dimension is 0, which avoids dividing by zero and keeps the
                // layout's own size.
                if (netImage.getImageWidth() != 0 && netImage.getImageHeight() != 0) {
                    para.width = JUtils.getScreenWidth();
                    // Keeps the aspect ratio at full screen width; e.g. an 800x1200 image on a
                    // 1080-wide screen gets 1200/800*1080 = 1620 px height.
                    para.height = (int) ((((float) netImage.getImageHeight()) / ((float) netImage.getImageWidth())) * JUtils.getScreenWidth());
                    draweeView.setLayoutParams(para);
                    JUtils.Log("width: " + para.width + "height: " + para.height);
                }
                // Hides the pinch view so that only the drawee view is visible and receives
                // clicks.
                largeImageView.setVisibility(View.GONE);
                draweeView.setVisibility(View.VISIBLE);
                draweeView.setOnClickListener(this);
                draweeView.setOnLongClickListener(this);

                // With progressive rendering off, the image appears only once fully decoded.
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(netImage.getLargeImg()))
                        .setProgressiveRenderingEnabled(false)
                        .build();
                // Reusing the old controller lets Fresco recycle the view's existing controller,
                // and auto-play starts GIF animation as soon as it loads.
                DraweeController controller = ((PipelineDraweeControllerBuilder)
                        (PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setAutoPlayAnimations(true)
                        .setOldController(draweeView.getController()))
                        .build();
                draweeView.setController(controller);

            }
            container.addView(currentView);
            return currentView;
        }
        container.addView(currentView);

        return currentView;
    }

    @Override
    public void onClick(View view) {
        // Reports result code 200 with the last page made primary, not one derived from the
        // clicked view.
        activity.setResult(200,new Intent().putExtra("position",currentPosition));
        activity.finish();
    }


    public interface LongClickListener{
        void onLongClick(View view);
    }

    public LongClickListener longClickListener;

    public void setLongClickListener(LongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public boolean onLongClick(View view) {
        if (longClickListener!=null)
            longClickListener.onLongClick(view);
        // Returns true even when no listener is set, so the long press is consumed and no click
        // follows it.
        return true;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);

        //相当于onPageSelected,用来记录当前position
        if (currentPosition != position && object!=null) {
            currentPosition = position;

            if (images!=null && images.get(position)!=null){

                mainImageView = (PinchImageView)((View)object).findViewById(R.id.photoView);
                if (getViewPager()!=null && mainImageView!=null)
                    getViewPager().setMainPinchImageView(mainImageView);


                TextView introduceView = (TextView)((View)object).findViewById(R.id.large_img_introduce);
                final ScrollView introduceScrollView = (ScrollView)((View)object).findViewById(R.id.large_introduce_scroll_view);
                TextView titleView = (TextView)((View)object).findViewById(R.id.large_img_title);

                // A click on the caption goes to HideViewClickListener, which is given the
                // caption's scroll view.
                introduceView.setOnClickListener( new HideViewClickListener(this, introduceScrollView) );


                // The title is shown only when it is non-empty and differs from the content, so
                // identical text is not displayed twice.
                if (!TextUtils.isEmpty(images.get(position).getTitle()) && !images.get(position).getTitle().equals(images.get(position).getContent())){
                    titleView.setText(images.get(position).getTitle());
                    titleView.setVisibility(View.VISIBLE);
                }else {
                    titleView.setVisibility(View.GONE);
                }


                // The caption can be copied by long press only when it has content; otherwise the
                // whole scroll area is hidden.
                if (!TextUtils.isEmpty(images.get(position).getContent())){
                    introduceScrollView.setVisibility(View.VISIBLE);
                    introduceView.setText(images.get(position).getContent());

                    introduceView.setOnLongClickListener(new CopyTextLongClickListener(this,introduceView));
                }else {
                    introduceScrollView.setVisibility(View.GONE);
                }

                NumberProgressWheel progressWheel = (NumberProgressWheel)((View)object).findViewById(R.id.progress_wheel);

                // Uses the same test as instantiateItem: static images get the full-size load,
                // while Fresco pages hide the wheel.
                if (images.get(position).getImageType()!=1 && !images.get(position).getLargeImg().endsWith(".gif")) {
                    if (!preloadDone) {
                        NetImage netImage = images.get(position);
                        // The history save runs through IoSchedulerTransformer, and its outcome
                        // goes to LogSubscriber.
                        Observable.create(new SaveImageHistoryAction(netImage))
                                .compose(new IoSchedulerTransformer())
                                .subscribe(new LogSubscriber());
                    }

                    progressWheel.show();
                    // Starts every time the page becomes primary again, not only on first display.
                    loadImageWithProgress(position, images.get(position).getLargeImg(), mainImageView, progressWheel, object);
                }else {
                    progressWheel.hide();
                }
            }
        }
    }


    /**
     * Returns early if the activity is finishing or, on API 17 and later, destroyed; otherwise the
     * thumbnail bitmap goes to an ImageViewBitmapTarget that also receives the large image URL.
     */
    public void loadPreview(String largeImg,String thumbnailImg, final ImageView imageView, int width, int height){
        if (activity != null) {
            if (activity instanceof Activity && (activity.isFinishing()
                    || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()))) {
                return;
            }

            ((RequestBuilder) Glide.with(activity)
                    .asBitmap()
                    .load(thumbnailImg)
                    .dontAnimate())
                    .into(new ImageViewBitmapTarget(this, imageView, largeImg));


        }
    }

    /**
     * Loads the thumbnail of the given position into a ThumbnailLoadTarget carrying previewUrl; it
     * does nothing for a null or empty list or a null entry, but the position itself is not
     * range-checked.
     */
    public static void loadThumbnail(ShowLargeImgAdapter adapter, final int position, final String previewUrl, final PinchImageView pinchImageView,
                               @Nullable final NumberProgressWheel progressWheel, final Object object){
        if (adapter.images!=null && !adapter.images.isEmpty() && adapter.images.get(position)!=null)
            Glide.with(adapter.activity).asBitmap()
                    .load(adapter.images.get(position).getThumbImg())
                    .into(new ThumbnailLoadTarget(adapter,pinchImageView,object,progressWheel, position, previewUrl));
    }

    public void loadLargeImage(int position, String previewUrl, final PinchImageView pinchImageView, final NumberProgressWheel progressWheel, final Object object){
        // Headers are set on the loader before the request, so they match this URL's source.
        final ImageLoader loader = configureLoader(activity, previewUrl);

        final float[] lastProgress = new float[1];
        lastProgress[0] = 0;
        // Results and progress for this URL are handled by ImageLoadCallback, which receives the
        // adapter, wheel, position, view and page object.
        loader.loadImage(previewUrl,
                new ImageLoadCallback(this,progressWheel,position,pinchImageView,previewUrl,object),
                0,0, false);
    }

    public void loadImageWithProgress(final int position, final String previewUrl, final PinchImageView imageView,
                                      @Nullable final NumberProgressWheel progressWheel, final Object object){
        // A null activity skips the load entirely; finishing, or being destroyed on API 17 and
        // later, also returns early.
        if (activity!=null){
            if (activity instanceof Activity)
                if (((Activity) activity).isFinishing())
                    return;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                        ((Activity) activity).isDestroyed())
                    return;
            ImageProgressCallback callback = new ImageProgressCallback(this,imageView,progressWheel);
            // Registered under the URL before Glide starts, so progress reported for that URL
            // reaches this view and wheel; a later registration for the same URL replaces it.
            ImageCache.progressCallbacks.put(previewUrl, callback);

            Glide.with(activity)
                    .asBitmap()
                    .load(previewUrl)
                    .into(new LargeImageLoadTarget(this,previewUrl,position,imageView, progressWheel, object));


        }

    }

    /**
     * Types 9 and 10 get Lorbedex headers and 17 gets Cloudfront headers. Type 40, or any Pixiv
     * URL under another type, gets Pixiv headers built for that URL. Other cases set no headers
     * here, so nothing set earlier on the instance is cleared by this method.
     */
    public ImageLoader configureLoader(Context context, String previewUrl) {
        ImageLoader loader = ImageLoader.getInstance(context);
        //按图源类型设置请求头
        switch (sourceType) {
            case 9:
            case 10:
                loader.setHeaders(context, FilterConfig.getLorbedexHeaders());
                break;
            case 17:
                loader.setHeaders(context, FilterConfig.getCloudfrontHeaders());
                break;
            default:
                if (sourceType == 40 || FilterConfig.isPixivUrl(previewUrl)) {
                    loader.setHeaders(context, FilterConfig.getPixivImageHeaders(previewUrl));
                }
        }
        return loader;
    }


    public PinchImageViewPager getViewPager() {
        return viewPager;
    }

    public void setViewPager(PinchImageViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public PinchImageView getMainImageView() {
        return mainImageView;
    }

    /**
     * progress, totalDesc and position are passed as given by whoever reports progress.
     */
    public interface ProgressListener{
        void onProgress(int progress,int totalDesc,int position);
    }


    public ProgressListener progressListener;

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setImages(ArrayList<NetImage> images) {
        this.images = images;
    }

    public void setPreloadDone(boolean done) {
        this.preloadDone = done;
    }
}
