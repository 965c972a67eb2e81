/*
 * Shows a short toast for the outcome of a verification-code request; the Integer result is not
 * used.
 */
package app.pay.account;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import app.statusbar2.AppUtils;
import app.account.share.ResourceIds2;

public class VerificationCodeListener extends QueryListener<Integer> {

    public VerificationCodeListener(VipModel vipModel) {
    }

    @Override
    public void done(Integer integer, BmobException e) {
        if (e == null) {
            AppUtils.showShortToast(ResourceIds2.vip_verification_code_success);
        } else if (e.getErrorCode() == 10010) {
            AppUtils.showShortToast(ResourceIds2.vip_verification_code_limit);
        } else {
            AppUtils.showShortToast(ResourceIds2.vip_verification_code_failed);
        }
    }
}
