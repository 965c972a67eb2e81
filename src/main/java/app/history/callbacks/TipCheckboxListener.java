/*
 * Toggles the selection of one TipHistory in edit mode, keeping the model's selected flag and the
 * checkbox in step.
 */
package app.history.callbacks;

import android.view.View;

import com.syravia.android.searchpicturetool.history.model.bean.TipHistory;

public class TipCheckboxListener implements View.OnClickListener {

    public final TipHistory tipHistory;
    public final TipHistoryHolder holder;

    public TipCheckboxListener(TipHistoryHolder holder, TipHistory tipHistory) {
        this.holder = holder;
        this.tipHistory = tipHistory;
    }

    @Override
    public void onClick(View view) {
        // The model flag, not the box's checked state, decides the new value. The CheckBox has
        // already toggled itself before onClick runs, and this still leaves both equal.
        if (!tipHistory.isSelected()) {
            holder.checkBox.setChecked(true);
            tipHistory.setSelected(true);
        } else {
            holder.checkBox.setChecked(false);
            tipHistory.setSelected(false);
        }
    }
}
