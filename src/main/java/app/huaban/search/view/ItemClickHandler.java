package app.huaban.search.view;

import com.syravia.android.searchpicturetool.tab.huaban.HuabanImgListPresenter;

import rx.Observable;
import rx.Subscriber;

/**
 * The presenter argument is ignored; with neither a category nor a board there is nothing to load,
 * so the subscriber is completed without items.
 */
public class ItemClickHandler implements Observable.OnSubscribe {

    public ItemClickHandler(final HuabanImgListPresenter presenter) {
    }

    @Override
    public void call(Object data) {
        ((Subscriber) data).onCompleted();
    }
}
