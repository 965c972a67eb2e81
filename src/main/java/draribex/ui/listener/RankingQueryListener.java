/*
 * Receives a fetched site and, if the fetch succeeded, raises its ranking by one and saves it
 * back. A failed fetch leaves the ranking untouched.
 */
package draribex.ui.listener;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import com.syravia.android.searchpicturetool.drariBex.model.bean.NewDrariBex;

public final class RankingQueryListener extends QueryListener<NewDrariBex> {

    @Override
    public void done(NewDrariBex response, BmobException e) {
        if (e == null) {
            response.setRanking(response.getRanking() + 1);
            response.update(new RankingUpdateListener(this));
        }
    }
}
