/*
 * start flattens the PreviewBuilder's items into parallel url lists in the Intent and keeps the
 * builder in the static PreviewBuilder.instance, which thumbnailRect reads and onDestroy clears
 * once the activity is finishing. onCreate builds the layout in code: a full-screen ViewPager with
 * a page counter at the bottom. Each page is a FrameLayout tagged with its position, holding a
 * DragDiootoView tagged "drag" and a status layer; currentPage finds the page on screen through
 * those tags. Only the page created at the starting position runs the enter animation, back press
 * starts the exit, and exitPreview closes the activity without a window transition. Long-press
 * saving runs on an io thread and reports with a toast.
 */
package com.syravia.base.diooto.preview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.syravia.base.ui.widget.CircleProgressBar2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.preview.holder.PageFinishListener;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Full-screen image preview opened by PreviewBuilder: swipe between the images, drag one down or
 * tap it to close (it shrinks back into its thumbnail when that is still on screen), long-press to
 * save it. Each page shows a progress ring until its image has loaded, and a retry text if it
 * failed.
 */
public class ImagePreviewActivity extends AppCompatActivity {

    /**
     * Thumbnails and originals travel as two lists with the same index for each item.
     */
    private static final String EXTRA_THUMBS = "preview_thumb_urls";
    private static final String EXTRA_ORIGINS = "preview_origin_urls";
    private static final String EXTRA_POSITION = "preview_position";
    private static final String EXTRA_MODE = "preview_mode";

    private ArrayList<String> thumbUrls;
    private ArrayList<String> originUrls;
    private ViewPager viewPager;
    private TextView indicator;
    private boolean entered;

