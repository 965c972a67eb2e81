package app.collect.item;

import android.view.View;

/**
 * Forwards clicks to the board's share with the clicked view.
 */
public class ItemSelectClickListener implements View.OnClickListener {
    public final CollectBoardView owner;

    public ItemSelectClickListener(CollectBoardView collectBoardView) {
        this.owner = collectBoardView;
    }

    @Override
    public void onClick(View v) {
        owner.share(v);
    }
}
