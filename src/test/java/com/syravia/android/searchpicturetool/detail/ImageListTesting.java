/*
 * Static helpers shared by the list and viewer tests. store and imageRow write JSON to
 * bmob_store.json before a screen reads it, and waitFor polls while pumping the main looper. tap
 * and findRow force a RecyclerView to lay out at a fixed size so view holders exist. touch and
 * dragUp send MotionEvents through the root view after laying the window out, and openedPicture
 * builds the started viewer and reads its current page. The main looper is idled after each event
 * so posted work has run before the caller asserts.
 */
package com.syravia.android.searchpicturetool.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syravia.android.searchpicturetool.launch.LauncherHost;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * For the list tests: fill the Bmob stand-in's store, wait for rows that come through the io
 * scheduler, find or tap a row, and read the picture the large-image viewer opened at.
 */
public final class ImageListTesting {

    /**
     * Overwrites the whole file, so a second call replaces the first store rather than adding to
     * it.
     */
    public static void store(String json) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), "bmob_store.json"))) {
            out.write(json.getBytes("UTF-8"));
        }
    }

    /** A row of an image table: the urls are made from the id, content and title from the text. */
    public static String imageRow(String id, String createdAt, String text, int ranking) {
        // Values are pasted in unescaped, so text must hold no quotes or backslashes. The small
        // and large urls differ only by the s and l folder, and ranking goes in as a bare number.
        return "{\"objectId\":\"" + id + "\",\"createdAt\":\"" + createdAt + "\",\"updatedAt\":\"" + createdAt + "\","
                + "\"title\":\"" + text + "\",\"content\":\"" + text + "\",\"smallImageUrl\":\"file:///s/" + id + ".jpg\","
                + "\"largeImageUrl\":\"file:///l/" + id + ".jpg\",\"width\":800,\"height\":600,\"reportCount\":0,"
                + "\"ranking\":" + ranking + "}";
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The ten-second cap ends the wait without failing, and the caller's own assertion then
        // reports what is wrong.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // Idling before each check lets main-thread callbacks from io work land, and the sleep
            // gives the other thread time to run.
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // One last idle, so anything posted just as the condition turned true has run.
        ShadowLooper.idleMainLooper();
    }

    /** Lays the list out at phone size with the row in view and taps it. */
    public static void tap(RecyclerView list, int adapterPosition) {
        // Scrolling first makes layout place this row. Without the measure and layout,
        // findViewHolderForAdapterPosition returns null for it.
        list.scrollToPosition(adapterPosition);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Throws a NullPointerException if the row is still not bound.
        list.findViewHolderForAdapterPosition(adapterPosition).itemView.performClick();
    }

    /**
     * Taps the view as a finger does: lays its window's root out (720x1280 when it has no size
     * yet), then sends a press and a release at the centre of the part of the view on screen
     * through the root. A view with no size or off the screen can't be tapped.
     */
    public static void touch(View view) {
        Rect shown = shown(view);
        // Both events carry the same down and event time, so the tap has no duration.
        long time = SystemClock.uptimeMillis();
        send(view, time, time, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY());
        send(view, time, time, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY());
    }

    /**
     * Drags a finger up the view by the given pixels as touch() taps: a press at its centre, a move
     * of 20 px every 10 ms, each laid out before the next, and a release.
     */
    public static void dragUp(View view, int pixels) {
        Rect shown = shown(view);
        long down = SystemClock.uptimeMillis();
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        send(view, down, down, MotionEvent.ACTION_DOWN, x, y);
        // For 100 pixels the moves come at 20, 40, 60, 80 and 100, at 10 ms intervals. With a
        // count that is not a multiple of 20, the release jumps the remainder.
        for (int moved = 20; moved <= pixels; moved += 20) {
            send(view, down, down + moved / 2, MotionEvent.ACTION_MOVE, x, y - moved);
        }
        send(view, down, down + pixels / 2, MotionEvent.ACTION_UP, x, y - pixels);
    }

    /** The view's part on screen, its window laid out. */
    private static Rect shown(View view) {
        layOut(view.getRootView());
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when no part of the view is visible, which fails the
        // test here.
        assertTrue(view + " has no size or is off the screen", view.getGlobalVisibleRect(shown));
        return shown;
    }

    /** Lays the window's root out where it asks for it (720x1280 when it has no size yet). */
    public static void layOut(View root) {
        // Keeps the root's current size when it has one, so repeated calls never resize a window
        // that is already laid out.
        if (!root.isLaidOut() || root.isLayoutRequested()) {
            int width = root.getWidth() > 0 ? root.getWidth() : 720;
            int height = root.getHeight() > 0 ? root.getHeight() : 1280;
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
    }

    private static void send(View view, long down, long time, int action, float x, float y) {
        View root = view.getRootView();
        layOut(root);
        // Meta state is 0, and the event goes back to the pool once dispatched.
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
        // Runs the click handlers and other work the view posted.
        ShadowLooper.idleMainLooper();
    }

    /** Opens the viewer the activity started and returns the large url of the page it shows. */
    public static String openedPicture(Activity from) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ShowLargeImgActivity.class.getName(), started.getComponent().getClassName());
        // The viewer hashes the package's signing certificate, which a device always has.
        LauncherHost.install();
        ShowLargeImgActivity viewer = Robolectric.buildActivity(ShowLargeImgActivity.class, started).setup().get();
        // images is a static list on the presenter, so the current item index selects the entry
        // the viewer shows.
        return ShowLargeImgActivityPresenter.images.get(viewer.getViewPager().getCurrentItem()).getLargeImg();
    }

    /** Lays the list out row by row and returns the row that shows the text, or null. */
    public static View findRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each pass scrolls to one position and lays out at 480x800 so that row gets bound; a
            // position that still has no holder is skipped.
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && hasText(holder.itemView, text)) {
                return holder.itemView;
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        // contentEquals compares character content, so spans in the TextView's text do not matter.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // Depth-first through every descendant, returning at the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
