/*
 * Rx mapper for a further page of pins. It records the last pin's id on the presenter, appends the
 * batch to the presenter's image list, and emits a separate copy of the batch downstream.
 */
package app.huaban.search.view;

import com.syravia.android.searchpicturetool.model.bean.PinResult;
import com.syravia.android.searchpicturetool.tab.huaban.HuabanImgListPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class ImgListAppendMapper implements Func1 {

    public final HuabanImgListPresenter presenter;

    public ImgListAppendMapper(final HuabanImgListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call(final Object result) {
        List<PinResult.Data> data = (List<PinResult.Data>) result;
        List<PinResult.Data> validImages;
        if (data != null && data.size() != 0) {
            // Only the last item is used, e.g. a page whose pin ids end in 12 stores 12.
            HuabanImgListPresenter.setLastId(presenter, data.get(data.size() - 1).getPinId());
            presenter.images.addAll(data);
            validImages = new ArrayList<>(data);
        }
        else {
            // A null or empty page leaves the stored id and the list unchanged and emits an empty
            // list.
            validImages = new ArrayList<>();
        }
        return validImages;
    }
}
