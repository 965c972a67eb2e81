/*
 * Extracts the image results array from a raw response emitted by an Rx stream. It first stores
 * the response's next start offset in the presenter's page field, so the next request continues
 * from that point.
 */
package app.search.holder;

import com.syravia.android.searchpicturetool.model.bean.DuiTangResult;
import com.syravia.android.searchpicturetool.tab.duitang.DuiTangImgListPresenter;

import java.util.List;

import rx.functions.Func1;

public class DuiTangImgLoadFunc implements Func1<Object, DuiTangResult.Data.Result[]>{
    public final DuiTangImgListPresenter presenter;

    public DuiTangImgLoadFunc(DuiTangImgListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public DuiTangResult.Data.Result[] call(Object o) {
        DuiTangResult result = (DuiTangResult) o;
        presenter.page = result.getData().getNextStart();
        return result.getData().getObjectList();
    }
}
