/*
 * Logs whether a new image record was saved to Bmob, treating a null exception as success. On
 * failure the returned result string is appended to the log line.
 */
package app.search.image.query;

import android.content.Context;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.jude.utils.JUtils;

public class ImageSaveListener extends SaveListener<String> {
    /**
     * ImageSaver that issued the save, giving access to its context.
     */
    public final ImageSaver saver;

    public ImageSaveListener(ImageSaver saver) {
        this.saver = saver;
    }

    @Override
    public void done(String result, BmobException e) {
        if (e == null) {
            JUtils.Log("采集图片： success");
            Context context = saver.context;
        } else {
            JUtils.Log("采集图片： failure：" + result);
            Context context = saver.context;
        }
    }
}
