package app.search.result;

import com.syravia.android.searchpicturetool.search.result.QutuSearchFragmentPresenter;

import java.util.List;

/**
 * Appends an emitted page to the presenter's list; resultList must already exist.
 */
public class ResultListAppender implements rx.functions.Action1 {

    public final QutuSearchFragmentPresenter presenter;
    public ResultListAppender(QutuSearchFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        List imageItems = (List) o;
        presenter.resultList.addAll(imageItems);
    }
}
