package app.plugin.collect;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

/**
 * Update listener whose constructor argument is not kept.
 */
public class UpdateCallback extends UpdateListener {
    public UpdateCallback(RankingIncrementListener rankingIncrementListener) {
    }

    // The result of the ranking update is ignored
    @Override
    public void done(BmobException e) {
    }
}
