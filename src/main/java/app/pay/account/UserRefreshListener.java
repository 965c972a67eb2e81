/*
 * Finishes a lookup by objectId; when several rows come back, only the first is kept. setUserInfo
 * also recomputes the model's expired flag against its currentTime. The failure text is the Bmob
 * error message, with "该账号不存在" as the fallback.
 */
package app.pay.account;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.common.s.api.bean.UserInfo;

import java.util.List;

import app.util.AppUtils2;
import vip.api.ResultCallback;

/**
 * Stores the first returned user into the model and reports success; a failed or empty lookup is
 * reported as a failure and leaves the model unchanged.
 */
public class UserRefreshListener extends FindListener<UserInfo> {

    public final VipModel model;
    public final ResultCallback callback;

    public UserRefreshListener(VipModel model, ResultCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void done(List<UserInfo> infos, BmobException e) {
        // An empty list without an exception is still a failure.
        if (e == null && !AppUtils2.isEmpty(infos)) {
            model.setUserInfo(infos.get(0));
            if (callback != null) {
                callback.onSuccess();
            }
        } else if (callback != null) {
            callback.onFailure(AppUtils2.getErrorMessageOr(e, "该账号不存在"));
        }
    }
}
