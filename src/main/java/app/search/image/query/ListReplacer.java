/*
 * Handles a loaded page by advancing the presenter's page counter and replacing its image list
 * with one that holds only this page, dropping anything loaded before.
 */
package app.search.image.query;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.SelfSupportListPresenter;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.base.BaseSupportImage;

import java.util.ArrayList;
import java.util.List;

public class ListReplacer implements rx.functions.Action1 {
    public final SelfSupportListPresenter presenter;

    public ListReplacer(SelfSupportListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        List<NetImage> images = (List<NetImage>) o;
        SelfSupportListPresenter host = presenter;
        SelfSupportListPresenter.getAndIncrementPage(host);
        // A fresh ArrayList is assigned instead of clearing the old one, so any holder of the
        // previous list keeps its old contents.
        presenter.images = new ArrayList(images);
    }
}
