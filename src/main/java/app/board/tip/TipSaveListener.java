/*
 * Save callback that ReportTipHandler passes to save; it logs success or the Bmob error message
 * and ignores its constructor argument.
 */
package app.board.tip;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.jude.utils.JUtils;

public class TipSaveListener extends SaveListener<String> {

    public TipSaveListener(ReportTipHandler reportTipHandler) {
    }

    @Override
    public void done(String objectId, BmobException e) {
        if (e == null) {
            JUtils.Log("doOnNext：save success");
        } else {
            JUtils.Log("doOnNext：save failure: " + e.getMessage());
        }
    }
}
