/*
 * Turns the first page of image results into the list handed on downstream. It replaces the
 * presenter's images with a copy of the page and asks the presenter to show the multi-action
 * guide. A null or empty page returns an empty list and leaves images and the guide untouched.
 */
package app.search.holder;

import com.syravia.android.searchpicturetool.model.bean.DuiTangResult;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.tab.duitang.DuiTangImgListPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class DuiTangImgListSetFunc implements Func1<Object, List<NetImage>>{
    public final DuiTangImgListPresenter presenter;

    public DuiTangImgListSetFunc(DuiTangImgListPresenter presenter) {
        this.presenter = presenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<NetImage> call(Object o) {
        List<DuiTangResult.Data.Result> list = (List<DuiTangResult.Data.Result>) o;
        List<NetImage> result;
        if (o == null || (list.size() == 0)) {
            result = new ArrayList<>();
        } else {
            // images gets its own copy, so later appends to it do not change the list returned
            // here.
            presenter.images = new ArrayList<>(list);
            result = new ArrayList<>(list);
            if (presenter.type == 0 || presenter.type == 2 || result.size() > 0) {
                presenter.showMultiActionGuide();
            }
        }
        return result;
    }
}
