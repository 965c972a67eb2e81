/*
 * Stand-in for the Alipay payment SDK (a billing service that no registry serves and that can't be reached
 * here), written for this project from its one caller. It takes no payment: every order comes back unpaid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /**
     * This stub ignores the activity, while the SDK uses it to show its payment screen.
     */
    public PayTask(Activity activity) {
    }

    /** Answers "4000" (payment failed): the order is not paid. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "Alipay is not available");
        result.put("result", "");
        return result;
    }
}
