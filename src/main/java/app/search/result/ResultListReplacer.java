package app.search.result;

import com.syravia.android.searchpicturetool.search.result.QutuSearchFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Replaces the presenter's result list with a copy of the emitted list, so a new search starts
 * fresh.
 */
public class ResultListReplacer implements rx.functions.Action1 {

    public final QutuSearchFragmentPresenter presenter;

    public ResultListReplacer(QutuSearchFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        List imageItems = (List) o;
        presenter.resultList = new ArrayList<>(imageItems);
    }
}
