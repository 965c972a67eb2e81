/*
 * Turns a UserInfo lookup into an ApiCallback result: an empty list or an exception reports
 * onError, while a non-empty list reports onSuccess with null.
 */
package app.pay.account;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.common.s.api.bean.UserInfo;

import java.util.List;

import app.util.AppUtils2;
import app.net.ApiCallback;

public class AccountCheckListener extends FindListener<UserInfo> {

    public final ApiCallback callback;

    public AccountCheckListener(VipModel model, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void done(List list, BmobException e) {
        if (AppUtils2.isEmpty(list) || e != null) {
            if (callback != null) {
                // When e is null (the list was empty), the code passed is 0 and the fixed
                // not-found text is offered as the fallback message.
                callback.onError(e != null ? e.getErrorCode() : 0, AppUtils2.getErrorMessageOr(e, "该账号不存在"));
            }
        } else if (callback != null) {
            callback.onSuccess(null);
        }
    }
}
