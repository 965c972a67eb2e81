/*
 * Turns a further page of image results into the list handed on downstream and adds the same
 * results to the presenter's accumulated images list. The returned list is always a new one, and
 * it is empty when the page is null or has no items.
 */
package app.search.holder;

import com.syravia.android.searchpicturetool.model.bean.DuiTangResult;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.tab.duitang.DuiTangImgListPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class DuiTangImgAppendFunc implements Func1<Object, List<NetImage>>{
    public final DuiTangImgListPresenter presenter;

    public DuiTangImgAppendFunc(DuiTangImgListPresenter presenter) {
        this.presenter = presenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<NetImage> call(Object o) {
        // Casting null succeeds, and the null test below short-circuits before size() is called,
        // so a null page never throws here.
        List<DuiTangResult.Data.Result> list = (List<DuiTangResult.Data.Result>) o;
        List<NetImage> result;
        if (o == null || (list.size() == 0)) {
            result = new ArrayList<>();
        } else {
            // Relies on images already set by the first page; an empty or null page adds
            // nothing.
            presenter.images.addAll(list);
            result = new ArrayList<>(list);
        }
        return result;
    }
}
