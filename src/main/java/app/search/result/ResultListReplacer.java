/*
 * Callback whose ʻ method replaces the presenter's resultList with a new ArrayList copied from the
 * emitted list, so later appends leave the emitted list itself unchanged.
 */
package app.search.result;

import com.syravia.android.searchpicturetool.search.result.QutuSearchFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

public class ResultListReplacer implements u5d9.u2bd.u2bc_2 {

    public final QutuSearchFragmentPresenter presenter;

    public ResultListReplacer(QutuSearchFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void ʻ(Object o) {
        List imageItems = (List) o;
        presenter.resultList = new ArrayList<>(imageItems);
    }
}
