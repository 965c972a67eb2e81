/*
 * Receives the messages that WeakHandler delivers while its weakly held callback is still alive.
 */
package app.image.handler;

import android.os.Message;

public interface MessageCallback {
    void onMessage(Message msg);
}
