/*
 * Save callback that only writes a log line, adding the Bmob error message on failure; its
 * constructor ignores the BoardTipRanker it is given.
 */
package app.board.tip;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.jude.utils.JUtils;

public class ReportSaveListener extends SaveListener<String> {

    public ReportSaveListener(BoardTipRanker boardTipRanker) {
    }

    @Override
    public void done(String objectId, BmobException e) {
        if (e == null) {
            JUtils.Log("doOnNext：save success");
        } else {
            JUtils.Log("doOnNext：save failure：" + e.getMessage());
        }
    }
}
