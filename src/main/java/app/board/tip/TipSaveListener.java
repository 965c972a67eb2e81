package app.board.tip;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import core.util.AppConfig;

/**
 * Only logs the save result; it does not retry and does not notify anyone.
 */
public class TipSaveListener extends SaveListener<String> {

    public TipSaveListener(ReportTipHandler reportTipHandler) {
    }

    @Override
    public void done(String objectId, BmobException e) {
        if (e == null) {
            AppConfig.log("doOnNext：save success");
        } else {
            AppConfig.log("doOnNext：save failure: " + e.getMessage());
        }
    }
}
