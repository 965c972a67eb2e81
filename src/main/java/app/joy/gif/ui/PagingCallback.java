/*
 * Moves the presenter's page value forward by 20 per delivered list, whatever the list's size, so
 * an empty list still advances it.
 */
package app.joy.gif.ui;

import com.syravia.android.searchpicturetool.joy.gif2333.GIF2333FragmentPresenter;

import java.util.List;

import rx.functions.Action1;

/**
 * 分页回调
 */
public
class PagingCallback implements Action1<List> {
    public final GIF2333FragmentPresenter presenter;

    public PagingCallback(GIF2333FragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(List datas) {
        GIF2333FragmentPresenter.setPage(presenter, GIF2333FragmentPresenter.getPage(presenter) + 20);
    }
}
