/*
 * Rx mapper that appends a page of search results to the presenter's image list and emits a
 * separate copy of that page. Null or empty input appends nothing and emits an empty list.
 */
package app.huaban.search.view;

import com.syravia.android.searchpicturetool.tab.huaban.HuabanSearchlistPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class SearchListAppendMapper implements Func1 {

    public final HuabanSearchlistPresenter presenter;

    public SearchListAppendMapper(final HuabanSearchlistPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call(final Object result) {
        List data = (List) result;
        List validImages;
        if (data != null && data.size() != 0) {
            // Unlike ImgListAppendMapper, no last id is recorded. The raw list is appended as it
            // arrives.
            presenter.images.addAll(data);
            validImages = new ArrayList<>(data);
        }
        else {
            validImages = new ArrayList<>();
        }
        return validImages;
    }
}
