/*
 * Callback for a Bmob update of an image's ranking that only logs. A null exception means success
 * and gets a fixed success line; otherwise the exception's message is appended to a failure line.
 */
package app.search.image.query;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.jude.utils.JUtils;

public class HeatUpdateListener extends UpdateListener {
    public HeatUpdateListener(ImageSaver saver) {
    }

    @Override
    public void done(BmobException e) {
        if (e == null) {
            JUtils.Log("更新图片热度： success");
        } else {
            JUtils.Log(new StringBuilder().append("更新图片热度： failure: ")
                    .append(e.getMessage())
                    .toString());
        }
    }
}
