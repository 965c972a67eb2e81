/*
 * Second step of the develop-plan chain. It converts the load task's HTML into a Spanned using an
 * ImageGetter and the develop-plan view. It then posts a DevelopPlanTextUpdater to that view, so
 * the text is applied on the UI thread.
 */
package app.donate.ui;

import android.text.Spanned;

import com.syravia.common.s.about.DevelopPlanFragment;

import app.account.share.ResultNavigator;
import app.text.html.ImageGetter;

public class DevelopPlanParseTask implements Runnable {
    public final DevelopPlanLoadTask loadTask;

    public DevelopPlanParseTask(DevelopPlanLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void run() {
        Spanned html = ResultNavigator.toSpanned(
                loadTask.html,
                new ImageGetter(),
                DevelopPlanFragment.getDevelopPlanView(loadTask.fragment));

        //post to main thread and run
        DevelopPlanFragment.getDevelopPlanView(loadTask.fragment).post(new DevelopPlanTextUpdater(DevelopPlanParseTask.this, html));
    }
}
