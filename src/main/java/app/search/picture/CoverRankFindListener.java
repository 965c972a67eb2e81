/*
 * Bumps the "ranking" counter on the first cover a query returns and saves it through
 * CoverRankUpdateListener; query errors and empty results are passed over silently.
 */
package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.model.bean.NewCover;

import java.util.List;

import app.util.AppUtils2;

/**
 * 图片Ranking字段自增长
 */
public final class CoverRankFindListener extends FindListener<NewCover> {

    @Override
    public void done(List<NewCover> list, BmobException e) {
        if (e == null && !AppUtils2.isEmpty(list)) {
            // Only index 0 is changed, even when the query matches several covers.
            list.get(0).increment("ranking");
            list.get(0).update(new CoverRankUpdateListener(this));
        }
    }
}
