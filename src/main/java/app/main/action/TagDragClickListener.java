/*
 * When a tip in the drag view is tapped, passes its tip text to the activity's showToast; the item
 * is cast to TabItemBase, so any other Identifiable type would throw ClassCastException.
 */
package app.main.action;

import android.view.View;

import com.syravia.android.searchpicturetool.main.DragTestActivity;
import com.whj.easytagdragview.widget.TipItemView;

import app.tip.model.TabItemBase;
import app.tip.model.Identifiable;

public class TagDragClickListener implements TipItemView.OnTipClickListener {
    public final DragTestActivity activity;

    public TagDragClickListener(DragTestActivity dragTestActivity) {

        this.activity = dragTestActivity;
    }

    @Override
    public void onTipClick(Identifiable data, int position, View view) {
       activity.showToast(((TabItemBase) data).getTip());
    }
}
