/*
 * Update callback that only logs whether the update succeeded, adding the Bmob error message on
 * failure; the BoardTipRanker constructor argument is discarded.
 */
package app.board.tip;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.jude.utils.JUtils;

public class ReportUpdateListener extends UpdateListener {

    public ReportUpdateListener(BoardTipRanker boardTipRanker) {
    }

    @Override
    public void done(Object response) {
        BmobException e = (BmobException) response;
        if (e == null) {
            JUtils.Log("doOnNext：update success");
        } else {
            JUtils.Log(new StringBuilder().append("doOnNext：update failure: ").append(e.getMessage()).toString());
        }
    }

    @Override
    public void done(BmobException e) {
        if (e == null) {
            JUtils.Log("doOnNext：update success");
        } else {
            JUtils.Log(new StringBuilder().append("doOnNext：update failure: ").append(e.getMessage()).toString());
        }
    }

}
