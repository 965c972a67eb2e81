/*
 * Rx callback that stores the last image's publish time, converted to a timestamp string, as the
 * wallpaper presenter's keyword.
 */
package app.evnotix.wrapper;

import com.syravia.android.searchpicturetool.model.bean.EvnoTixWrapperResult;
import com.syravia.android.searchpicturetool.tab.evnotixWrapper.EvnoTixWrapperFragmentPresenter;

import java.text.ParseException;
import java.util.List;

import app.util.AppUtils;
import rx.functions.Action1;

public class DateCallback implements Action1<List<EvnoTixWrapperResult.Data.Image>> {

    public DateCallback(EvnoTixWrapperFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public final EvnoTixWrapperFragmentPresenter presenter;

    @Override
    public void call(List<EvnoTixWrapperResult.Data.Image> images) {
        try {
            // The list must be non-empty because the last element is read; an unparsable date sets
            // the keyword to "0" instead.
            presenter.keyword = AppUtils.dateToTimestamp(images.get(images.size() - 1).getPubTime());
        } catch (ParseException e) {
            presenter.keyword = "0";
        }
    }
}
