/*
 * Logs whether the save that ReportImageAction starts for an image with ranking 0 succeeded,
 * adding the exception message on failure. The constructor argument is not kept.
 */
package app.search.image.query;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.jude.utils.JUtils;

public class SaveReportListener extends SaveListener<String> {

    public SaveReportListener(ReportImageAction reportImageAction) {

    }

    @Override
    public void done(String s, BmobException e) {
        if (e == null) {
            JUtils.Log("doOnNext：save success");
        } else {
            JUtils.Log("doOnNext：save failure：" + e.getMessage());
        }
    }
}
