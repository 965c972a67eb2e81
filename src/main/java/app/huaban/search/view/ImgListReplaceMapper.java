/*
 * Rx mapper that replaces the presenter's image list with a copy of the incoming pins. It also
 * records the last pin's id through setLastId and emits its own copy of the pins.
 */
package app.huaban.search.view;

import com.syravia.android.searchpicturetool.model.bean.PinResult;
import com.syravia.android.searchpicturetool.tab.huaban.HuabanImgListPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class ImgListReplaceMapper implements Func1 {

    public final HuabanImgListPresenter presenter;

    public ImgListReplaceMapper(final HuabanImgListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call(final Object result) {
        List<PinResult.Data> data = (List<PinResult.Data>) result;
        List<PinResult.Data> validImages;
        if (data != null && data.size() != 0) {
            HuabanImgListPresenter.setLastId(presenter, data.get(data.size() - 1).getPinId());
            // The two copies are separate, so later appends to presenter.images do not change the
            // list already emitted downstream.
            presenter.images = new ArrayList<>(data);
            validImages = new ArrayList<>(data);
        }
        else {
            // Null or empty input keeps the presenter's previous list and last id instead of
            // clearing them.
            validImages = new ArrayList<>();
        }
        return validImages;
    }
}
