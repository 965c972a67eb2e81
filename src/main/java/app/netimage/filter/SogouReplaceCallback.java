/*
 * A u2bc_2 callback that passes replaceResults a new ArrayList copied from the delivered list. The
 * presenter therefore holds its own list rather than the emitter's, unlike SogouAppendCallback,
 * which appends.
 */
package app.netimage.filter;

import com.syravia.android.searchpicturetool.tab.sogou.SogouSearchFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

public class SogouReplaceCallback implements u5d9.u2bd.u2bc_2 {

    public final SogouSearchFragmentPresenter presenter;

    public SogouReplaceCallback(SogouSearchFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void ʻ(Object o) {
        List netImages = (List) o;
        SogouSearchFragmentPresenter.replaceResults(this.presenter, new ArrayList(netImages));
    }
}
