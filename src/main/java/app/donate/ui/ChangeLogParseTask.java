/*
 * Second step of the change-log chain. It converts the load task's HTML into a Spanned using an
 * ImageGetter and the change-log view. It then posts a ChangeLogTextUpdater to that view, so the
 * text is applied on the UI thread.
 */
package app.donate.ui;

import android.text.Spanned;

import com.syravia.common.s.about.ChangeLogFragment;

import app.account.share.ResultNavigator;
import app.text.html.ImageGetter;

public class ChangeLogParseTask implements Runnable {
    public final ChangeLogLoadTask loadTask;

    public ChangeLogParseTask(ChangeLogLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void run() {
        Spanned html = ResultNavigator.toSpanned(
                loadTask.html,
                new ImageGetter(),
                ChangeLogFragment.getChangeLogView(loadTask.fragment));

        //post to main thread and run
        ChangeLogFragment.getChangeLogView(loadTask.fragment).post(new ChangeLogTextUpdater(ChangeLogParseTask.this, html));
    }
}
