/*
 * Base for progress listeners. Each instance creates its own ProgressHandler, which ProgressSource
 * messages, and carries a started flag that ProgressSource sets on its first read.
 */
package app.progress.holder;

import android.os.Handler;

import app.progress.api.ProgressListener;
import app.progress.handler.ProgressHandler;

public abstract class SubscriberBase implements ProgressListener {

    /**
     * 是否已经开始
     */
    public boolean started = false;

    public final Handler handler;

    public SubscriberBase() {
        handler = new ProgressHolderHandler(this);
    }

    /**
     * 处理事件
     */
    private static class ProgressHolderHandler extends ProgressHandler{
        public ProgressHolderHandler(SubscriberBase holder) {
            super(holder);
        }
    }
}
