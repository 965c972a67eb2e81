/*
 * Logs the tip list under the tag "heheda" whenever the drag view reports that its tips changed;
 * the activity passed in is not kept, so nothing else reacts here.
 */
package app.main.action;

import android.util.Log;

import com.syravia.android.searchpicturetool.main.DragTestActivity;
import com.whj.easytagdragview.EasyTipDragView;

import java.util.ArrayList;

import app.tip.model.Identifiable;

public class TagDragListener implements EasyTipDragView.OnTipsChangedListener {
    public TagDragListener(DragTestActivity activity) {
    }

    @Override
    public void onTipsChanged(ArrayList<Identifiable> data) {
        Log.i("heheda", data.toString());
    }
}
