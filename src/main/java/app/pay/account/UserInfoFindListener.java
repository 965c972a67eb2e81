/*
 * Handles a Bmob lookup of user records. On success, the first record becomes the model's user
 * info, while a failure is only logged and its stack trace printed.
 */
package app.pay.account;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.common.s.api.bean.UserInfo;

import app.statusbar2.Logger;
import app.util.AppUtils2;

import java.util.List;

public class UserInfoFindListener extends FindListener<UserInfo> {
    public final VipModel model;

    public UserInfoFindListener(VipModel model) {
        this.model = model;
    }

    @Override
    public void done(List<UserInfo> infos, BmobException e) {
        if (e != null) {
            Logger.error("VipModel", new StringBuilder().append("get user info from server failed : ").append(e.getMessage()).toString());
            e.printStackTrace();
        } else if (!AppUtils2.isEmpty(infos)) {
            model.setUserInfo(infos.get(0));
        }
    }
}
