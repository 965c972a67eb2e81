/*
 * Rx action that advances the presenter's shared page counter by one for each emitted album list,
 * whatever the list holds.
 */
package app.tab.dili.callback;

import com.syravia.android.searchpicturetool.model.bean.GuoJiaDiLi;
import com.syravia.android.searchpicturetool.tab.dili.GuoJiaDiLiFragmentPresenter;

import java.util.List;

/**
 *  获取国家地理列表数据 - 更新页
 */
public class DiLiPageIncrementCallback implements rx.functions.Action1 {
    public final GuoJiaDiLiFragmentPresenter presenter;

    public DiLiPageIncrementCallback(GuoJiaDiLiFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object data) {
        List<GuoJiaDiLi.Album> list = (List<GuoJiaDiLi.Album>) data;
        // Together with DiLiStateCallback, which sets page to 2, these are the only writes to page
        // in these callbacks.
        presenter.page++;
    }
}
