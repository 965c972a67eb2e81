/*
 * Update callback that ReportTipHandler passes to update; it writes a success log or the failure
 * message and keeps nothing from its constructor argument.
 */
package app.board.tip;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.jude.utils.JUtils;

public class TipUpdateListener extends UpdateListener {

    public TipUpdateListener(ReportTipHandler reportTipHandler) {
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
