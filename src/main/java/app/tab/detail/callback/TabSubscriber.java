/*
 * Receives the tab list from an Rx stream, shows it with three fixed tabs added, ends loading,
 * then starts a Bmob query whose results go to TabsQueryListener.
 */
package app.tab.detail.callback;

import cn.bmob.v3.BmobQuery;

import com.syravia.android.searchpicturetool.tab.detail.TabActivityPresenter;
import com.syravia.android.searchpicturetool.tab.phoneWrapper.model.bean.CoolWraperTab;

import java.util.List;

import ui.random.fragment.tabs.TabsQueryListener;
import rx.Subscriber;

/**
 * 请求标签结果
 */
public class TabSubscriber extends Subscriber {
    public final TabActivityPresenter presenter;

    public TabSubscriber(TabActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // finishLoading runs on both the error and the success path.
        presenter.finishLoading();
    }

    @Override
    public void onNext(Object objects) {
        List<CoolWraperTab> coolWraperTabList = (List<CoolWraperTab>) objects;
        // Each insert goes at index 4, so the three tabs end in reverse order of insertion:
        // [A,B,C,D,E] becomes [A,B,C,D,third,second,first,E]. A list shorter than four items
        // throws IndexOutOfBoundsException, and the list must be modifiable.
        coolWraperTabList.add(4,new CoolWraperTab("2K壁纸"));
        coolWraperTabList.add(4,new CoolWraperTab("全面屏"));
        coolWraperTabList.add(4,new CoolWraperTab("高清壁纸"));
        presenter.tabView.setTabs(coolWraperTabList);
        presenter.finishLoading();
        //更新标签
        BmobQuery<CoolWraperTab> query = new BmobQuery<CoolWraperTab>(null);
        // The query sorts by the order column and is capped at 500 rows.
        query.order("order");
        query.setLimit(500);
        query.findObjects(new TabsQueryListener());
    }

}
