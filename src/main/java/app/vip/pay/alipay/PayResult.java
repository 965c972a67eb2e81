/*
 * Wraps the map from a payment call into three string fields, with the "memo" entry stored as
 * message.
 */
package app.vip.pay.alipay;

import java.util.Map;

/**
 * The result Alipay's payV2 returns: its "resultStatus" ("9000" = paid), "result" and "memo" entries.
 */
public class PayResult {
    public String resultStatus;
    public String result;
    public String message;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null rather than throwing; a missing key likewise
        // leaves its field null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        message = rawResult.get("memo");
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + message + "};result={" + result + "}";
    }
}
