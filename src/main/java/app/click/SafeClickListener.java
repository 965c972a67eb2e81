/*
 * Lets only one click through at a time: the first click closes a static gate shared by every
 * SafeClickListener, and a runnable posted to the clicked view reopens it. Because the post
 * happens before onSingleClick, the gate reopens even if the callback throws.
 */
package app.click;

import android.view.View;

/**
 * 说明：防止多次点击的OnClickListener
 */
public abstract class SafeClickListener implements View.OnClickListener {
  public static boolean enabled = true;
  public static final Runnable resetRunnable = new ResetClickRunnable();

  @Override
  public final void onClick(View v) {
    if (enabled) {
      enabled = false;
      v.post(resetRunnable);
      onSingleClick(v);
    }
  }

  public abstract void onSingleClick(View v);
}
