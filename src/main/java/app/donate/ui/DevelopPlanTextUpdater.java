/*
 * Final step of the develop-plan chain, run through View.post. It hides the fragment's error
 * layout and sets the parsed text on the develop-plan view, reaching the fragment through the
 * parse task's load task.
 */
package app.donate.ui;

import android.text.Spanned;
import android.view.View;

import com.syravia.common.s.about.DevelopPlanFragment;

public class DevelopPlanTextUpdater implements Runnable {

    public final DevelopPlanParseTask parseTask;
    public final Spanned text;

    public DevelopPlanTextUpdater(DevelopPlanParseTask parseTask, Spanned text) {
        this.parseTask = parseTask;
        this.text = text;
    }

    @Override
    public void run() {
        DevelopPlanFragment.getErrorLayout(parseTask.loadTask.fragment).setVisibility(View.GONE);
        DevelopPlanFragment.getDevelopPlanView(parseTask.loadTask.fragment).setText(text);
    }
}
