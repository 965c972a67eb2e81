/*
 * Completion listener for the ranking update; done returns without acting on either success or a
 * BmobException.
 */
package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

public class CoverRankUpdateListener extends UpdateListener {
    public CoverRankUpdateListener(CoverRankFindListener listener) {
    }

    @Override
    public void done(BmobException e) {}
}
