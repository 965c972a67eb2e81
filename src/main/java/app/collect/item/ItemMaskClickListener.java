package app.collect.item;

import android.view.View;

/**
 * Forwards clicks to the board's download with the clicked view.
 */
public class ItemMaskClickListener implements View.OnClickListener {
    public final CollectBoardView owner;

    public ItemMaskClickListener(CollectBoardView collectBoardView) {
        this.owner = collectBoardView;
    }

    @Override
    public void onClick(View v) {
        owner.download(v);
    }
}
