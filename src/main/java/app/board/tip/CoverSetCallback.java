/*
 * Runs one page of the BoardTip list query when an Observable is subscribed, skipping heavily
 * reported tips, newest update first, and hands results to the subscriber through
 * BoardListFindListener.
 */
package app.board.tip;

import android.text.TextUtils;

import cn.bmob.v3.BmobQuery;

import com.jude.utils.JUtils;

public final class CoverSetCallback implements rx.Observable.OnSubscribe {
    public final int limit;
    public final int page;

    public CoverSetCallback(int limit, int page) {
        this.limit = limit;
        this.page = page;

    }

    @Override
    public void call(Object o) {
        rx.Subscriber emitter = (rx.Subscriber) o;
        BmobQuery bmobQuery = new BmobQuery(null);
        bmobQuery.setLimit(limit);
        // Pages are 1-based: page 3 with limit 20 skips 40 rows.
        bmobQuery.setSkip((page - 1) * limit);
        int report_effect_count = 2;
        if (!TextUtils.isEmpty(JUtils.getSharedPreference().getString("ORANGE_REPORT_EFFECT_COUNT", null))) {
            try {
                report_effect_count = Integer.parseInt(JUtils.getSharedPreference().getString("ORANGE_REPORT_EFFECT_COUNT", "2"));
            } catch (Exception ignored) {
            }
        }
        // Only tips with reportCount below the threshold are listed; with the default 2, a tip
        // reported twice is hidden.
        bmobQuery.addWhereLessThan("reportCount", report_effect_count);
        bmobQuery.order("-updatedAt");
        bmobQuery.findObjects(new BoardListFindListener(this, emitter));
    }
}
