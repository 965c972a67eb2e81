package com.syravia.android.searchpicturetool.model.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import cn.bmob.v3.Bmob;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The app's Account user signs up through the Bmob stand-in; a wrong password does not log it in. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

    private final BmobException[] error = new BmobException[1];

    private final SaveListener<Account> result = new SaveListener<Account>() {
        @Override
        public void done(Account user, BmobException e) {
            error[0] = e;
        }
    };

    @Test
    public void wrongPasswordFailsRightOneLogsIn() {
        Bmob.initialize(RuntimeEnvironment.getApplication(), "test");
        Account account = new Account();
        account.setUsername("13800000000");
        account.setPassword("right-password");
        account.setNickNmae("nick");
        account.signUp(result);
        ShadowLooper.idleMainLooper();
        assertNull(error[0]);
        BmobUser.logOut();

        Account wrong = new Account();
        wrong.setUsername("13800000000");
        wrong.setPassword("wrong-password");
        wrong.login(result);
        ShadowLooper.idleMainLooper();
        assertNotNull(error[0]);
        assertEquals(101, error[0].getErrorCode());
        assertNull(BmobUser.getCurrentUser(Account.class));

        Account right = new Account();
        right.setUsername("13800000000");
        right.setPassword("right-password");
        right.login(result);
        ShadowLooper.idleMainLooper();
        assertNull(error[0]);
        Account current = BmobUser.getCurrentUser(Account.class);
        assertEquals("nick", current.getNickNmae());
        assertFalse(current.isVip());
    }
}
