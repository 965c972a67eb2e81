package app.search.image.query;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import app.base.config.AppConfig;

/**
 * Update callback for a reported image that only logs the outcome. The constructor argument is
 * ignored.
 */
public class UpdateReportListener extends UpdateListener {

    public UpdateReportListener(ReportImageAction reportImageAction) {

    }

    @Override
    public void done(BmobException e) {
        if (e == null) {
            AppConfig.log("doOnNext：update success");
        } else {
            AppConfig.log("doOnNext：update failure: " + e.getMessage());
        }
    }
}
