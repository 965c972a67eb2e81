/*
 * Final step of the change-log chain, run through View.post. It hides the fragment's error layout
 * and sets the parsed text on the change-log view, reaching the fragment through the parse task's
 * load task.
 */
package app.donate.ui;

import android.text.Spanned;
import android.view.View;

import com.syravia.common.s.about.ChangeLogFragment;

public class ChangeLogTextUpdater implements Runnable {
    public final ChangeLogParseTask parseTask;
    public final Spanned text;

    public ChangeLogTextUpdater(ChangeLogParseTask parseTask, Spanned text) {
        this.parseTask = parseTask;
        this.text = text;
    }

    @Override
    public void run() {
        ChangeLogFragment.getErrorLayout(parseTask.loadTask.fragment).setVisibility(View.GONE);
        ChangeLogFragment.getChangeLogView(parseTask.loadTask.fragment).setText(text);
    }
}
