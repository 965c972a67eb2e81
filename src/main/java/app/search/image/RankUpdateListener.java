package app.search.image;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import app.common.config.AppConfig;
import app.support.helper.shared.MessageBuilder;

/**
 * Only logs the outcome of a ranking update; the task argument is not kept.
 */
public class RankUpdateListener extends UpdateListener {

    public RankUpdateListener(RankIncrementTask rankIncrementTask) {
    }

    @Override
    public void done(BmobException e) {
        if (e == null) {
            AppConfig.log("更新图片热度：success");
        } else {
            AppConfig.log(MessageBuilder.newBuilder("更新图片热度：failure: ")
                    .append(e.getMessage()).toString());
        }
    }
}
