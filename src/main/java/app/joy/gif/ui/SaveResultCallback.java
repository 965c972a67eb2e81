/*
 * Handles the path string from a cache-and-save call: "-1" shows a generic error; otherwise the
 * holder's loadState picks announcing the saved path (0) or sending the file (1), then resets it
 * to -1.
 */
package app.joy.gif.ui;

import com.jude.utils.JUtils;
import app.util.AppUtils;

import rx.functions.Action1;

/**
 * 保存图片到指定文件夹的回调
 */
public
class SaveResultCallback implements Action1<String> {
    public final JoyImageViewHolder holder;

    public SaveResultCallback(JoyImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void call(String s) {
        if (!s.equals("-1")) {
            if (holder.loadState == 0) {
                JUtils.Toast("图片已保存至：" + s);
            }
            if (holder.loadState == 1) {
                AppUtils.sendLocalImage(s, JoyImageViewHolder.getContext(holder));
            }
        } else {
            JUtils.Toast("未知错误");
        }
        holder.loadState = (-1);
    }
}
