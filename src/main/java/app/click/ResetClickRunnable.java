/*
 * Re-enables the shared click gate in SafeClickListener when it is run.
 */
package app.click;

public final class ResetClickRunnable implements Runnable {
  @Override
  public void run() {
    SafeClickListener.enabled = true;
  }
}
