/*
 * After an earlier request succeeds, this writes the new phone number into a copy of the model's
 * user info, as both username and mobile number. It stamps the copy with the model's current time
 * and saves it by object id. Errors go straight to the caller's callback.
 */
package app.pay.account;

import com.syravia.common.s.api.bean.UserInfo;

import app.net.ApiCallback;

public class PhoneNumberUpdateCallback implements ApiCallback {
    public final VipModel model;

    public final String phoneNumber;

    public final ApiCallback callback;

    public PhoneNumberUpdateCallback(VipModel model, String phoneNumber, ApiCallback callback) {
        this.model = model;
        this.phoneNumber = phoneNumber;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        // Edits a clone instead of model.userInfo itself, and UpdateUserListener receives both
        // this object and the clone.
        UserInfo cloneInfo = model.userInfo.clone();
        cloneInfo.setUsername(phoneNumber);
        cloneInfo.setMobilePhoneNumber(phoneNumber);
        cloneInfo.setModifyPhoneTime(model.currentTime);
        cloneInfo.update(cloneInfo.getObjectId(), new UpdateUserListener(this, cloneInfo));
    }

    @Override
    public void onError(int error, String message) {
        if (callback != null) {
            callback.onError(error, message);
        }
    }
}
