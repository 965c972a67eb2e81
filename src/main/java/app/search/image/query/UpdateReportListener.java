/*
 * Logs whether the update that ReportImageAction starts for an image with non-zero ranking
 * succeeded, adding the exception message on failure. The constructor argument is not kept.
 */
package app.search.image.query;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.jude.utils.JUtils;

public class UpdateReportListener extends UpdateListener {

    public UpdateReportListener(ReportImageAction reportImageAction) {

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
