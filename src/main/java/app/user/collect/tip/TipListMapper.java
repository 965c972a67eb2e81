/*
 * Rx mapping step for a loaded tip list. A non-empty list shows the collect-tip notice. Its items
 * are copied into a list of Objects. When the fragment sits in MainActivity, one placeholder
 * Object is added after them. The result is also stored as presenter.items.
 */
package app.user.collect.tip;

import com.syravia.android.searchpicturetool.main.MainActivity;
import com.syravia.android.searchpicturetool.model.bean.CollectSearchTip;
import com.syravia.android.searchpicturetool.user.tip.CollectTipFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class TipListMapper implements Func1 {
    public final CollectTipFragmentPresenter presenter;

    public TipListMapper(CollectTipFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call(Object o) {
        ArrayList<CollectSearchTip> list
                = (ArrayList<CollectSearchTip>) o;
        if (list != null && list.size() > 0) {
            presenter.showCollectTipNotice();
        }
        List<Object> objs = new ArrayList<>();
        objs.addAll(list);
        if (presenter.getFragment().getActivity() instanceof MainActivity) {
            if (list.size() > 0) {
                // Added only when there is at least one tip, so an empty list stays empty.
                objs.add(new Object());
            }
        }

        presenter.items = objs;
        return objs;
    }
}
