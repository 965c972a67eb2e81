/*
 * Rx callback for the newest wallpaper list: it saves the list on a background thread, then sets
 * the presenter's keyword from the last image's publish time.
 */
package app.evnotix.wrapper;

import com.syravia.android.searchpicturetool.model.bean.EvnoTixWrapperResult;
import com.syravia.android.searchpicturetool.tab.evnotixWrapper.EvnoTixWrapperFragmentPresenter;

import java.text.ParseException;
import java.util.List;

import app.util.AppUtils;
import rx.functions.Action1;

public class LatestDateCallback implements Action1<List<EvnoTixWrapperResult.Data.Image>> {

    public LatestDateCallback(EvnoTixWrapperFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public final EvnoTixWrapperFragmentPresenter presenter;

    @Override
    public void call(List<EvnoTixWrapperResult.Data.Image> images) {
        // Started first, so the list is saved even when the date parse below fails.
        new Thread(new WrapperListSaveRunnable(this, images)).start();
        try {
            // Needs a non-empty list.
            presenter.keyword = AppUtils.dateToTimestamp(images.get(images.size() - 1).getPubTime());
        } catch (ParseException e) {
            e.printStackTrace();
            presenter.keyword = "0";
        }
    }
}
