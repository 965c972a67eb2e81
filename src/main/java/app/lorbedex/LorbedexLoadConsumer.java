package app.lorbedex;

import com.syravia.android.searchpicturetool.model.bean.LorbedexResult;
import com.syravia.android.searchpicturetool.tab.lorbedex.LorbedexImgListPresenter;

import java.util.List;

import app.config.AppConfig;

/**
 * 描述：首次加载数据后重置页码，并在子线程中处理图片列表
 */
public class LorbedexLoadConsumer implements u5d9.u2bd.u2bc_2 {
    public final LorbedexImgListPresenter presenter;
    public LorbedexLoadConsumer(LorbedexImgListPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void ʻ(Object obj) {
        List<LorbedexResult.LorbedexImg> list = (List<LorbedexResult.LorbedexImg>) obj;
        AppConfig.log("doOnNext Thread: " + Thread.currentThread().getName());
        // After a first load or a refresh, the next page to fetch is 2.
        presenter.page=2;
        // Saving is done on a new, untracked thread so it doesn't block the stream; the list is
        // shared with it and not copied.
        new Thread(new ItemsLoader(this,list)).start();
    }
}
