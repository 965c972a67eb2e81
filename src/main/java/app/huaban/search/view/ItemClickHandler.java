package app.huaban.search.view;

import com.syravia.android.searchpicturetool.tab.huaban.HuabanImgListPresenter;

import app.support.helper.shared.MessageBuilder;
import rx.Observable;
import rx.Subscriber;

/**
 * The presenter argument is ignored; subscription is passed straight to dispatch.
 */
public class ItemClickHandler implements Observable.OnSubscribe {

    public ItemClickHandler(final HuabanImgListPresenter presenter) {
    }

    @Override
    public void call(Object data) {
        MessageBuilder.dispatch((Subscriber) data);
    }
}