    /** Opens the preview described by a built PreviewBuilder. */
    public static void start(PreviewBuilder builder) {
        // When the builder's context is gone or there are no items, nothing opens.
        Context context = builder.context == null ? null : builder.context.get();
        if (context == null || builder.previewItems.isEmpty()) {
            return;
        }
        ArrayList<String> thumbs = new ArrayList<>();
        ArrayList<String> origins = new ArrayList<>();
        for (PreviewItem item : builder.previewItems) {
            thumbs.add(item.thumbUrl);
            origins.add(item.originUrl);
        }
        // Replaces any builder left by an earlier preview.
        PreviewBuilder.instance = builder;
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putStringArrayListExtra(EXTRA_THUMBS, thumbs);
        intent.putStringArrayListExtra(EXTRA_ORIGINS, origins);
        intent.putExtra(EXTRA_POSITION, builder.position);
        intent.putExtra(EXTRA_MODE, builder.mode);
        // Starting an activity from a context that is not an activity needs a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // No window animation, so the page's own enter animation is what the user sees.
        if (context instanceof android.app.Activity) {
            ((android.app.Activity) context).overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before super.onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Transparent window, so the screen below shows through while the page background fades.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        thumbUrls = getIntent().getStringArrayListExtra(EXTRA_THUMBS);
        originUrls = getIntent().getStringArrayListExtra(EXTRA_ORIGINS);
        // With no originals there is nothing to page through.
        if (originUrls == null || originUrls.isEmpty()) {
            finish();
            return;
        }
        // With missing or mismatched thumbnails, the originals are used instead; loadImage then
        // skips the thumbnail request because the urls are equal.
        if (thumbUrls == null || thumbUrls.size() != originUrls.size()) {
            thumbUrls = originUrls;
        }
        // Clamped into range: with 5 images, 9 becomes 4 and −2 becomes 0.
        int position = Math.max(0, Math.min(originUrls.size() - 1, getIntent().getIntExtra(EXTRA_POSITION, 0)));
        // After the activity is recreated, the enter animation is not played again.
        entered = savedInstanceState != null;

        FrameLayout root = new FrameLayout(this);
        viewPager = new ViewPager(this);
        viewPager.setAdapter(new PageAdapter());
        // No smooth scroll, so the pages created first are those around the starting index.
        viewPager.setCurrentItem(position, false);
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 24 dp converted to pixels.
        params.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(indicator, params);
        setContentView(root);
        updateIndicator(position);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    private void updateIndicator(int position) {
        // Empty for a single image; index 2 of 5 shows "3/5".
        indicator.setText(originUrls.size() > 1 ? (position + 1) + "/" + originUrls.size() : "");
    }

    private Rect thumbnailRect(int position) {
        PreviewBuilder builder = PreviewBuilder.instance;
        // Null when no builder is kept, so the page fades out instead of shrinking.
        return builder == null ? null : builder.findThumbnailRect(position);
    }

    private DragDiootoView currentPage() {
        // Pages are tagged with their position and the drag view with "drag" in instantiateItem.
        View page = viewPager.findViewWithTag(viewPager.getCurrentItem());
        return page == null ? null : (DragDiootoView) page.findViewWithTag("drag");
    }

    @Override
    public void onBackPressed() {
        DragDiootoView page = currentPage();
        if (page == null) {
            exitPreview();
        } else {
            // The rect is fetched again because the thumbnail may have moved since the page was
            // created.
            page.setOriginRect(thumbnailRect(viewPager.getCurrentItem()));
            page.exit();
        }
    }

    /** Closes the preview without a window animation; the page has already animated out. */
    public void exitPreview() {
        finish();
        // Called after finish so the closing window has no animation.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only when finishing, so an activity recreated after a configuration change still finds
        // the builder.
        if (isFinishing() && PreviewBuilder.instance != null) {
            PreviewBuilder.instance = null;
        }
    }

    /** Copies the original of the image at position into the pictures folder. */
    private void saveImage(final int position) {
        // Saves the original, never the thumbnail.
        final String url = originUrls.get(position);
        Observable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // Blocks this io thread until Glide has the file in its cache, downloading it if
                // needed; a failure goes to onError.
                File cached = Glide.with(getApplicationContext()).downloadOnly().load(url).submit().get();
                // The app's own pictures folder, with a folder in internal storage when external
                // storage is unavailable.
                File folder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (folder == null) {
                    folder = new File(getFilesDir(), "pictures");
                }
                folder.mkdirs();
                // Named by the current millisecond with a .jpg suffix, whatever the image's actual
                // format.
                File target = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
                InputStream in = new FileInputStream(cached);
                OutputStream out = new FileOutputStream(target);
                // Both streams are closed in finally, whether or not the copy fails.
                try {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    in.close();
                    out.close();
                }
                return target.getAbsolutePath();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure in download or copy shows a short failure toast.
                        Toast.makeText(ImagePreviewActivity.this, "图片下载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Object path) {
                        // The toast shows the absolute path of the saved file.
                        Toast.makeText(ImagePreviewActivity.this, "图片已保存至：" + path, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private final class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // One page for each original url.
            return originUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page view itself is the key object returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            FrameLayout page = new FrameLayout(ImagePreviewActivity.this);
            // Lets currentPage find this page by its position.
            page.setTag(position);
            final DragDiootoView dragView = new DragDiootoView(ImagePreviewActivity.this);
            dragView.setTag("drag");
            page.addView(dragView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            final FrameLayout status = new FrameLayout(ImagePreviewActivity.this);
            // The ring shows until the original has loaded.
            final CircleProgressBar2 progress = new CircleProgressBar2(ImagePreviewActivity.this);
            status.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            final TextView error = new TextView(ImagePreviewActivity.this);
            error.setText("加载失败，点击重试");
            error.setTextColor(Color.WHITE);
            error.setVisibility(View.GONE);
            status.addView(error, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            page.addView(status, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

            dragView.setOnPageFinishListener(new PageFinishListener(null, ImagePreviewActivity.this));
            dragView.setOnLoadStateListener(new DragDiootoView.OnLoadStateListener() {
                @Override
                public void onLoadSuccess() {
                    // Success hides the whole status layer, ring and error text together.
                    status.setVisibility(View.GONE);
                }

                @Override
                public void onLoadFailed() {
                    // Failure shows the error text in place of the ring.
                    status.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.GONE);
                    error.setVisibility(View.VISIBLE);
                }
            });
            error.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A retry goes back to the ring and requests both urls again.
                    error.setVisibility(View.GONE);
                    progress.setVisibility(View.VISIBLE);
                    dragView.loadImage(thumbUrls.get(position), originUrls.get(position), null);
                }
            });
            dragView.getImageView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    saveImage(position);
                    return true;
                }
            });
            // The first load starts as soon as the page is created, before it is attached to the
            // pager.
            dragView.loadImage(thumbUrls.get(position), originUrls.get(position), null);
            // The pager may recycle pages: the exit always aims at the thumbnail of this page.
            dragView.setOriginRect(thumbnailRect(position));
            // entered makes sure only one page per activity plays the enter animation.
            if (!entered && position == viewPager.getCurrentItem()) {
                entered = true;
                // Posted so enter runs once the page is attached and laid out, since localOrigin
                // needs its position on screen.
                dragView.post(new Runnable() {
                    @Override
                    public void run() {
                        dragView.enter();
                    }
                });
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page the pager no longer keeps; the next visit builds it anew and loads
            // again.
            container.removeView((View) object);
        }
    }
}
