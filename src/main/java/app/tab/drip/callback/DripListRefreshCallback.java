/*
 * Rx action for a refreshed DripResult list. Like DripListLoadCallback, it only calls
 * DripListPresenter.nextPage with its presenter and does not read the list.
 */
package app.tab.drip.callback;

import com.syravia.android.searchpicturetool.model.bean.DripResult;
import com.syravia.android.searchpicturetool.tab.drip.DripListPresenter;

import java.util.List;

/** 点滴列表 ，获取结果回调 */
public class DripListRefreshCallback implements rx.functions.Action1 {
    public final DripListPresenter presenter;

    public DripListRefreshCallback(DripListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object data) {
        List<DripResult> results = (List<DripResult>) data;
        DripListPresenter.nextPage(presenter);
    }
}
