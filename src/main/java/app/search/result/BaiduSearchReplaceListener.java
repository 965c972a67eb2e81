package app.search.result;

import com.syravia.android.searchpicturetool.search.result.BaiduSearchFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import u5d9.u2bd.u2bc_2;

public class BaiduSearchReplaceListener implements u2bc_2 {
    public final BaiduSearchFragmentPresenter presenter;

    public BaiduSearchReplaceListener(BaiduSearchFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void ʻ(Object o) {
        List newImages = (List) o;
        // The results are replaced with a copy of the new page, so later appends don't change the
        // caller's list.
        presenter.results = new ArrayList<>(newImages);
    }
}
