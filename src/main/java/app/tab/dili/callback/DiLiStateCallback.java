/*
 * Rx action that sets the presenter's page counter to 2 whenever a list is emitted, whatever the
 * list holds.
 */
package app.tab.dili.callback;

import com.syravia.android.searchpicturetool.model.bean.GuoJiaDiLi;
import com.syravia.android.searchpicturetool.tab.dili.GuoJiaDiLiFragmentPresenter;

import java.util.List;

/**
 * 获取国家地理列表数据 - 状态回调
 */
public class DiLiStateCallback implements rx.functions.Action1 {
    public final GuoJiaDiLiFragmentPresenter presenter;

    public DiLiStateCallback(GuoJiaDiLiFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object data) {
        List<GuoJiaDiLi.Album> list = (List<GuoJiaDiLi.Album>) data;
        //更新页面
        presenter.page = 2;
    }
}
