/*
 * Applies a fresh first page to the presenter. The page counter returns to 1, and the image list
 * is replaced by a new list copied from the result, so later appends by the paging callback never
 * modify the emitted list.
 */
package app.search.weibo.adapter;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.search.weibo.bing.WeiboSearchFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class RefreshSuccessCallback implements Action1 {

    private final WeiboSearchFragmentPresenter presenter;

    public RefreshSuccessCallback(WeiboSearchFragmentPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void call(Object o) {
        final List<NetImage> netImages = (List<NetImage>) o;
        presenter.page = 1;
        presenter.images = new ArrayList<>(netImages);
    }
}
