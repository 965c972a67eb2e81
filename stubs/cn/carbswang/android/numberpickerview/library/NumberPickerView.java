/*
 * Stand-in for NumberPickerView (cn.carbswang.android.numberpickerview), which no registry serves,
 * written for this project from its callers. A vertical wheel of numbers: drag or fling it, and it
 * settles on the nearest row. The settling runs in the app's app.picker.handler.PickerScrollHandler
 * (on a worker thread) and PickerLayoutHandler (on the main thread), which reach into the picker
 * through the short static accessors below; their names are the ones those handlers call.
 */
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import app.picker.handler.PickerLayoutHandler;
import app.picker.handler.PickerScrollHandler;

public class NumberPickerView extends View {

    /** Scroll states, as read and written by PickerScrollHandler: 0 idle, 1 settling, 2 dragged. */
    private static final int STATE_IDLE = 0;
    private static final int STATE_SETTLING = 1;
    private static final int STATE_DRAGGING = 2;

    private static final int MSG_SETTLE = 1;

    private int minValue = 0;
    private int maxValue = 0;
    /** Index (value - minValue) of the row last settled on. */
    private volatile int pickedIndex = 0;
    /**
     * This stub always shows three rows, while the library reads the shown count from an XML
     * attribute whose default is three.
     */
    private final int shownCount = 3;
    private int itemHeight;
    /** Scroll position: row i sits in the middle when this is i * itemHeight. */
    private volatile int globalY;
    private volatile int scrollState = STATE_IDLE;
    private final boolean respondOnMainThread = true;

