package com.syravia.base.imagepicker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.picker.popup.CropSaveThread;

/**
 * Shows an image under a crop frame of a fixed size in the middle of the view. The image can be
 * moved and pinch-zoomed but always covers the frame. saveBitmapToFile cuts out what is in the frame,
 * scales it to the wanted size and writes it on a CropSaveThread; the listener hears the result on
 * the main thread.
 */
public class CropImageView extends ImageView {

    public interface OnBitmapSaveCompleteListener {
        void onBitmapSaveSuccess(File file);

        void onBitmapSaveError(File file);
    }

    private final Matrix imageMatrix = new Matrix();
    private final RectF focusRect = new RectF();
    private final RectF imageRect = new RectF();
    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private final ScaleGestureDetector scaleDetector;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Bitmap bitmap;
    private int focusWidth = 250;
    private int focusHeight = 250;
    private float lastX;
    private float lastY;
    private boolean saving;
    private OnBitmapSaveCompleteListener listener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        maskPaint.setColor(0xAA000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                imageMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                keepFocusCovered();
                return true;
            }
        });
    }

    /** Size of the crop frame on screen, in pixels; it is shrunk to fit the view if needed. */
    public void setFocusSize(int width, int height) {
        focusWidth = Math.max(1, width);
        focusHeight = Math.max(1, height);
        fitImage();
    }

    public void setOnBitmapSaveCompleteListener(OnBitmapSaveCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /** Centres the frame and scales the image to just cover it. */
    private void fitImage() {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float fw = focusWidth;
        float fh = focusHeight;
        float shrink = Math.min(1f, Math.min(getWidth() / fw, getHeight() / fh));
        fw *= shrink;
        fh *= shrink;
        focusRect.set((getWidth() - fw) / 2, (getHeight() - fh) / 2, (getWidth() + fw) / 2, (getHeight() + fh) / 2);
        if (bitmap != null) {
            float scale = Math.max(fw / bitmap.getWidth(), fh / bitmap.getHeight());
            imageMatrix.reset();
            imageMatrix.postScale(scale, scale);
            imageMatrix.postTranslate(focusRect.centerX() - bitmap.getWidth() * scale / 2,
                    focusRect.centerY() - bitmap.getHeight() * scale / 2);
            setImageMatrix(imageMatrix);
        }
        invalidate();
    }

    /** Pulls the image back so it covers the frame, growing it first if it became too small. */
    private void keepFocusCovered() {
        if (bitmap == null) {
            return;
        }
        imageRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(imageRect);
        float grow = Math.max(focusRect.width() / imageRect.width(), focusRect.height() / imageRect.height());
        if (grow > 1f) {
            imageMatrix.postScale(grow, grow, focusRect.centerX(), focusRect.centerY());
            imageRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            imageMatrix.mapRect(imageRect);
        }
        float dx = 0;
        float dy = 0;
        if (imageRect.left > focusRect.left) {
            dx = focusRect.left - imageRect.left;
        } else if (imageRect.right < focusRect.right) {
            dx = focusRect.right - imageRect.right;
        }
        if (imageRect.top > focusRect.top) {
            dy = focusRect.top - imageRect.top;
        } else if (imageRect.bottom < focusRect.bottom) {
            dy = focusRect.bottom - imageRect.bottom;
        }
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || saving) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepFocusCovered();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The remaining finger continues the move from where it is.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (focusRect.isEmpty()) {
            return;
        }
        maskPath.reset();
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        maskPath.addRect(focusRect, Path.Direction.CW);
        canvas.drawPath(maskPath, maskPaint);
        canvas.drawRect(focusRect, borderPaint);
    }

    /** What is inside the frame, scaled to expectWidth x expectHeight (the frame's own size when 0). */
    public Bitmap getCropBitmap(int expectWidth, int expectHeight) {
        if (bitmap == null || focusRect.isEmpty()) {
            return null;
        }
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        RectF source = new RectF(focusRect);
        inverse.mapRect(source);
        int left = Math.max(0, Math.round(source.left));
        int top = Math.max(0, Math.round(source.top));
        int width = Math.min(bitmap.getWidth() - left, Math.round(source.width()));
        int height = Math.min(bitmap.getHeight() - top, Math.round(source.height()));
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, width, height);
        int outWidth = expectWidth > 0 ? expectWidth : Math.round(focusRect.width());
        int outHeight = expectHeight > 0 ? expectHeight : Math.round(focusRect.height());
        if (outWidth == width && outHeight == height) {
            return cropped;
        }
        return Bitmap.createScaledBitmap(cropped, outWidth, outHeight, true);
    }

    /** Saves the crop as a JPEG in folder, off the main thread; the listener is told how it went. */
    public void saveBitmapToFile(File folder, int expectWidth, int expectHeight) {
        if (saving) {
            return;
        }
        File file = new File(folder, "IMG_CROP_" + System.currentTimeMillis() + ".jpg");
        Bitmap cropped = getCropBitmap(expectWidth, expectHeight);
        if (cropped == null) {
            notifySaved(this, file, false);
            return;
        }
        saving = true;
        new CropSaveThread(this, cropped, Bitmap.CompressFormat.JPEG, file).start();
    }

    /** Writes bitmap to file; run by CropSaveThread. */
    public static void saveBitmap(CropImageView view, Bitmap bitmap, Bitmap.CompressFormat format, File file) {
        boolean ok = false;
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            ok = bitmap.compress(format, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        notifySaved(view, file, ok);
    }

    private static void notifySaved(final CropImageView view, final File file, final boolean ok) {
        view.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                view.saving = false;
                if (view.listener == null) {
                    return;
                }
                if (ok) {
                    view.listener.onBitmapSaveSuccess(file);
                } else {
                    view.listener.onBitmapSaveError(file);
                }
            }
        });
    }
}
