/*
 * Answers the sign-in question by asking the VipApi service, which ServiceLoader looks up afresh
 * on each call.
 */
package common.helper;

import app.service.ServiceLoader;
import vip.api.VipApi;

public class MessageBuilder {

    /**
     * Whether a user is signed in to the VIP account service.
     */
    public static boolean isLoggedIn() {
        return ServiceLoader.getService(VipApi.class).isLoggedIn();
    }
}
