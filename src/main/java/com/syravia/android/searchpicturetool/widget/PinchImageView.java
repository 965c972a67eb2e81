/*
 * Lets the user zoom and pan a picture by touch. The image is first fitted and centred in the
 * view, and outerMatrix then applies the user's zoom and pan; onDraw rebuilds the drawn matrix
 * from both on every frame. onTouchEvent turns drags into scrollBy and two-finger pinches into
 * scaling of outerMatrix, and the GestureDetector built with PinchGestureListener also receives
 * every event. When a pinch ends, the zoom is animated to a settled matrix between 1 and MAX_SCALE
 * with no gaps at the edges. fling and zoomAt share the single animator field, so a new animation
 * always cancels the running one.
 */
package com.syravia.android.searchpicturetool.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.imageviewer.PinchGestureListener;

// 可双指缩放、拖动、双击放大的大图控件
public class PinchImageView extends ImageView {

    /**
     * Touch states: FREE when no finger is down, SCROLL while one finger drags, SCALE while two
     * fingers pinch.
     */
    public static final int PINCH_MODE_FREE = 0;
    public static final int PINCH_MODE_SCROLL = 1;
    public static final int PINCH_MODE_SCALE = 2;

    /**
     * The largest outer zoom a pinch settles at, relative to the fitted size; 4 means four times
     * fitted.
     */
    public static final float MAX_SCALE = 4.0f;
    /**
     * Zoom a double tap goes to, relative to the fitted size.
     */
    public static final float DOUBLE_TAP_SCALE = 2.0f;

    /**
     * The user's zoom and pan, applied after the image is fitted into the view.
     */
    public Matrix outerMatrix = new Matrix();
    /**
     * Current touch state, one of the PINCH_MODE constants.
     */
    public int pinchMode = PINCH_MODE_FREE;
    /**
     * The running zoom or fling animation, if any.
     */
    public ValueAnimator animator;
    /**
     * Listeners given through the overridden setters; they are stored here rather than passed to
     * the view.
     */
    public OnClickListener clickListener;
    public OnLongClickListener longClickListener;
    public GestureDetector gestureDetector;

    /**
     * Finger position at the last drag event, so each move shifts the image by the difference.
     */
    public PointF lastMovePoint = new PointF();
    /**
     * Midpoint and spread of the two pinching fingers at the previous event; a spread of 0 means
     * there is no usable start yet.
     */
    public PointF lastScaleCenter = new PointF();
    public float lastScaleDistance;

