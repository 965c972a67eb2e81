package app.netimage.filter;

import com.syravia.android.searchpicturetool.tab.sogou.SogouSearchFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

public class SogouReplaceCallback implements rx.functions.Action1 {

    public final SogouSearchFragmentPresenter presenter;

    public SogouReplaceCallback(SogouSearchFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        List netImages = (List) o;
        // Copies the results into a new ArrayList, so the presenter never holds the caller's list.
        SogouSearchFragmentPresenter.replaceResults(this.presenter, new ArrayList(netImages));
    }
}
