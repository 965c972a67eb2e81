/*
 * Shows a looping slideshow of image files on a surface. showNextImage loads the path at the
 * current index, through an LRU bitmap cache, and makes it the current bitmap; drawFrame then
 * center-crops that bitmap onto the canvas. Advancing never draws, so callers advance with
 * showNext and then redraw. The path list, index, cache, current bitmap and paint are state shared
 * across these calls, and recycleCache frees the cached bitmaps.
 */
package app.wallpaper.camera.slideshow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.LruCache;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;
import java.util.Map;

import app.util.AppUtils2;

@SuppressLint("ViewConstructor")
public class SlideshowView extends SurfaceView implements
        SurfaceHolder.Callback {
    /**
     * Held by reference, so clearImages empties the caller's own list.
     */
    public List<String> imagePaths;
    /**
     * Index of the next path to load, kept in the range 0 to size-1 by showNextImage.
     */
    public int currentIndex = 0;
    public LruCache<String, Bitmap> bitmapCache;
    public Bitmap currentBitmap;
    public String currentPath;
    public Paint paint;

    public SlideshowView(Context context, List<String> imagePaths) {
        super(context);
        this.imagePaths = imagePaths;
        // The heap limit is in bytes and BitmapLruCache measures entries in bytes, so the cache
        // may hold an eighth of the heap, e.g. 32 MB on a 256 MB heap.
        final int memClass = (int) Runtime.getRuntime().maxMemory();
        final int cacheSize = memClass / 8;
        bitmapCache = new BitmapLruCache(this, cacheSize);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);

        // Loads the first image before any surface exists, so the first drawFrame has a bitmap;
        // the index is then 1, or 0 for a one-item list.
        showNextImage();
    }

    public List<String> getImageList() {
        return imagePaths;
    }

    public void setData(List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Unregisters from the holder, so later surfaceChanged and surfaceDestroyed events from it
        // no longer reach this view.
        holder.removeCallback(this);
        drawFrame(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        drawFrame(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        recycleCache();
    }

    /**
     * The alpha stays on the shared paint, so every later frame is drawn with it too.
     */
    public void drawWithAlpha(SurfaceHolder holder, int alpha) {
        paint.setAlpha(alpha);
        drawFrame(holder);
    }

    public void clearImages() {
        if (AppUtils2.isEmpty(imagePaths)) {
            return;
        }
        imagePaths.clear();
    }

    /**
     * Only non-null decodes are cached; if decoding fails, the previous bitmap stays on screen
     * while the index still moves on.
     */
    public final void showNextImage() {
        if (imagePaths != null && currentIndex < imagePaths.size()) {
            currentPath = imagePaths.get(currentIndex);

            if (currentPath != null) {
                Bitmap bitmap = bitmapCache.get(currentPath);
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeFile(currentPath);
                    if (bitmap != null) {
                        bitmapCache.put(currentPath, bitmap);
                    }

                }
                if (bitmap != null) {
                    currentBitmap = bitmap;
                }
            }
            currentIndex++;
            // Wraps around, e.g. with 3 paths, loading index 2 leaves the index at 0.
            if (currentIndex >= imagePaths.size()) {
                currentIndex = 0;
            }
        }

    }

    public void recycleCache() {
        try {
            if (bitmapCache != null && bitmapCache.size() > 0) {
                // The snapshot keeps the bitmaps reachable after evictAll so they can still be
                // recycled; the current bitmap is recycled too, which drawFrame's isRecycled check
                // then skips.
                Map<String, Bitmap> snapshot = bitmapCache.snapshot();
                bitmapCache.evictAll();
                if (snapshot != null && snapshot.size() > 0) {
                    for (Map.Entry<String, Bitmap> entry : snapshot.entrySet()) {
                        if (entry != null && entry.getValue() != null && !entry.getValue().isRecycled()) {
                            entry.getValue().recycle();
                        }
                    }
                    snapshot.clear();
                }                    }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resetIndex() {
        currentIndex = 0;
    }

    public void showNext() {
        showNextImage();
    }

    /**
     * Draws nothing when there is no usable bitmap or no canvas.
     */
    public final void drawFrame(SurfaceHolder holder) {
        if (currentBitmap != null && !currentBitmap.isRecycled()) {
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                int srcWidth = currentBitmap.getWidth();
                int srcHeight = currentBitmap.getHeight();
                int dstWidth = canvas.getWidth();
                int dstHeight = canvas.getHeight();
                float dstRatio = dstHeight * 1.0f / dstWidth;
                float srcRatio = srcHeight * 1.0f / srcWidth;

                // Center-crop the bitmap to the canvas aspect ratio
                Rect srcRect;
                // E.g. a 1000x1000 bitmap on a 1080x1920 canvas: the ratios are 1 and about 1.78,
                // so the else branch keeps 562 columns starting at x=219.
                if (srcRatio > dstRatio) {
                    // The source is taller than the canvas, so rows are trimmed equally from the
                    // top and bottom.
                    int sHeight = (int) (dstRatio * srcWidth);
                    int offset = (srcHeight - sHeight) / 2;
                    srcRect = new Rect(0, offset, srcWidth, offset + sHeight);
                } else {
                    int sWidth = (int) (srcHeight / dstRatio);
                    int offset = (srcWidth - sWidth) / 2;
                    srcRect = new Rect(offset, 0, offset + sWidth, srcHeight);
                }
                Rect dstRect = new Rect(0, 0, dstWidth, dstHeight);
                canvas.drawBitmap(currentBitmap, srcRect, dstRect, paint);
                // Each locked canvas must be posted here or the surface stays locked.
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }


}
