package app.collect.item;

import android.view.View;

/**
 * Forwards clicks to the board's uploadToCloud with the clicked view.
 */
public class ItemTagClickListener implements View.OnClickListener {
    public final CollectBoardView owner;

    public ItemTagClickListener(CollectBoardView collectBoardView) {
        this.owner = collectBoardView;
    }

    @Override
    public void onClick(View v) {
        owner.uploadToCloud(v);
    }
}
