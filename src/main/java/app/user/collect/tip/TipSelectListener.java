/*
 * Click handler for a tip's checkbox. It flips the tip's selected flag and sets the checkbox to
 * match.
 */
package app.user.collect.tip;

import android.view.View;

import com.syravia.android.searchpicturetool.model.bean.CollectSearchTip;

public class TipSelectListener implements View.OnClickListener {
    public final CollectSearchTipHolder holder;
    public final CollectSearchTip tip;

    public TipSelectListener(CollectSearchTipHolder holder, CollectSearchTip tip) {
        this.holder = holder;
        this.tip = tip;
    }

    @Override
    public void onClick(View v) {
        // The click has already toggled the box, so the checked state is set again from the tip's
        // flag to keep the view and the model in step.
        if (!tip.isSelected()){
            holder.checkBox.setChecked(true);
            tip.setSelected(true);
        }else {
            holder.checkBox.setChecked(false);
            tip.setSelected(false);
        }
    }
}
