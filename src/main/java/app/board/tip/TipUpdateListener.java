package app.board.tip;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import core.util.AppConfig;
import common.ui.helper.MessageBuilder;

/**
 * Logs update results; both done overloads behave the same.
 */
public class TipUpdateListener extends UpdateListener {

    public TipUpdateListener(ReportTipHandler reportTipHandler) {
    }

    @Override
    public void done(Object response) {
        // The response must be a BmobException or null, otherwise the cast throws.
        BmobException e = (BmobException) response;
        if (e == null) {
            AppConfig.log("doOnNext：update success");
        } else {
            AppConfig.log(MessageBuilder.createBuilder("doOnNext：update failure: ").append(e.getMessage()).toString());
        }

    }

    @Override
    public void done(BmobException e) {
        if (e == null) {
            AppConfig.log("doOnNext：update success");
        } else {
            AppConfig.log(MessageBuilder.createBuilder("doOnNext：update failure: ").append(e.getMessage()).toString());
        }
    }
}
