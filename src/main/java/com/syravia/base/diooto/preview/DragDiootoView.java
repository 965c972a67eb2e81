/*
 * Keeps the image's frame (left, top, width, height) in its own fields and lays the ImageView out
 * by hand through setFrame, while the drag offset and shrink live on the ImageView's translation
 * and scale. onLayout re-applies that frame on each pass, switching to the resting frame (full
 * width, height from the image's aspect ratio, centred vertically) when none is set yet or the
 * size changed at rest. Touch handling takes downward drags from the parent and, on release,
 * either exits or springs back. exit folds translation and scale into the frame before animating
 * it, and static helpers let animator listeners outside the class read and drive the frame, scale
 * and position.
 */
package com.syravia.base.diooto.preview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.http.progress.ProgressListener;
import app.preview.holder.EnterAnimatorUpdateListener;
import app.preview.holder.ExitAnimatorListener;
import app.preview.holder.FadeInAnimatorListener;
import app.preview.holder.LoadListener;
import app.preview.holder.ResetPositionListener;

/**
 * One page of the image preview: the image on a black background, fitted to the width and
 * centred. It can grow out of the thumbnail it was opened from (enter) and shrink back into it
 * (exit). Dragging it down shrinks it and clears the background; let go far enough down and the
 * preview exits, otherwise it springs back. A tap exits too. At the end of the exit the
 * OnPageFinishListener's activity closes the preview (app.preview.holder.ExitAnimatorListener).
 */
public class DragDiootoView extends FrameLayout {

    /** Marks the end of the page's exit; app.preview.holder.PageFinishListener carries the context. */
    public interface OnPageFinishListener {
    }

    /** Hears whether the original image loaded. */
    public interface OnLoadStateListener {
        /**
         * Called only when the ready drawable's model equals originUrl, so a result for an older
         * url does not count.
         */
        void onLoadSuccess();

        /**
         * Called from Glide's failure callback with no check of which url failed.
         */
        void onLoadFailed();
    }

    /**
     * Milliseconds, shared by enter, exit and the spring-back in restore.
     */
    private static final long ANIMATION_DURATION = 280L;

    /** True while an enter, exit or spring-back animation runs. */
    public boolean animating;

    /**
     * Its bounds are set by setFrame, not by its MATCH_PARENT layout params.
     */
    private final ImageView imageView;
    /**
     * Minimum finger travel, in pixels for this device, before a move counts as a drag or stops
     * counting as a tap.
     */
    private final int touchSlop;
    /**
     * The frame in this view's coordinates, written only by setFrame; drag translation and scale
     * sit on top of it and are not included.
     */
    private float currentLeft;
    private float currentTop;
    private float currentWidth;
    private float currentHeight;
    /**
     * False until the first setFrame; onLayout places the resting frame while it is false.
     */
    private boolean frameSet;
    /**
     * Intrinsic size of the last loaded drawable, 0 until one arrives; getTargetHeight uses the
     * full view height while either is 0.
     */
    private int imageWidth;
    private int imageHeight;
    /**
     * Screen coordinates, copied so later changes to the caller's Rect do not move the target.
     */
    private Rect originRect;
    private OnPageFinishListener onPageFinishListener;
    private OnLoadStateListener loadStateListener;
    private ProgressListener progressListener;
    /**
     * The url whose arrival counts as the original image having loaded.
     */
    private String originUrl;
    /**
     * Position at ACTION_DOWN in this view's coordinates; every move and the release are measured
     * from it.
     */
    private float downX;
    private float downY;
    /**
     * True from the moment a downward move passes the slop until release or cancel.
     */
    private boolean dragging;
    /**
     * Set when exit starts and never cleared, so a later tap, drag or back press does nothing.
     */
    private boolean exiting;

    public DragDiootoView(Context context) {
        this(context, null);
    }

