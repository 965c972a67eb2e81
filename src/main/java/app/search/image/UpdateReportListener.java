/*
 * Logs the outcome of updating an already ranked reported image, with the Bmob error message on
 * failure.
 */
package app.search.image;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.jude.utils.JUtils;

public class UpdateReportListener extends UpdateListener {
    public UpdateReportListener(ReportCountSubscriber reportCountSubscriber) {

    }

    @Override
    public void done(Object o) {
        if (((BmobException) o) == null) {
            JUtils.Log("doOnNext：update success");
        } else {
            JUtils.Log("doOnNext：update failure: " + ((BmobException) o).getMessage());
        }
    }

    @Override
    public void done(BmobException e) {
        if (e == null) {
            JUtils.Log("doOnNext：update success");
        } else {
            JUtils.Log("doOnNext：update failure: " + e.getMessage());
        }
    }
}
