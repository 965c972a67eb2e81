package app.board.tip;

import android.text.TextUtils;

import cn.bmob.v3.BmobQuery;

import app.common.config.AppConfig;

public final class CoverSetCallback implements u5d9.u2c6_2.u2bb_2 {
    public final int limit;
    public final int page;

    public CoverSetCallback(int limit, int page) {
        this.limit = limit;
        this.page = page;

    }

    @Override
    public void ʻ(Object o) {
        u5d9.u2d1_2 emitter = (u5d9.u2d1_2) o;
        BmobQuery bmobQuery = new BmobQuery(null);
        bmobQuery.setLimit(limit);
        // Page numbers start at 1, e.g. page 3 with limit 20 skips 40 rows.
        bmobQuery.setSkip((page - 1) * limit);
        int report_effect_count = 2;
        // An unset or unparsable threshold stays 2.
        if (!TextUtils.isEmpty(AppConfig.preferences().getString("ORANGE_REPORT_EFFECT_COUNT", null))) {
            try {
                report_effect_count = Integer.parseInt(AppConfig.preferences().getString("ORANGE_REPORT_EFFECT_COUNT", "2"));
            } catch (Exception ignored) {
            }
        }
        // Tips reported this many times or more are left out of the list.
        bmobQuery.addWhereLessThan("reportCount", report_effect_count);
        // Newest updated tips come first.
        bmobQuery.order("-updatedAt");
        bmobQuery.findObjects(new BoardListFindListener(this, emitter));
    }
}