    public DragDiootoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read once here because the scaled slop depends only on the device.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Starts opaque; setBackgroundAlpha later replaces it with black of varying alpha, which
        // backgroundColor reads back.
        setBackgroundColor(Color.BLACK);
        imageView = new ImageView(context);
        // FIT_CENTER until the real size is known; onImageSize switches to CENTER_CROP once the
        // frame has the image's own aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The listener makes the ImageView consume its taps, so only taps on the background
        // outside the image reach onTouchEvent, which also exits.
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                exit();
            }
        });
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setOnPageFinishListener(OnPageFinishListener listener) {
        this.onPageFinishListener = listener;
    }

    public void setOnLoadStateListener(OnLoadStateListener listener) {
        this.loadStateListener = listener;
    }

    /** The thumbnail's place on screen, to grow from and shrink back into; null for a fade. */
    public void setOriginRect(Rect screenRect) {
        // Null stays null, and then enter and exit fade instead of moving.
        this.originRect = screenRect == null ? null : new Rect(screenRect);
    }

    /** Shows thumbUrl at once and url when it has loaded. */
    public void loadImage(String thumbUrl, String url, LoadListener listener) {
        // Recorded before the request starts so the listener can tell which result is the
        // original.
        this.originUrl = url;
        RequestBuilder<Drawable> request = Glide.with(getContext()).load(url);
        // A thumbnail request is added only when it differs from the original; a null or equal
        // thumbUrl loads the original alone.
        if (thumbUrl != null && !thumbUrl.equals(url)) {
            request = request.thumbnail(Glide.with(getContext()).load(thumbUrl));
        }
        request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (loadStateListener != null) {
                    loadStateListener.onLoadFailed();
                }
                // Returning false leaves Glide to finish the failure on the target as usual.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                // Sizes the frame to the drawable before success is reported, so the status layer
                // disappears over an image that is already placed.
                onImageSize(resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                if (loadStateListener != null && originUrl != null && originUrl.equals(model)) {
                    loadStateListener.onLoadSuccess();
                }
                // False lets Glide put the drawable into imageView itself.
                return false;
            }
        }).into(imageView);
    }

    /** Remembers who follows the download of url; the app's progress interceptor reports to it. */
    public void loadImageWithProgress(String url, ProgressListener listener) {
        // Also replaces originUrl, so a loadImage request still running for another url no longer
        // reports success.
        this.originUrl = url;
        this.progressListener = listener;
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    private void onImageSize(int width, int height) {
        // Drawables with no intrinsic size report -1; those keep the previous size and scale type.
        if (width <= 0 || height <= 0) {
            return;
        }
        imageWidth = width;
        imageHeight = height;
        // The frame now matches the image's aspect ratio, so cropping fills it without cutting
        // anything off.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // During an animation or a drag the frame is driven elsewhere, so it is left alone; with a
        // width of 0 the view has not been laid out yet and onLayout will place it.
        if (!animating && !dragging && getWidth() > 0) {
            setFrame(0, getTargetTop(this), getWidth(), getTargetHeight(this));
        }
    }

    // ---- frame ----

    private void setFrame(float left, float top, float width, float height) {
        currentLeft = left;
        currentTop = top;
        currentWidth = width;
        currentHeight = height;
        frameSet = true;
        // Lays the child out directly; the next onLayout would undo this, which is why onLayout
        // re-applies the stored frame.
        imageView.layout(Math.round(left), Math.round(top), Math.round(left + width), Math.round(top + height));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // super.onLayout has just stretched the child over the whole view, so the stored frame is
        // always applied again; the resting frame replaces it only on first layout or on a size
        // change outside animation and drag.
        if (!frameSet || (changed && !animating && !dragging)) {
            setFrame(0, getTargetTop(this), getWidth(), getTargetHeight(this));
        } else {
            setFrame(currentLeft, currentTop, currentWidth, currentHeight);
        }
    }

    private void setBackgroundAlpha(float fraction) {
        // Clamped to 0..1 and rounded; for example 0.5 gives round(127.5) = 128.
        int alpha = Math.round(255 * Math.max(0f, Math.min(1f, fraction)));
        setBackgroundColor(Color.argb(alpha, 0, 0, 0));
    }

    /**
     * Recomputed at each call from the view's current screen position, e.g. a thumbnail at (100,
     * 400) with this view at (0, 63) gives (100, 337).
     */
    private Rect localOrigin() {
        if (originRect == null) {
            return null;
        }
        int[] location = new int[2];
        getLocationOnScreen(location);
        Rect local = new Rect(originRect);
        local.offset(-location[0], -location[1]);
        return local;
    }

    // ---- animations ----

    /** Grows the image from the thumbnail, or fades it in when there is none. */
    public void enter() {
        Rect origin = localOrigin();
        ValueAnimator animator;
        // An empty rect falls back to the fade, like a missing one.
        if (origin != null && origin.width() > 0) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            // EnterAnimatorUpdateListener moves top from its "left" argument and left from its
            // "top" argument (to 0), so the thumbnail's top and left go in that order.
            animator.addUpdateListener(new EnterAnimatorUpdateListener(this, origin.top, origin.left,
                    origin.width(), origin.height()));
        } else {
            // Hidden before start so the image does not show at full alpha before the animator's
            // first frame.
            imageView.setAlpha(0f);
            animator = ObjectAnimator.ofFloat(imageView, "alpha", 0f, 1f);
        }
        // The background goes from transparent to black in step with either the growth or the
        // fade.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setBackgroundAlpha(animation.getAnimatedFraction());
            }
        });
        animator.addListener(new FadeInAnimatorListener(this));
        animator.setDuration(ANIMATION_DURATION);
        animator.start();
    }

    /** Shrinks the image back into the thumbnail (or fades it out), then ends the page. */
    public void exit() {
        // Guards against a second exit and against starting while enter or the spring-back runs.
        if (animating || exiting) {
            return;
        }
        exiting = true;
        // Turns the drag offset and scale into the frame, so the animation starts where the image is.
        float scale = imageView.getScaleX();
        float width = currentWidth * scale;
        float height = currentHeight * scale;
        // For example, a frame of (0, 555, 1080, 810) at scale 0.5 dragged by (40, 300) gives
        // width 540, height 405, left 0 + 40 + 270 = 310, top 555 + 300 + 202.5 = 1057.5.
        float left = currentLeft + imageView.getTranslationX() + (currentWidth - width) / 2;
        float top = currentTop + imageView.getTranslationY() + (currentHeight - height) / 2;
        // Reset after folding, since the offset and scale are now inside the frame; keeping them
        // would apply them twice.
        imageView.setTranslationX(0);
        imageView.setTranslationY(0);
        imageView.setScaleX(1f);
        imageView.setScaleY(1f);
        setFrame(left, top, width, height);

        final Rect origin = localOrigin();
        final float startLeft = left;
        final float startTop = top;
        final float startWidth = width;
        final float startHeight = height;
        // Starts from the current alpha, so an exit after a drag continues from the dimmed
        // background instead of jumping back to black.
        final float startBackground = Color.alpha(backgroundColor()) / 255f;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = animation.getAnimatedFraction();
                // origin was taken once when the exit began, so the target does not move during
                // the animation.
                if (origin != null && origin.width() > 0) {
                    // Arguments follow updateRect's order: top pair, left pair, width pair, height
                    // pair.
                    updateRect(DragDiootoView.this, f, startTop, origin.top, startLeft, origin.left,
                            startWidth, origin.width(), startHeight, origin.height());
                } else {
                    imageView.setAlpha(1f - f);
                }
                // Reaches 0 at the end from whatever alpha the exit began with.
                setBackgroundAlpha(startBackground * (1f - f));
            }
        });
        animator.addListener(new ExitAnimatorListener(this));
        animator.setDuration(ANIMATION_DURATION);
        animator.start();
    }

    private int backgroundColor() {
        // Reads black when the background is not a plain color, which counts as fully opaque.
        return getBackground() instanceof android.graphics.drawable.ColorDrawable
                ? ((android.graphics.drawable.ColorDrawable) getBackground()).getColor() : Color.BLACK;
    }

    /** Springs the dragged image back to its place. */
    private void restore() {
        // Runs translation and scale back to rest together with the background alpha back to 1.
        AnimatorSet set = new AnimatorSet();
        // Starts from the alpha the drag left, so the background brightens from where it is.
        ValueAnimator background = ValueAnimator.ofFloat(Color.alpha(backgroundColor()) / 255f, 1f);
        background.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setBackgroundAlpha((Float) animation.getAnimatedValue());
            }
        });
        set.playTogether(
                ObjectAnimator.ofFloat(imageView, "translationX", 0f),
                ObjectAnimator.ofFloat(imageView, "translationY", 0f),
                ObjectAnimator.ofFloat(imageView, "scaleX", 1f),
                ObjectAnimator.ofFloat(imageView, "scaleY", 1f),
                background);
        set.setDuration(ANIMATION_DURATION);
        set.addListener(new ResetPositionListener(this, 0, 0));
        // While animating is true, both exit and new drags are refused.
        set.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
            }
        });
        set.start();
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Takes the gesture only for downward moves past the slop that are more vertical than
        // horizontal; with slop 24, dy 30 and dx 10 is taken, dy 30 and dx 40 is not.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // A new gesture always starts undragged, even if the last one ended without UP or
                // CANCEL reaching this view.
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (!animating && !exiting && dy > touchSlop && dy > Math.abs(dx)) {
                    dragging = true;
                    // Stops the ViewPager from taking the rest of this gesture as a page swipe.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        // DOWN is never intercepted, so the image still gets its taps and long presses.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // Claims the gesture when no child took the DOWN, so later moves and the release
                // arrive here.
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // The same test as in onInterceptTouchEvent, for gestures that began on the
                // background.
                if (!dragging && !animating && !exiting && dy > touchSlop && dy > Math.abs(dx)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // With a height of 1920 and dy 480, fraction is 0.75, so scale is 0.75 and
                    // alpha 191; at dy 1500 fraction is about 0.22 and scale stops at 0.4.
                    float fraction = getHeight() == 0 ? 1f : Math.max(0f, Math.min(1f, 1f - dy / getHeight()));
                    float scale = Math.max(0.4f, fraction);
                    // The image follows the finger on both axes and shrinks about its centre.
                    imageView.setTranslationX(dx);
                    imageView.setTranslationY(dy);
                    imageView.setScaleX(scale);
                    imageView.setScaleY(scale);
                    setBackgroundAlpha(fraction);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    // Exits once the release is more than a sixth of the height below the DOWN,
                    // e.g. 320 px on a 1920 px view.
                    if (ev.getY() - downY > getHeight() / 6f) {
                        exit();
                    } else {
                        restore();
                    }
                } else if (Math.abs(ev.getY() - downY) < touchSlop && Math.abs(ev.getX() - downX) < touchSlop) {
                    exit();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag always springs back and never exits.
                if (dragging) {
                    dragging = false;
                    restore();
                }
                return true;
            default:
                return true;
        }
    }

    // ---- accessors used by app.preview.holder.* ----

    /** Puts the image at fraction of the way between two frames (top, left, width, height). */
    public static void updateRect(DragDiootoView view, float fraction, float fromTop, float toTop,
                                  float fromLeft, float toLeft, float fromWidth, float toWidth,
                                  float fromHeight, float toHeight) {
        // Linear on each side: fraction 0 gives the from frame, 1 the to frame; fromTop 555 and
        // toTop 200 at 0.5 give 377.5.
        view.setFrame(fromLeft + (toLeft - fromLeft) * fraction,
                fromTop + (toTop - fromTop) * fraction,
                fromWidth + (toWidth - fromWidth) * fraction,
                fromHeight + (toHeight - fromHeight) * fraction);
    }

    /** Top of the image when it rests: fitted to the width and centred. */
    public static int getTargetTop(DragDiootoView view) {
        // For a 1080 × 1920 view and an 800 × 600 image, the target height is 810 and the top is
        // (1920 − 810) / 2 = 555.
        return (view.getHeight() - getTargetHeight(view)) / 2;
    }

    public static int getTargetWidth(DragDiootoView view) {
        return view.getWidth();
    }

    public static int getTargetHeight(DragDiootoView view) {
        // Before any image size is known, the resting frame fills the view.
        if (view.imageWidth <= 0 || view.imageHeight <= 0) {
            return view.getHeight();
        }
        // Width times the image's height-to-width ratio, rounded: 1080 × 600 / 800 = 810.
        return Math.round(view.getWidth() * (float) view.imageHeight / view.imageWidth);
    }

    public static int getCurrentTop(DragDiootoView view) {
        // Rounded from the float frame; the drag translation and scale are not included.
        return Math.round(view.currentTop);
    }

    public static int getCurrentLeft(DragDiootoView view) {
        return Math.round(view.currentLeft);
    }

    public static int getCurrentWidth(DragDiootoView view) {
        return Math.round(view.currentWidth);
    }

    public static int getCurrentHeight(DragDiootoView view) {
        return Math.round(view.currentHeight);
    }

    /** Scale of the image: 0 hides it (end of the exit), 1 is its resting state. */
    public static void setScale(DragDiootoView view, float scale) {
        // Zero or below only hides the image and keeps its last scale.
        view.imageView.setVisibility(scale <= 0f ? INVISIBLE : VISIBLE);
        if (scale > 0f) {
            view.imageView.setScaleX(scale);
            view.imageView.setScaleY(scale);
            // Reaching full scale also restores the image alpha and the black background.
            if (scale >= 1f) {
                view.imageView.setAlpha(1f);
                view.setBackgroundAlpha(1f);
            }
        }
    }

    /** Offset of the image from its frame. */
    public static void setPosition(DragDiootoView view, int x, int y) {
        // Writes translation only; the frame fields stay unchanged.
        view.imageView.setTranslationX(x);
        view.imageView.setTranslationY(y);
    }

    public static OnPageFinishListener getOnPageFinishListener(DragDiootoView view) {
        return view.onPageFinishListener;
    }
}