    private final Scroller scroller;
    private final Handler layoutHandler;
    private HandlerThread scrollThread;
    private Handler scrollHandler;
    private VelocityTracker velocityTracker;
    private float lastY;
    private final int minFling;
    private final int maxFling;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float selectedTextSize;
    private final float normalTextSize;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        layoutHandler = new PickerLayoutHandler(this);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFling = configuration.getScaledMinimumFlingVelocity();
        maxFling = configuration.getScaledMaximumFlingVelocity() / 4;
        // This stub fixes the text sizes, colours and divider, and passes attrs only to View,
        // while the library styles the wheel from its own XML attributes.
        selectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());
        normalTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFF2196F3);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
    }

    public int getValue() {
        return minValue + pickedIndex;
    }

    public void setValue(int value) {
        // This stub clamps an out-of-range value to the nearest end, while the library's setValue
        // throws IllegalArgumentException for it.
        value = Math.max(minValue, Math.min(maxValue, value));
        scroller.forceFinished(true);
        pickedIndex = value - minValue;
        globalY = pickedIndex * itemHeight;
        invalidate();
    }

    public void setMinValue(int minValue) {
        int value = getValue();
        this.minValue = minValue;
        if (maxValue < minValue) {
            maxValue = minValue;
        }
        setValue(value);
    }

    public void setMaxValue(int maxValue) {
        int value = getValue();
        this.maxValue = Math.max(minValue, maxValue);
        setValue(value);
    }

    /** The text of the row currently picked, here the number itself. */
    public String getContentByCurrValue() {
        return String.valueOf(getValue());
    }

    private int count() {
        return maxValue - minValue + 1;
    }

    private int indexAt(int y) {
        if (itemHeight <= 0) {
            return pickedIndex;
        }
        int index = (int) Math.floor((y + itemHeight / 2f) / itemHeight);
        return Math.max(0, Math.min(count() - 1, index));
    }

    private int clampY(int y) {
        // In this stub, scrolling stops at the first and last rows, while the library's wheel
        // wraps around by default.
        return Math.max(0, Math.min((count() - 1) * itemHeight, y));
    }

    // ---- accessors used by app.picker.handler.* ----

    /** The scroller that settles the wheel. */
    public static Scroller ʻ(NumberPickerView v) {
        return v.scroller;
    }

    /** A message for either handler. */
    public static Message ʻ(NumberPickerView v, int what, int arg1, int arg2, Object obj) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        msg.obj = obj;
        return msg;
    }

    public static void ʻ(NumberPickerView v, int scrollState) {
        v.scrollState = scrollState;
    }

    /** The wheel settled: the picked row moves from oldIndex to newIndex. */
    public static void ʻ(NumberPickerView v, int oldIndex, int newIndex, Object obj) {
        v.pickedIndex = Math.max(0, Math.min(v.count() - 1, newIndex));
        v.scrollState = STATE_IDLE;
        v.postInvalidate();
    }

    public static int ʼ(NumberPickerView v) {
        return v.scrollState;
    }

    /** The row that sits in the middle when the scroll position is y. */
    public static int ʼ(NumberPickerView v, int y) {
        return v.indexAt(y);
    }

    public static boolean ʽ(NumberPickerView v) {
        return v.respondOnMainThread;
    }

    /** The main-thread handler (value changes, relayout). */
    public static Handler ʾ(NumberPickerView v) {
        return v.layoutHandler;
    }

    /** The worker-thread handler that watches the scroller. */
    public static Handler ʿ(NumberPickerView v) {
        return v.scrollHandler != null ? v.scrollHandler : v.layoutHandler;
    }

    /** How far the first drawn row sits above its slot, in (-itemHeight, 0]. */
    public static int ˆ(NumberPickerView v) {
        if (v.itemHeight <= 0) {
            return 0;
        }
        int rest = v.globalY % v.itemHeight;
        if (rest < 0) {
            rest += v.itemHeight;
        }
        return -rest;
    }

    public static int ˈ(NumberPickerView v) {
        return v.itemHeight;
    }

    public static int ˉ(NumberPickerView v) {
        return v.globalY;
    }

    public static int ˊ(NumberPickerView v) {
        return v.pickedIndex;
    }

    // ---- view ----

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scrollThread == null) {
            scrollThread = new HandlerThread("NumberPickerView-scroll");
            scrollThread.start();
            scrollHandler = new PickerScrollHandler(this, scrollThread.getLooper());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        layoutHandler.removeCallbacksAndMessages(null);
        if (scrollThread != null) {
            scrollHandler.removeCallbacksAndMessages(null);
            scrollThread.quit();
            scrollThread = null;
            scrollHandler = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = resolveSize((int) (80 * density), widthMeasureSpec);
        int height = resolveSize((int) (shownCount * 44 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        itemHeight = Math.max(1, h / shownCount);
        scroller.forceFinished(true);
        globalY = pickedIndex * itemHeight;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            globalY = scroller.getCurrY();
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (itemHeight <= 0) {
            return;
        }
        int middleTop = (shownCount / 2) * itemHeight;
        float centerX = getWidth() / 2f;
        int first = (int) Math.floor((float) globalY / itemHeight) - shownCount / 2 - 1;
        for (int i = first; i <= first + shownCount + 2; i++) {
            if (i < 0 || i >= count()) {
                continue;
            }
            float top = middleTop + i * itemHeight - globalY;
            float distance = Math.min(1f, Math.abs(top - middleTop) / itemHeight);
            textPaint.setTextSize(selectedTextSize + (normalTextSize - selectedTextSize) * distance);
            textPaint.setColor(distance < 0.5f ? 0xFF2196F3 : Color.GRAY);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseline = top + itemHeight / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(String.valueOf(minValue + i), centerX, baseline, textPaint);
        }
        canvas.drawLine(0, middleTop, getWidth(), middleTop, linePaint);
        canvas.drawLine(0, middleTop + itemHeight, getWidth(), middleTop + itemHeight, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemHeight <= 0 || count() <= 1) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                scroller.forceFinished(true);
                ʿ(this).removeMessages(MSG_SETTLE);
                lastY = event.getY();
                scrollState = STATE_DRAGGING;
                break;
            case MotionEvent.ACTION_MOVE:
                globalY = clampY(globalY + (int) (lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                int velocity = (int) velocityTracker.getYVelocity();
                if (Math.abs(velocity) > minFling) {
                    scroller.fling(0, globalY, 0, -velocity, 0, 0, 0, (count() - 1) * itemHeight);
                    invalidate();
                }
                scrollState = STATE_IDLE;
                velocityTracker.recycle();
                velocityTracker = null;
                // The scroll handler waits for the scroller, then snaps to the nearest row.
                ʿ(this).sendMessage(ʻ(this, MSG_SETTLE, 0, 0, null));
                break;
            default:
                break;
        }
        return true;
    }
}
