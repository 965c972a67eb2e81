/*
 * Logs whether a ranking update succeeded, with the Bmob error message on failure; the constructor
 * argument is ignored.
 */
package app.search.image;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.jude.utils.JUtils;

public class RankUpdateListener extends UpdateListener {

    public RankUpdateListener(RankIncrementTask rankIncrementTask) {
    }

    @Override
    public void done(BmobException e) {
        if (e == null) {
            JUtils.Log("更新图片热度：success");
        } else {
            JUtils.Log(new StringBuilder().append("更新图片热度：failure: ")
                    .append(e.getMessage()).toString());
        }
    }
}