    public PinchImageView(Context context) {
        super(context);
        init();
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void init() {
        // MATRIX lets the setImageMatrix call in onDraw take effect.
        super.setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(getContext(), new PinchGestureListener(this));
    }

    /**
     * Static accessors for the mode, animator and listeners, taking the view as an argument.
     */
    public static int getState(PinchImageView view) {
        return view.pinchMode;
    }

    public static ValueAnimator getAnimator(PinchImageView view) {
        return view.animator;
    }

    public static OnClickListener getClickListener(PinchImageView view) {
        return view.clickListener;
    }

    public static OnLongClickListener getLongClickListener(PinchImageView view) {
        return view.longClickListener;
    }

    /**
     * Taps and long presses come from the gesture detector, so the listeners are kept here
     * instead of on the view.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        longClickListener = l;
    }

    /**
     * A new image starts unzoomed.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // outerMatrix is null if this runs from the ImageView constructor, before field
        // initializers have run; there is then nothing to reset.
        if (outerMatrix != null) {
            // Otherwise a running zoom or fling would keep writing into the reset matrix.
            cancelAnimator();
            outerMatrix.reset();
            invalidate();
        }
    }

    public boolean isReady() {
        Drawable drawable = getDrawable();
        // Needs a drawable with a real size (one without an intrinsic size reports -1) and a
        // laid-out view; before that, bounds are empty and no matrix is applied.
        return drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && getWidth() > 0 && getHeight() > 0;
    }

    /**
     * The image fitted and centred in the view, then the user's zoom and pan.
     */
    public Matrix getCurrentImageMatrix(Matrix matrix) {
        matrix.reset();
        if (isReady()) {
            RectF source = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            RectF target = new RectF(0, 0, getWidth(), getHeight());
            // CENTER scales uniformly so the whole image fits, then centres it; outerMatrix is
            // applied after that, in view coordinates.
            matrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
            matrix.postConcat(outerMatrix);
        }
        return matrix;
    }

    /**
     * Where the image is drawn in view coordinates; empty before an image is set.
     */
    public RectF getImageBound(RectF bound) {
        bound.setEmpty();
        if (isReady()) {
            bound.set(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            // Maps the image rectangle through the full matrix, giving its left, top, right and
            // bottom on screen.
            getCurrentImageMatrix(new Matrix()).mapRect(bound);
        }
        return bound;
    }

    public float getOuterScale() {
        float[] values = new float[9];
        outerMatrix.getValues(values);
        // Reads the horizontal scale only; every postScale here is uniform, so it stands for both
        // axes.
        return values[Matrix.MSCALE_X];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isReady()) {
            // Rebuilt on every draw from the current view size, so a resize refits the image.
            setImageMatrix(getCurrentImageMatrix(new Matrix()));
        }
        super.onDraw(canvas);
    }

    /**
     * The pager asks this before taking a horizontal drag: the image keeps it while it can still
     * move that way.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        // During a pinch the view claims the drag, so the pager does not turn the page.
        if (pinchMode == PINCH_MODE_SCALE) {
            return true;
        }
        RectF bound = getImageBound(new RectF());
        if (bound.isEmpty()) {
            return false;
        }
        if (direction > 0) {
            // Half a pixel of slack stops rounding from reporting room to scroll when the edge
            // already meets the view.
            return bound.right > getWidth() + 0.5f;
        }
        return bound.left < -0.5f;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Same rule on the vertical axis, without the pinch case.
        RectF bound = getImageBound(new RectF());
        if (bound.isEmpty()) {
            return false;
        }
        if (direction > 0) {
            return bound.bottom > getHeight() + 0.5f;
        }
        return bound.top < -0.5f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // The mode is back to FREE before the gesture detector sees the UP, so a fling is
            // accepted.
            if (pinchMode == PINCH_MODE_SCALE) {
                // A pinch can leave the image smaller than fitted, beyond MAX_SCALE or off an
                // edge, so it is eased back to a settled matrix.
                animateTo(getSettledMatrix(outerMatrix));
            }
            pinchMode = PINCH_MODE_FREE;
        } else if (action == MotionEvent.ACTION_POINTER_UP) {
            if (pinchMode == PINCH_MODE_SCALE && event.getPointerCount() == 2) {
                // One finger stays: the pinch ends and dragging goes on with that finger.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                // The pinch is settled as on a full release, and the finger still down becomes the
                // new drag origin so the image does not jump.
                animateTo(getSettledMatrix(outerMatrix));
                pinchMode = PINCH_MODE_SCROLL;
                lastMovePoint.set(event.getX(remaining), event.getY(remaining));
            } else if (pinchMode == PINCH_MODE_SCALE) {
                // With three or more fingers, the pinch restarts from two of the fingers staying
                // down, skipping the one that is lifting.
                startScale(event, event.getActionIndex());
            }
        } else if (action == MotionEvent.ACTION_DOWN) {
            // A touch during a running animation does not start a drag; the mode is left as it
            // was.
            if (animator == null || !animator.isRunning()) {
                pinchMode = PINCH_MODE_SCROLL;
                lastMovePoint.set(event.getX(), event.getY());
            }
        } else if (action == MotionEvent.ACTION_POINTER_DOWN) {
            // A further finger stops any animation and starts a pinch from the first two fingers
            // down.
            cancelAnimator();
            startScale(event, -1);
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Moves are not applied while an animation runs.
            if (animator == null || !animator.isRunning()) {
                if (pinchMode == PINCH_MODE_SCROLL) {
                    // Shifts the image by the finger's movement since the last event, limited by
                    // scrollBy to the image edges.
                    scrollBy(event.getX() - lastMovePoint.x, event.getY() - lastMovePoint.y);
                    lastMovePoint.set(event.getX(), event.getY());
                } else if (pinchMode == PINCH_MODE_SCALE && event.getPointerCount() > 1) {
                    float distance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    float centerX = (event.getX(0) + event.getX(1)) / 2;
                    float centerY = (event.getY(0) + event.getY(1)) / 2;
                    // A zero spread, as from two fingers at one point, would divide by zero, so
                    // that event only records the start.
                    if (lastScaleDistance > 0) {
                        // For example, fingers that were 100 px apart and are now 150 px apart
                        // give a factor of 1.5 around the midpoint; the midpoint's own move then
                        // pans the image.
                        float factor = distance / lastScaleDistance;
                        outerMatrix.postScale(factor, factor, centerX, centerY);
                        outerMatrix.postTranslate(centerX - lastScaleCenter.x, centerY - lastScaleCenter.y);
                        invalidate();
                    }
                    lastScaleDistance = distance;
                    lastScaleCenter.set(centerX, centerY);
                }
            } else if (pinchMode == PINCH_MODE_SCROLL) {
                // Keeps the drag origin current, so the image does not jump when the animation
                // ends.
                lastMovePoint.set(event.getX(), event.getY());
            }
        }
        // The detector gets every event after the state changes above, including the events of a
        // pinch.
        gestureDetector.onTouchEvent(event);
        // Always true, so the view receives the whole gesture.
        return true;
    }

    /**
     * Starts a pinch with the first two fingers other than the one at skipIndex (-1: none).
     */
    public void startScale(MotionEvent event, int skipIndex) {
        // Indexes of the two fingers; -1 until found.
        int first = -1;
        int second = -1;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i == skipIndex) {
                continue;
            }
            if (first < 0) {
                first = i;
            } else if (second < 0) {
                second = i;
            }
        }
        // Fewer than two fingers besides the skipped one leaves the mode unchanged.
        if (first < 0 || second < 0) {
            return;
        }
        pinchMode = PINCH_MODE_SCALE;
        lastScaleDistance = distance(event.getX(first), event.getY(first), event.getX(second), event.getY(second));
        lastScaleCenter.set((event.getX(first) + event.getX(second)) / 2, (event.getY(first) + event.getY(second)) / 2);
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        float x = x1 - x2;
        float y = y1 - y2;
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Moves the image by at most (dx, dy), never past its edges; an image narrower (shorter) than
     * the view does not move that way. Returns false when it could not move at all.
     */
    public boolean scrollBy(float dx, float dy) {
        RectF bound = getImageBound(new RectF());
        if (bound.isEmpty()) {
            return false;
        }
        dx = clampShift(dx, bound.left, bound.right, getWidth());
        dy = clampShift(dy, bound.top, bound.bottom, getHeight());
        // Already at the edges in both directions; fling uses the false result to stop.
        if (dx == 0 && dy == 0) {
            return false;
        }
        outerMatrix.postTranslate(dx, dy);
        invalidate();
        return true;
    }

