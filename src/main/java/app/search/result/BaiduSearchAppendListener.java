package app.search.result;

import com.syravia.android.searchpicturetool.search.result.BaiduSearchFragmentPresenter;

import java.util.List;

import u5d9.u2bd.u2bc_2;

public class BaiduSearchAppendListener implements u2bc_2 {
    public final BaiduSearchFragmentPresenter presenter;

    public BaiduSearchAppendListener(BaiduSearchFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void ʻ(Object o) {
        List more = (List) o;
        // This appends to the existing results, which a replace must have created first.
        presenter.results.addAll(more);
    }
}
