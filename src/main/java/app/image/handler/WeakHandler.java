/*
 * Dispatches Handler messages to a MessageCallback held only through a weak reference, so queued
 * messages do not keep the callback reachable. Once the callback is collected, incoming messages
 * are dropped without notice.
 */
package app.image.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {
    //以弱引用持有回调对象
    public WeakReference<MessageCallback> callbackRef;

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper, so this must be
     * built on a thread that has one.
     */
    public WeakHandler(MessageCallback callback) {
        super();
        callbackRef = new WeakReference<MessageCallback>(callback);
    }

    public WeakHandler(MessageCallback callback, Looper looper) {
        super(looper);
        callbackRef = new WeakReference<MessageCallback>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // The reference is read once, so the callback cannot be cleared between the null check and
        // the call.
        MessageCallback callback = callbackRef.get();
        if (callback != null && msg != null) {
            callback.onMessage(msg);
        }
    }
}
