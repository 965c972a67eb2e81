/*
 * Raises a BoardTip's ranking as an RxJava action: an unranked tip (ranking 0) gets ranking 1 and
 * is saved, while a ranked one is incremented on the server only on a random draw.
 */
package app.board.tip;

import android.content.Context;

import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.model.bean.BoardTip;

import java.util.Random;

import com.jude.utils.JUtils;

/**
 * 更新热门板块tip 排名.
 */
public final class BoardTipRanker implements rx.functions.Action1 {
    public final Context context;

    public BoardTipRanker(Context context) {
        this.context = context;
    }

    @Override
    public void call(Object o) {
        BoardTip boardTip = (BoardTip) o;
        if (boardTip.ranking == 0) {
            //未评分过
            boardTip.ranking = 1;
            boardTip.save(new ReportSaveListener(this));
        } else {
            int hot_board_update_rate = 2;
            try {
                // The rate comes from HOT_BOARD_UPDATE_RATE with default 4, so nextInt returns 0
                // to 3 and the update happens one time in four; 2 is used only if parsing fails.
                hot_board_update_rate = Integer.parseInt(JUtils.getSharedPreference().getString("HOT_BOARD_UPDATE_RATE", "4"));
            } catch (Exception ignored) {
            }
            int nextInt = new Random().nextInt(hot_board_update_rate);
            APP app = APP.instance;
            if (nextInt == 1) {
                //update rank
                boardTip.increment("ranking");
                boardTip.update(new ReportUpdateListener(this));
            }
        }

    }
}