    public static float clampShift(float shift, float start, float end, float size) {
        // An image no larger than the view on this axis never moves along it.
        if (end - start <= size) {
            return 0;
        }
        if (shift > 0) {
            // Moving right is limited by how far the left edge is past 0: with a 1000 px view and
            // an image from -300 to 1500, a shift of 500 becomes 300.
            return Math.max(0, Math.min(shift, -start));
        }
        // Moving left is limited by how far the right edge reaches past the view: for the same
        // image, a shift of -800 becomes -500.
        return Math.min(0, Math.max(shift, size - end));
    }

    /**
     * Double tap: zooms to twice the fitted size around the tapped point, or back to the fitted
     * size when already zoomed.
     */
    public void zoomAt(float x, float y) {
        if (!isReady()) {
            return;
        }
        Matrix target = new Matrix(outerMatrix);
        // The 0.99 tolerance treats a zoom just under 2 as already zoomed. At a zoom of 1.5 the
        // factor is 2/1.5 = 1.33, which brings the total to 2.
        if (getOuterScale() < DOUBLE_TAP_SCALE * 0.99f) {
            float factor = DOUBLE_TAP_SCALE / getOuterScale();
            target.postScale(factor, factor, x, y);
        } else {
            // A reset goes back to the fitted size.
            target.reset();
        }
        // Settling keeps the tapped zoom from leaving gaps at the edges.
        animateTo(getSettledMatrix(target));
    }

