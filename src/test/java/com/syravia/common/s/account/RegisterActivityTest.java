/*
 * Walks the SMS registration flow of RegisterActivity against the Bmob classes the test runs with.
 * Clicking send stores a code in the _SmsCode table, and the test reads that code back with a
 * table query. It then enters the code and a password and clicks register. Each step posts work to
 * the main looper, so the test idles it between steps. The result checks the current Bmob user,
 * VipModel's login state and the result code the activity finishes with.
 */
package com.syravia.common.s.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import com.syravia.common.s.api.bean.UserInfo;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.account.share.ResourceIds;
import app.pay.account.VipModel;

/** Request an SMS code on the register screen, register with it, and end logged in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void registerWithSmsCodeLogsIn() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        activity.phoneNumInput.setText("13800138000");
        activity.findViewById(ResourceIds.send_verification_code).performClick();
        // Idling twice also runs work that the first pass posts, so the code is stored before the
        // table is queried.
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper();

        // One-element array so the anonymous listener can hand the rows to the test after the
        // looper is idled.
        final JSONArray[] codes = new JSONArray[1];
        new BmobQuery<>("_SmsCode").findObjectsByTable(new QueryListener<JSONArray>() {
            @Override
            public void done(JSONArray rows, BmobException e) {
                codes[0] = rows;
            }
        });
        ShadowLooper.idleMainLooper();
        // Exactly one stored code is expected, so the row at index 0 is the one just sent.
        assertEquals(1, codes[0].length());
        String code = codes[0].optJSONObject(0).optString("code");

        activity.verificationCodeInput.setText(code);
        activity.passwordInput.setText("secret123");
        activity.findViewById(ResourceIds.register).performClick();
        ShadowLooper.idleMainLooper();
        // Registration posts follow-up work, as sending did, so the looper is again idled twice
        // before the login state is read.
        ShadowLooper.idleMainLooper();

        UserInfo current = BmobUser.getCurrentUser(UserInfo.class);
        assertNotNull(current);
        assertEquals("13800138000", current.getUsername());
        assertEquals("13800138000", current.getMobilePhoneNumber());
        assertTrue(VipModel.getInstance().isLoggedIn());
        assertEquals(103, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
