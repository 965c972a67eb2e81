/*
 * Crop widget that shows a scaled copy of a bitmap behind a horizontal band, with masks above and
 * below, and cuts out the part under the band. Callers set the band height first (cropHeight, 216
 * px by default), then call setImageBitmaps, which scales the image so it covers both the screen
 * width and the band height, and adds the children. Dragging scrolls the image view; on release
 * the offsets are clamped so the band stays over the image. getCropBitmap uses those offsets to
 * cut the band's rectangle from scaledBitmap.
 */
package com.syravia.android.searchpicturetool.crop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.administrator.searchpicturetool.R;

import support.image.util.BindingAdapters;

public class CropView extends RelativeLayout {

    public Context context;
    //任意裁剪的图片
    public ImageView imageView;
    //触摸事件的起始坐标
    public int downX, downY;
    //图片在裁剪框内已经偏移的坐标
    public int offsetX = 0;
    public int offsetY = 0;

    //裁剪框两条边的View
    public View edgeView;
    public View topMask;
    public View bottomMask;

    public int screenWidth;
    //图片缩放后的位图大小
    public Bitmap scaledBitmap;

    public int bitmapWidth;
    public int bitmapHeight;
    //图片缩放的X比例
    public double scaleX = 1;
    //图片缩放的Y比例
    public double scaleY = 1;
    //裁剪框的高度
    public int cropHeight = 216;   //默认216

    public CropView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public CropView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    /**
     * Only creates and colours the four children; setBitmap adds them later, so the view stays
     * empty until a bitmap is set.
     */
    @SuppressLint("NewApi")
    public final void initViews() {
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        edgeView = new View(context);
        topMask = new View(context);
        bottomMask = new View(context);
        imageView = new ImageView(context);
        edgeView.setBackgroundResource(R.drawable.edging);
        topMask.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.crop_bg));
        bottomMask.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.crop_bg));
    }

    /**
     * 绘制图片
     */
    private void setBitmap(Bitmap bitmap) {
        //以宽度比例为主
        double heightScale;
        double widthScale;

        // Scale is the larger of the two ratios, so the image covers both the screen width and the
        // band. For example, a 540x960 bitmap on a 1080 px screen with cropHeight 667 gives 2.0
        // against about 0.69, so scale is 2.0 and scaledBitmap is 1080x1920.
        widthScale = screenWidth / (double) bitmapWidth;
        //以高度为主
        heightScale = cropHeight / (double) bitmapHeight;

        double scale = widthScale > heightScale ? widthScale : heightScale;
        Log.i("cao", "scale:" + scale);
        // Multiplied into the current factors, which start at 1, so the first call leaves them
        // equal to scale.
        scaleX = scaleX * scale;
        scaleY = scaleY * scale;

        Matrix matrix = new Matrix();
        matrix.postScale((float) scaleX, (float) scaleY);
        //按比例从原图剪切出位图
        scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);

        imageView.setScaleType(ImageView.ScaleType.CENTER);
        // The 64 dp bottom padding lifts the centred image by 32 dp, matching the 64 dp that
        // onLayout takes off the height when it centres the band.
        imageView.setPadding(0, 0, 0, BindingAdapters.dpToPx(context, 64.0F));
        imageView.setImageBitmap(scaledBitmap);
        // The order of these calls sets the drawing order: the image at the back, the masks over
        // it and the edge frame on top.
        addView(imageView);
        addView(topMask);
        addView(bottomMask);
        addView(edgeView);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        if (edgeView != null) {
            // The band is cropHeight tall and centred on (height - 64 dp) / 2. For example, with
            // height 1800, 64 dp = 192 px and cropHeight 667, the band spans 471 to 1137, and the
            // masks fill the rest.
            edgeView.layout(0, ((height - BindingAdapters.dpToPx(context, 64.0F)) /2) - cropHeight /2, width, ((height - cropHeight - BindingAdapters.dpToPx(context, 64.0F) ) / 2) + cropHeight );
        }
        if (topMask != null) {
            topMask.layout(0, 0, width, ((height - BindingAdapters.dpToPx(context, 64.0F)) / 2) - cropHeight / 2);
        }
        if (bottomMask != null) {
            bottomMask.layout(0, ((height - BindingAdapters.dpToPx(context, 64.0F)) + cropHeight) / 2, width, height);
        }
        if (imageView != null) {
            imageView.layout(l, t, r, b);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures each child with this view's own specs so the children have sizes before
        // onLayout places them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 触摸事件的处理
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Returns true for every event so this view gets the whole gesture. While the finger
        // moves, the scroll is the stored offset plus the finger's travel, and downX minus rawX is
        // positive when the finger moves left.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                imageView.scrollTo(
                        (int) (offsetX + downX - event.getRawX()),
                        (int) (offsetY + downY - event.getRawY()));
                break;

            case MotionEvent.ACTION_UP:
                offsetX = (int) (downX - event.getRawX() + offsetX);
                // The limit is half the spare size. For example, a 1080 px wide image on a 1080 px
                // screen gives 0, so no sideways movement is kept.
                if (Math.abs(offsetX) > (scaledBitmap.getWidth() - screenWidth) / 2) {
                    if (offsetX > 0)
                        offsetX = (scaledBitmap.getWidth() - screenWidth) / 2;
                    else
                        offsetX = (-scaledBitmap.getWidth() + screenWidth) / 2;
                }

                //检查Y轴方向上是否越界
                offsetY = (int) (downY - event.getRawY() + offsetY);
                // For example, a height of 1920 with cropHeight 667 gives a limit of 626, so an
                // offsetY of 900 becomes 626.
                if (Math.abs(offsetY) > (scaledBitmap.getHeight() - cropHeight) / 2) {
                    if (offsetY > 0)
                        offsetY = (scaledBitmap.getHeight() - cropHeight) / 2;
                    else
                        offsetY = (-scaledBitmap.getHeight() + cropHeight) / 2;
                }
                imageView.scrollTo(offsetX, offsetY);
                break;
        }
        return true;
    }

    /**
     * 設置裁剪出的图片高度
     */
    public void setCropImageHeight(int cropHeight) {
        this.cropHeight = cropHeight;
    }

    /**
     * 設置裁剪出的图片高度,是屏幕宽度的百分比
     *
     * @Param scale - (0 - 1) 0.618的话为黄金比例
     */
    public void setCropImageHeightScale(double scale) {
        // Uses the display width in pixels, so 0.618 on a 1080 px screen gives (int) 667.44 = 667.
        int Height = context.getResources().getDisplayMetrics().widthPixels;
        this.cropHeight = (int) (Height * scale);
    }

    public void setImageBitmaps(Bitmap bitmap) {
        // Records the source size, which setBitmap reads for both scale ratios and for the
        // createBitmap rectangle.
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();
        setBitmap(bitmap);
    }

    /**
     * 获取裁剪后的图片
     */
    public Bitmap getCropBitmap() {
        // The band's centre maps to the bitmap centre shifted by the offsets. For example, with a
        // 1080x1920 image, cropHeight 667 and offsetY 100, left is 0 and top is 960 - 333 + 100 =
        // 727.
        int left = scaledBitmap.getWidth() / 2 - screenWidth / 2 + offsetX;
        int top = scaledBitmap.getHeight() / 2 - cropHeight / 2 + offsetY;
        // A negative corner is raised to zero before the cut; the far edges are not adjusted here.
        if (left < 0) {
            left = 0;
        }
        if (top < 0) {
            top = 0;
        }
        return Bitmap.createBitmap(scaledBitmap, left, top, screenWidth, cropHeight);
    }
}