    /**
     * Scrolls on after a fling, slowing down, until it stops or meets an edge.
     */
    public static void fling(PinchImageView view, float velocityX, float velocityY) {
        view.cancelAnimator();
        // The first step is a sixtieth of the velocity; for example, 3000 px/s moves 50 px on the
        // first update.
        final float[] step = {velocityX / 60f, velocityY / 60f};
        final PinchImageView target = view;
        view.animator = ValueAnimator.ofFloat(0f, 1f);
        view.animator.setDuration(1000);
        view.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                boolean moved = target.scrollBy(step[0], step[1]);
                // Each update moves 10% less than the last: 50, 45, 40.5 and so on.
                step[0] *= 0.9f;
                step[1] *= 0.9f;
                // Stops at an edge or when both steps fall below a pixel; otherwise the 1000 ms
                // duration ends it.
                if (!moved || (Math.abs(step[0]) < 1 && Math.abs(step[1]) < 1)) {
                    animation.cancel();
                }
            }
        });
        view.animator.start();
    }

    /**
     * The given zoom brought back between 1 and MAX_SCALE and moved so the image covers the view
     * where it can, or is centred where it is smaller than the view.
     */
    public Matrix getSettledMatrix(Matrix matrix) {
        Matrix result = new Matrix(matrix);
        float[] values = new float[9];
        result.getValues(values);
        float scale = values[Matrix.MSCALE_X];
        // A zoom below fitted returns to exactly fitted, with no pan.
        if (scale < 1) {
            result.reset();
            return result;
        }
        if (scale > MAX_SCALE) {
            // For example, a scale of 5 gives a factor of 0.8, shrinking the zoom to 4 about the
            // view centre.
            float factor = MAX_SCALE / scale;
            result.postScale(factor, factor, getWidth() / 2f, getHeight() / 2f);
        }
        // Without a laid-out image there is no bound to keep in the view, so only the scale is
        // limited.
        if (!isReady()) {
            return result;
        }
        Matrix full = new Matrix();
        RectF bound = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        // Rebuilds the fitted matrix, then applies the clamped zoom to find where the image would
        // be drawn.
        full.setRectToRect(new RectF(bound), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        full.postConcat(result);
        full.mapRect(bound);
        result.postTranslate(settleShift(bound.left, bound.right, getWidth()),
                settleShift(bound.top, bound.bottom, getHeight()));
        return result;
    }

    public static float settleShift(float start, float end, float size) {
        if (end - start <= size) {
            // An image smaller than the view is centred: one 600 wide in a 1000 view with its left
            // edge at 100 shifts by 100, so it starts at 200.
            return (size - (end - start)) / 2 - start;
        }
        if (start > 0) {
            // A larger image whose left edge is inside the view moves left until that edge meets
            // 0.
            return -start;
        }
        if (end < size) {
            // A right edge that falls short of the view's end moves right to meet it; otherwise
            // there is no shift.
            return size - end;
        }
        return 0;
    }

    /**
     * Animates the user's zoom and pan to the target over 200 ms.
     */
    public void animateTo(Matrix target) {
        cancelAnimator();
        // Values of the start and target matrices; each entry is interpolated on its own.
        final float[] from = new float[9];
        final float[] to = new float[9];
        outerMatrix.getValues(from);
        target.getValues(to);
        final float[] current = new float[9];
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                for (int i = 0; i < 9; i++) {
                    // Straight-line blend of each entry; since both matrices hold only uniform
                    // scale and translation, every step is itself a scale and pan.
                    current[i] = from[i] + (to[i] - from[i]) * fraction;
                }
                outerMatrix.setValues(current);
                invalidate();
            }
        });
        animator.start();
    }

    public void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
            // Null marks that no animation is running, which the touch checks read as idle.
            animator = null;
        }
    }
}
