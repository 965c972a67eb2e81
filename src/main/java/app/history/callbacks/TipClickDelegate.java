/*
 * Forwards clicks on the area around the checkbox to the checkbox itself, so both go through the
 * same toggle and TipCheckboxListener.
 */
package app.history.callbacks;

import android.view.View;

public class TipClickDelegate implements View.OnClickListener {
    public final TipHistoryHolder holder;

    public TipClickDelegate(TipHistoryHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.checkBox.performClick();
    }
}
