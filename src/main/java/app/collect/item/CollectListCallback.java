/*
 * Takes the collect list delivered as an RxJava Action1 value and copies it into the presenter's
 * items. It asks the presenter to show the list only when the list is non-empty.
 */
package app.collect.item;

import com.syravia.android.searchpicturetool.user.collect.CollectListPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 收藏列表回调
 */
public class CollectListCallback implements Action1 {
    public final CollectListPresenter presenter;

    public CollectListCallback(CollectListPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void call(Object o) {
        // Unchecked cast: a value that is not a List throws ClassCastException.
        List list = (List) o;
        // Items are replaced even for an empty result, so earlier items are cleared while showList
        // is skipped.
        presenter.items = new ArrayList<>(list);
        if (list.size() > 0) {
            presenter.showList();
        }
    }
}
