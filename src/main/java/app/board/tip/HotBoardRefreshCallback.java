package app.board.tip;

import com.syravia.android.searchpicturetool.tab.hotBoard.HotBoardFragmentPresenter;

/**
 * Moves the presenter to its next page when invoked; the argument is ignored.
 */
public class HotBoardRefreshCallback implements u5d9.u2bd.u2bc_2 {

    public final HotBoardFragmentPresenter presenter;

    public HotBoardRefreshCallback(HotBoardFragmentPresenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void ʻ(Object data) {
        HotBoardFragmentPresenter.nextPage(presenter);
    }
}
