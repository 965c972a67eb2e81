/*
 * Action that ignores the item it receives and passes its presenter to
 * HotBoardFragmentPresenter.getAndIncrementPage each time it is called.
 */
package app.board.tip;

import com.syravia.android.searchpicturetool.tab.hotBoard.HotBoardFragmentPresenter;

public class HotBoardDataCallback implements rx.functions.Action1 {

    public final HotBoardFragmentPresenter presenter;

    public HotBoardDataCallback(HotBoardFragmentPresenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void call(Object data) {
        HotBoardFragmentPresenter.getAndIncrementPage(presenter);
    }
}
