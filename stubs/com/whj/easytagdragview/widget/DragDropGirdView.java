/*
 * Stand-in for DragDropGirdView of EasyTagDragView (com.whj.easytagdragview), which no registry
 * serves, written for this project from its callers. A grid whose cells can be picked up (after
 * startDrag) and dropped on another slot. While a cell is dragged, a snapshot of it follows the
 * finger in an ImageView the host lends, app.tip.drag.AutoScroller scrolls the grid near its edges,
 * and every slot change goes to the DragContext listeners as onPositionChanged(old, new). On drop the
 * snapshot glides into its slot and app.tip.drag.RecycleOnAnimationEnd frees it. Those two app
 * classes read the grid through the static accessors ʻ..ˆ, under the names they call.
 */
package com.whj.easytagdragview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import app.tip.drag.AutoScroller;
import app.tip.drag.DragContext;
import app.tip.drag.RecycleOnAnimationEnd;
import app.tip.listener.TipActionListener;

public class DragDropGirdView extends GridView {

    private DragContext dragContext;
    private ImageView dragImage;
    private Bitmap dragBitmap;
    private final AutoScroller autoScroller = new AutoScroller(this);
    private boolean dragging;
    private int dragPosition = INVALID_POSITION;
    private int dragY;
    private float touchOffsetX;
    private float touchOffsetY;
    private float downX;
    private float downY;
    private final int[] hostOffset = new int[2];

    public DragDropGirdView(Context context) {
        this(context, null);
    }

    public DragDropGirdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDragContext(DragContext dragContext) {
        this.dragContext = dragContext;
    }

    /** The view the dragged snapshot is drawn in; it must be a child of a parent that holds this grid. */
    public void setDragImageView(ImageView imageView) {
        this.dragImage = imageView;
    }

    /** The slot of the cell being dragged, or INVALID_POSITION; adapters hide the cell there. */
    public int getDragPosition() {
        return dragging ? dragPosition : INVALID_POSITION;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Picks up the cell at position, under the finger that last touched the grid. */
    public boolean startDrag(int position) {
        float x = downX;
        float y = downY;
        View cell = getChildAt(position - getFirstVisiblePosition());
        if (cell == null || dragImage == null || cell.getWidth() == 0 || cell.getHeight() == 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
        cell.draw(new Canvas(bitmap));
        ʻ(this, bitmap);
        locateHost();
        dragImage.setImageBitmap(bitmap);
        dragImage.setVisibility(VISIBLE);
        dragImage.setTranslationX(hostOffset[0] + cell.getLeft());
        dragImage.setTranslationY(hostOffset[1] + cell.getTop());
        dragImage.setScaleX(1.1f);
        dragImage.setScaleY(1.1f);
        touchOffsetX = x - cell.getLeft();
        touchOffsetY = y - cell.getTop();
        dragY = (int) y;
        dragPosition = position;
        dragging = true;
        cell.setVisibility(INVISIBLE);
        removeCallbacks(autoScroller);
        post(autoScroller);
        return true;
    }

    /** Where this grid sits inside the snapshot view's parent. */
    private void locateHost() {
        int[] location = dragContext != null ? dragContext.location : new int[2];
        getLocationInWindow(location);
        int gridX = location[0];
        int gridY = location[1];
        ((View) dragImage.getParent()).getLocationInWindow(location);
        hostOffset[0] = gridX - location[0];
        hostOffset[1] = gridY - location[1];
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                dragY = (int) ev.getY();
                dragImage.setTranslationX(hostOffset[0] + ev.getX() - touchOffsetX);
                dragImage.setTranslationY(hostOffset[1] + ev.getY() - touchOffsetY);
                int target = pointToPosition((int) ev.getX(), (int) ev.getY());
                if (target != INVALID_POSITION && target != dragPosition) {
                    int old = dragPosition;
                    dragPosition = target;
                    if (dragContext != null) {
                        for (TipActionListener listener : dragContext.listeners) {
                            listener.onPositionChanged(old, target);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drop();
                break;
            default:
                break;
        }
        return true;
    }

    private void drop() {
        removeCallbacks(autoScroller);
        dragging = false;
        final int position = dragPosition;
        dragPosition = INVALID_POSITION;
        View cell = getChildAt(position - getFirstVisiblePosition());
        float toX = dragImage.getTranslationX();
        float toY = dragImage.getTranslationY();
        if (cell != null) {
            locateHost();
            toX = hostOffset[0] + cell.getLeft();
            toY = hostOffset[1] + cell.getTop();
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(dragImage, "translationX", toX),
                ObjectAnimator.ofFloat(dragImage, "translationY", toY),
                ObjectAnimator.ofFloat(dragImage, "scaleX", 1f),
                ObjectAnimator.ofFloat(dragImage, "scaleY", 1f));
        set.setDuration(150);
        set.addListener(new RecycleOnAnimationEnd(this));
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setVisibility(VISIBLE);
                }
            }
        });
        set.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoScroller);
        super.onDetachedFromWindow();
    }

    // ---- accessors used by app.tip.drag.* ----

    /** The finger's y while dragging. */
    public static int ʻ(DragDropGirdView v) {
        return v.dragY;
    }

    /** Above this y the grid scrolls up. */
    public static int ʼ(DragDropGirdView v) {
        return v.getHeight() / 6;
    }

    /** Below this y the grid scrolls down. */
    public static int ʽ(DragDropGirdView v) {
        return v.getHeight() * 5 / 6;
    }

    /** The view the auto scroller posts itself on; drop() removes it from there. */
    public static View ʾ(DragDropGirdView v) {
        return v;
    }

    public static Bitmap ʿ(DragDropGirdView v) {
        return v.dragBitmap;
    }

    public static void ʻ(DragDropGirdView v, Bitmap bitmap) {
        v.dragBitmap = bitmap;
    }

    public static ImageView ˆ(DragDropGirdView v) {
        return v.dragImage;
    }
}
