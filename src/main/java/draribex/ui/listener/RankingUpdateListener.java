/*
 * Completion callback for the ranking update. It does not act on success or failure.
 */
package draribex.ui.listener;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

public class RankingUpdateListener extends UpdateListener {
    public RankingUpdateListener(RankingQueryListener rankingQueryListener) {
    }

    @Override
    public void done(BmobException e) {

    }
}
