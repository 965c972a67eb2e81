/*
 * Records option 1 by writing 1 into selected[0] and true into flag[0]. It then asks the fragment
 * to save the given view as an image with that choice. Both arrays are shared with the code that
 * created this listener, so that code sees the change.
 */
package app.plan.ui;

import android.view.View;

import com.syravia.common.s.plan.SupportUsFragment;

public class SelectPlanOneListener implements View.OnClickListener {

    public final SupportUsFragment fragment;
    public final int[] selected;
    public final View view;
    public final boolean[] flag;

    public SelectPlanOneListener(SupportUsFragment fragment, int[] selected, boolean[] flag, View view) {
        this.fragment = fragment;
        this.selected = selected;
        this.flag = flag;
        this.view = view;
    }

    @Override public void onClick(View v) {
        selected[0] = 1; flag[0] = true;
        SupportUsFragment.saveViewImageFor(fragment, selected[0], view);
    }
}
