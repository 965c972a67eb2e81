/*
 * Stand-in for the overlay guide library the app calls as guide.overlay.* (its origin is unknown and no
 * registry serves it), written for this project from its one caller, ProfileActivity. The caller
 * fills Builder.params through the static setters below and shows the guide for one target view:
 * the screen is covered by a mask with a hole over the target and a description next to it. A tap
 * on the target (the mask is "broken" there) goes through to it and, with autoDismiss, closes the
 * guide; a tap elsewhere or Back closes it when cancelable.
 */
package guide.overlay.widget.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import guide.overlay.widget.options.GuideAlign;
import guide.overlay.widget.options.GuideMode;
import guide.overlay.widget.options.GuideShape;

public class GuideView extends View {

    /** What the guide shows and how it reacts; filled through the static setters. */
    public static class Params {
        GuideAlign align = GuideAlign.CENTER;
        GuideMode mode = GuideMode.NORMAL;
        GuideShape shape = GuideShape.RECTANGLE;
        int paddingDp = 8;
        boolean cancelable = true;
        boolean autoDismiss = true;
        boolean overlayBroken = false;
        int maskColor = 0xB3000000;
        boolean highlight = true;
        String description;
        int gravity = 0;
        String step;
    }

    public static class Builder {
        public final Params params = new Params();
        private final Activity activity;
        private View target;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder target(View target) {
            this.target = target;
            return this;
        }

        /** Adds the guide over the activity's window, once the target has been laid out. */
        public void show() {
            if (activity == null || activity.isFinishing() || target == null) {
                return;
            }
            if (target.getWidth() == 0 && target.getHeight() == 0) {
                target.post(new Runnable() {
                    @Override
                    public void run() {
                        if (target.getWidth() > 0 || target.getHeight() > 0) {
                            show();
                        }
                    }
                });
                return;
            }
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            for (int i = 0; i < decor.getChildCount(); i++) {
                View child = decor.getChildAt(i);
                if (child instanceof GuideView && TextUtils.equals(((GuideView) child).params.step, params.step)) {
                    return;
                }
            }
            GuideView view = new GuideView(activity, params, target);
            decor.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            view.requestFocus();
        }
    }

    public static void align(Params params, GuideAlign align) {
        params.align = align;
    }

    public static void mode(Params params, GuideMode mode) {
        params.mode = mode;
    }

    public static void shape(Params params, GuideShape shape) {
        params.shape = shape;
    }

    /** Gap between the highlight and the description. */
    public static void paddingInDp(Params params, int dp) {
        params.paddingDp = dp;
    }

    public static void cancelable(Params params, boolean cancelable) {
        params.cancelable = cancelable;
    }

    public static void autoDismiss(Params params, boolean autoDismiss) {
        params.autoDismiss = autoDismiss;
    }

    /** Lets taps on the highlighted target through to it. */
    public static void overlayBroken(Params params, boolean broken) {
        params.overlayBroken = broken;
    }

    public static void maskColor(Params params, int color) {
        params.maskColor = color;
    }

    public static void withHighlight(Params params, boolean highlight) {
        params.highlight = highlight;
    }

    public static void description(Params params, String description) {
        params.description = description;
    }

    /** Gravity.TOP or Gravity.BOTTOM puts the description above or below the target; 0 picks the side with more room. */
    public static void gravity(Params params, int gravity) {
        params.gravity = gravity;
    }

    /** Label of this guide step, drawn in a badge above the description. */
    public static void step(Params params, String step) {
        params.step = step;
    }

    private final Params params;
    private final View target;
    private final RectF hole = new RectF();
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final int[] location = new int[2];
    private final float density;
    private boolean downInHole;

    GuideView(Context context, Params params, View target) {
        super(context);
        this.params = params;
        this.target = target;
        density = getResources().getDisplayMetrics().density;
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        badgePaint.setColor(0xFF2196F3);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    private void locateTarget() {
        target.getLocationInWindow(location);
        float left = location[0];
        float top = location[1];
        getLocationInWindow(location);
        left -= location[0];
        top -= location[1];
        float inset = 4 * density;
        hole.set(left - inset, top - inset, left + target.getWidth() + inset, top + target.getHeight() + inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        locateTarget();
        int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        canvas.drawColor(params.maskColor);
        if (params.highlight) {
            if (params.shape == GuideShape.CIRCLE) {
                float radius = Math.max(hole.width(), hole.height()) / 2f;
                canvas.drawCircle(hole.centerX(), hole.centerY(), radius, clearPaint);
            } else {
                canvas.drawRoundRect(hole, 4 * density, 4 * density, clearPaint);
            }
        }
        canvas.restoreToCount(saved);
        drawDescription(canvas);
    }

    private void drawDescription(Canvas canvas) {
        if (TextUtils.isEmpty(params.description)) {
            return;
        }
        int margin = (int) (16 * density);
        int width = Math.max(1, getWidth() - 2 * margin);
        Layout.Alignment alignment = params.align == GuideAlign.LEFT ? Layout.Alignment.ALIGN_NORMAL
                : params.align == GuideAlign.RIGHT ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_CENTER;
        StaticLayout layout = new StaticLayout(params.description, textPaint, width, alignment, 1.2f, 0, false);
        float badge = TextUtils.isEmpty(params.step) ? 0 : 28 * density;
        float blockHeight = badge + layout.getHeight();
        float gap = params.paddingDp * density;
        boolean below = params.gravity == Gravity.BOTTOM
                || (params.gravity != Gravity.TOP && hole.top < getHeight() - hole.bottom);
        float top = below ? hole.bottom + gap : hole.top - gap - blockHeight;
        top = Math.max(margin, Math.min(getHeight() - margin - blockHeight, top));
        if (badge > 0) {
            float cx = params.align == GuideAlign.LEFT ? margin + badge / 2
                    : params.align == GuideAlign.RIGHT ? getWidth() - margin - badge / 2 : getWidth() / 2f;
            canvas.drawCircle(cx, top + badge / 2 - 2 * density, badge / 2 - 2 * density, badgePaint);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(params.step, cx, top + badge / 2 - 2 * density - (fm.ascent + fm.descent) / 2, textPaint);
            textPaint.setTextAlign(Paint.Align.LEFT);
        }
        canvas.save();
        canvas.translate(margin, top + badge);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        locateTarget();
        boolean inHole = hole.contains(event.getX(), event.getY());
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downInHole = inHole;
            if (inHole && params.overlayBroken) {
                if (params.autoDismiss) {
                    // The tap still reaches the target: this view steps aside after it.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    });
                }
                return false;
            }
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if ((downInHole && params.autoDismiss) || (!downInHole && params.cancelable)) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && params.cancelable) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Removes the guide from the window. */
    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
