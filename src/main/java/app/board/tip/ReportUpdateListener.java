package app.board.tip;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import core.util.AppConfig;
import common.ui.helper.MessageBuilder;

/**
 * Logs the update result; both done overloads behave the same.
 */
public class ReportUpdateListener extends UpdateListener {

    public ReportUpdateListener(BoardTipRanker boardTipRanker) {
    }

    @Override
    public void done(Object response) {
        // A response that is not a BmobException makes this cast throw.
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
