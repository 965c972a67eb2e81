/*
 * Callback whose ʻ method adds every item of an emitted list to the presenter's existing
 * resultList, keeping that list object and its earlier entries.
 */
package app.search.result;

import com.syravia.android.searchpicturetool.search.result.QutuSearchFragmentPresenter;

import java.util.List;

public class ResultListAppender implements u5d9.u2bd.u2bc_2 {

    public final QutuSearchFragmentPresenter presenter;
    public ResultListAppender(QutuSearchFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void ʻ(Object o) {
        List imageItems = (List) o;
        presenter.resultList.addAll(imageItems);
    }
}
