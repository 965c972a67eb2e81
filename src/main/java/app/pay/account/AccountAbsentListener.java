/*
 * Turns a Bmob account lookup into a yes/no answer where finding nothing is success. Any exception
 * or any returned row goes to the ApiCallback's onError, and only an error-free empty result
 * reaches onSuccess(null).
 */
package app.pay.account;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.common.s.api.bean.UserInfo;

import java.util.List;

import app.util.AppUtils2;
import app.net.ApiCallback;

/**
 * Reports success only when the lookup returned no account (the opposite of AccountCheckListener).
 */
public class AccountAbsentListener extends FindListener<UserInfo> {

    public final ApiCallback callback;

    /**
     * The model argument is not kept; only the callback is stored, and it may be null.
     */
    public AccountAbsentListener(VipModel model, ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void done(List list, BmobException e) {
        if (!AppUtils2.isEmpty(list) || e != null) {
            if (callback != null) {
                // A found account with no exception is reported with code 202 and the default
                // "该手机号已注册" message.
                callback.onError(e != null ? e.getErrorCode() : 202, AppUtils2.getErrorMessageOr(e, "该手机号已注册"));
            }
        } else if (callback != null) {
            callback.onSuccess(null);
        }
    }
}
