/*
 * Holds a develop-plan fragment and its HTML. When run, it does no parsing itself and hands a
 * DevelopPlanParseTask to ThreadManager's shared executor.
 */
package app.donate.ui;

import com.syravia.common.s.about.DevelopPlanFragment;

import app.thread.ThreadManager;

public class DevelopPlanLoadTask implements Runnable {

    public final String html;
    public final DevelopPlanFragment fragment;

    public DevelopPlanLoadTask(DevelopPlanFragment fragment, String html) {
        this.fragment = fragment;
        this.html = html;
    }

    @Override
    public void run() {
        DevelopPlanParseTask runnable = new DevelopPlanParseTask(DevelopPlanLoadTask.this);
        ThreadManager.executor.execute(runnable);
    }
}
