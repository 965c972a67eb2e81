package app.netimage.filter;

import com.syravia.android.searchpicturetool.tab.sogou.SogouSearchFragmentPresenter;

import java.util.List;

public class SogouAppendCallback implements rx.functions.Action1 {

    public final SogouSearchFragmentPresenter presenter;

    public SogouAppendCallback(SogouSearchFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object obj) {
        List netImages = (List)obj;
        // Appends in place to the presenter's existing list, keeping earlier pages.
        SogouSearchFragmentPresenter.getImageList(this.presenter).addAll(netImages);
    }
}
