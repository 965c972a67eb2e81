/*
 * Advances the presenter's page value by 20 each time a list of results arrives; the list itself
 * is ignored, so e.g. 20 becomes 40 even for an empty list.
 */
package app.joy.gif.ui;

import com.syravia.android.searchpicturetool.joy.gif2333.GIF2333FragmentPresenter;

import java.util.List;

import rx.functions.Action1;

public class NextPageCallback implements Action1<List> {

    public final GIF2333FragmentPresenter presenter;

    public NextPageCallback(GIF2333FragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(List datas) {
        GIF2333FragmentPresenter.setPage(presenter, GIF2333FragmentPresenter.getPage(presenter) + 20);
    }
}
