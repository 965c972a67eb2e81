/*
 * Callbacks for a tip click or long click, each given a tag, position and view, and for position
 * changes.
 */
package app.tip.listener;

import android.view.View;

public interface TipActionListener {

    void onTipClick(int ITEM_TAG, int ITEM_POSITION, View v);

    void onTipLongClick(int ITEM_TAG, int ITEM_POSITION, View v);

    void onPositionChanged(int oldPosition, int newPosition);

}
