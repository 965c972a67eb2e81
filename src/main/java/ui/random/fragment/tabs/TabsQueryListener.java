/*
 * Receives the Bmob query result for tabs. Only when the query succeeded with a non-empty list
 * does it save that list to the cache file, on a new thread.
 */
package ui.random.fragment.tabs;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.tab.phoneWrapper.model.bean.CoolWraperTab;

import java.util.List;

public final class TabsQueryListener extends FindListener<CoolWraperTab> {
    @Override public void done(List<CoolWraperTab> list, BmobException e) {
        if (e == null) {
            if (list != null && !list.isEmpty()) {
                new Thread(new TabsSaveTask(this,list)).start();
            }
        }
    }
}
