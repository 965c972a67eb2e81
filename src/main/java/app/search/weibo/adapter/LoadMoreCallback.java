/*
 * Handles one paging result for the presenter. An empty or missing list shows the list view's
 * empty state and leaves the page counter alone, so the next request asks for the same page.
 * Otherwise the page counter advances and the images are appended to the presenter's shared list.
 */
package app.search.weibo.adapter;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.search.weibo.bing.WeiboSearchFragmentPresenter;

import java.util.List;

import rx.functions.Action1;
import app.util.AppUtils2;

public class LoadMoreCallback implements Action1 {

    private final WeiboSearchFragmentPresenter presenter;

    public LoadMoreCallback(WeiboSearchFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        final List<NetImage> netImages = (List<NetImage>) o;
        if (AppUtils2.isEmpty(netImages)) {
            presenter.getFragment().getListView().showEmpty();
        } else {
            presenter.page++;
            presenter.images.addAll(netImages);
        }
    }
}
