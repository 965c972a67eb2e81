/*
 * Picks one DevoteCardCover at random from a query result and passes its imageUrl to the
 * ApiCallback, or reports an error when the query failed or found nothing.
 */
package app.pay.account;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.common.s.model.bean.DevoteCardCover;

import java.util.List;
import java.util.Random;

import app.util.AppUtils2;
import app.net.ApiCallback;

public class DevoteCoverListener extends FindListener<DevoteCardCover> {

    public final ApiCallback callback;

    public DevoteCoverListener(VipModel model, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void done(List list, BmobException e) {
        if (e != null || AppUtils2.isEmpty(list)) {
            callback.onError(e != null ? e.getErrorCode() : 0, "未知错误");
        } else {
            int size = list.size();
            // nextInt(size) yields 0 to size-1, so with 5 covers each index 0 to 4 is equally
            // likely. The size is at least 1 here because empty lists took the error path.
            int random = new Random().nextInt(size);
            DevoteCardCover cover = (DevoteCardCover) list.get(random);
            callback.onSuccess(cover.imageUrl);
        }
    }
}
