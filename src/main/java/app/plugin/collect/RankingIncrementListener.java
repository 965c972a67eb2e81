/*
 * After a plugin is fetched, raises its ranking by one and saves it back; a failed fetch changes
 * nothing.
 */
package app.plugin.collect;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;

public final class RankingIncrementListener extends QueryListener<NewSmallPlugin> {
    @Override
    public void done(NewSmallPlugin obj, BmobException e) {
        NewSmallPlugin newSmallPlugin = (NewSmallPlugin) obj;
        if (e == null) {
            newSmallPlugin.setRanking(newSmallPlugin.getRanking() + 1);
            // The save result goes to UpdateCallback, which ignores it.
            newSmallPlugin.update(new UpdateCallback(this));
        }
    }
}
