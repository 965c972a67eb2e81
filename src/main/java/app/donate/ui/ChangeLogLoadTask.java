/*
 * Holds a change-log fragment and its HTML. When run, it does no parsing itself and hands a
 * ChangeLogParseTask to ThreadManager's shared executor.
 */
package app.donate.ui;

import com.syravia.common.s.about.ChangeLogFragment;

import app.thread.ThreadManager;

public class ChangeLogLoadTask implements Runnable {
    public final String html;
    public final ChangeLogFragment fragment;

    public ChangeLogLoadTask(ChangeLogFragment fragment, String html) {
        this.fragment = fragment;
        this.html = html;
    }

    @Override
    public void run() {
        ChangeLogParseTask runnable = new ChangeLogParseTask(ChangeLogLoadTask.this);
        ThreadManager.executor.execute(runnable);
    }
}
