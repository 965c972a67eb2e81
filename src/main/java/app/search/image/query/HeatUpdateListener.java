package app.search.image.query;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import app.util.AppConfig;
import app.util.MessageBuilder;

/**
 * Logs whether a heat increment succeeded; the saver argument is ignored.
 */
public class HeatUpdateListener extends UpdateListener {
    public HeatUpdateListener(ImageSaver saver) {
    }

    @Override
    public void done(BmobException e) {
        if (e == null) {
            AppConfig.log("更新图片热度： success");
        } else {
            AppConfig.log(MessageBuilder.create("更新图片热度： failure: ")
                    .append(e.getMessage())
                    .toString());
        }
    }
}
