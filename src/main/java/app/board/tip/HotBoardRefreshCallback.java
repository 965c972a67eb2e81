/*
 * Same body as HotBoardDataCallback: each call discards the emitted item and passes the stored
 * presenter to the static getAndIncrementPage method.
 */
package app.board.tip;

import com.syravia.android.searchpicturetool.tab.hotBoard.HotBoardFragmentPresenter;

public class HotBoardRefreshCallback implements rx.functions.Action1 {

    public final HotBoardFragmentPresenter presenter;

    public HotBoardRefreshCallback(HotBoardFragmentPresenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void call(Object data) {
        HotBoardFragmentPresenter.getAndIncrementPage(presenter);
    }
}
