/*
 * Rx side-effect action for a first load that logs the current thread, sets the page counter, and
 * hands the list to an ItemsLoader on a new thread, so the file write does not block the stream.
 */
package app.lorbedex;

import com.syravia.android.searchpicturetool.model.bean.LorbedexResult;
import com.syravia.android.searchpicturetool.tab.lorbedex.LorbedexImgListPresenter;

import java.util.List;

import com.jude.utils.JUtils;

/**
 * 描述：首次加载数据后重置页码，并在子线程中处理图片列表
 */
public class LorbedexLoadConsumer implements rx.functions.Action1 {
    public final LorbedexImgListPresenter presenter;
    public LorbedexLoadConsumer(LorbedexImgListPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void call(Object obj) {
        List<LorbedexResult.LorbedexImg> list = (List<LorbedexResult.LorbedexImg>) obj;
        JUtils.Log("doOnNext Thread: " + Thread.currentThread().getName());
        // Resets the counter to 2 so that later increments in LorbedexCounterConsumer continue
        // from here.
        presenter.page=2;
        new Thread(new ItemsLoader(this,list)).start();
    }
}
