/*
 * Watches every global layout of an activity's window and infers soft-keyboard show and hide
 * events from jumps in the visible display frame's height. The constructor registers the listener.
 * The caller then assigns keyboardListener, which may stay null. lastHeight holds the baseline
 * that each layout is compared with.
 */
package app.statusbar2;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public View decorView;
    public int lastHeight;
    public KeyboardListener keyboardListener;

    public interface KeyboardListener {
        void onVisibilityChanged(boolean visible, int heightDiff);
    }

    public KeyboardVisibilityListener(Activity activity) {
        if (activity == null) {
            // With a null activity, decorView stays null and nothing is registered, so
            // onGlobalLayout is never called.
            return;
        }
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        decorView.getWindowVisibleDisplayFrame(r);
        int height = r.height();
        // A lastHeight of 0 means no baseline yet, so the first layout only records the height.
        if (lastHeight == 0) {
            lastHeight = height;
            return;
        }

        if (lastHeight == height) {
            return;
        }


        // A change counts only beyond 200 px. For example, 1800 to 1000 reports visible with 800.
        // Changes of 200 or less leave the baseline untouched, so small shifts add up against the
        // old height.
        if (lastHeight - height > 200) {
            if (keyboardListener != null) {
                keyboardListener.onVisibilityChanged(true, lastHeight - height);
            }
            // The baseline moves even when no listener is set, so a listener attached later
            // compares against the current height.
            lastHeight = height;
            return;
        }

        if (height - lastHeight > 200) {
            if (keyboardListener != null) {
                keyboardListener.onVisibilityChanged(false, height - lastHeight);
            }
            lastHeight = height;
        }
    }
}
