/*
 * Rx mapper that replaces the presenter's image list with a copy of the incoming results and emits
 * another copy. This keeps later changes to one list from showing in the other.
 */
package app.huaban.search.view;

import com.syravia.android.searchpicturetool.tab.huaban.HuabanSearchlistPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class SearchListReplaceMapper implements Func1 {

    public final HuabanSearchlistPresenter presenter;

    public SearchListReplaceMapper(final HuabanSearchlistPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call(final Object result) {
        List data = (List) result;
        List validImages;
        if (data != null && data.size() != 0) {
            presenter.images = new ArrayList<>(data);
            validImages = new ArrayList<>(data);
        }
        else {
            // An empty or null result leaves the presenter's existing list in place.
            validImages = new ArrayList<>();
        }
        return validImages;
    }
}
