/*
 * Logs the outcome of saving a reported image that had no ranking yet: a success line, or the Bmob
 * error message on failure.
 */
package app.search.image;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.jude.utils.JUtils;

public class SaveReportListener extends SaveListener<String> {
    public SaveReportListener(ReportCountSubscriber reportCountSubscriber) {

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
