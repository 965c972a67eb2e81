/*
 * Action that records a report on the BoardTip it receives by incrementing reportCount. It then
 * saves the tip when its ranking is 0, after setting ranking to 1, and updates it otherwise.
 */
package app.board.tip;

import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.model.bean.BoardTip;

public final class ReportTipHandler implements rx.functions.Action1 {

    @Override
    public void call(Object data) {
        BoardTip tip = (BoardTip) data;
        APP app = APP.instance;
        tip.increment("reportCount");
        if (tip.ranking == 0L) {
            tip.ranking = 1L;
            tip.save(new TipSaveListener(this));
        } else {
            tip.update(new TipUpdateListener(this));
        }
    }
}
