/*
 * A u2bc_2 callback that appends each delivered list to the presenter's image list and keeps the
 * entries already there. SogouReplaceCallback replaces the list instead.
 */
package app.netimage.filter;

import com.syravia.android.searchpicturetool.tab.sogou.SogouSearchFragmentPresenter;

import java.util.List;

public class SogouAppendCallback implements u5d9.u2bd.u2bc_2 {

    public final SogouSearchFragmentPresenter presenter;

    public SogouAppendCallback(SogouSearchFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void ʻ(Object obj) {
        List netImages = (List)obj;
        SogouSearchFragmentPresenter.getImageList(this.presenter).addAll(netImages);
    }
}
