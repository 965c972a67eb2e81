/*
 * Rx side-effect action that adds one to the presenter's page counter each time a list is emitted,
 * so the next load-more asks for the following page.
 */
package app.lorbedex;

import com.syravia.android.searchpicturetool.model.bean.LorbedexResult;
import com.syravia.android.searchpicturetool.tab.lorbedex.LorbedexImgListPresenter;

import java.util.List;

/**
 * 描述：加载更多后页码加一
 */
public class LorbedexCounterConsumer implements rx.functions.Action1 {
    public final LorbedexImgListPresenter presenter;
    public LorbedexCounterConsumer(LorbedexImgListPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void call(Object obj) {
        List<LorbedexResult.LorbedexImg> list = (List<LorbedexResult.LorbedexImg>) obj;
        presenter.page++;
    }
}
