// Stand-in for the Bmob SDK (cn.bmob.v3), written for this project: see stubs/cn/bmob/v3/BmobStore.java.
package cn.bmob.v3;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;
import cn.bmob.v3.listener.UpdateListener;

/**
 * SMS codes without SMS: requestSMSCode records a 6-digit code for the number in the table
 * _SmsCode (a test reads it there, e.g. with new BmobQuery&lt;&gt;("_SmsCode").findObjectsByTable),
 * and verifySmsCode accepts that code once.
 */
public class BmobSMS {

    private BmobSMS() {
    }

    /** done gets the smsId (the row's number in _SmsCode). */
    public static void requestSMSCode(String phone, String template, final QueryListener<Integer> listener) {
        Integer smsId = null;
        BmobException error = null;
        try {
            if (phone == null || phone.isEmpty()) {
                throw new BmobException(9018, "参数不能为空");
            }
            synchronized (BmobStore.class) {
                JSONObject data = BmobStore.read();
                JSONArray rows = BmobStore.table(data, "_SmsCode");
                removePhone(rows, phone);
                // The stub makes the code here and only stores it. In the Bmob SDK, the Bmob cloud
                // creates the code and sends it to the phone by SMS.
                String code = String.valueOf(100000 + new java.security.SecureRandom().nextInt(900000));
                smsId = rows.length() + 1;
                rows.put(new JSONObject().put("smsId", smsId).put("mobilePhoneNumber", phone).put("code", code)
                        .put("createdAt", BmobStore.now()));
                BmobStore.write(data);
            }
        } catch (BmobException e) {
            error = e;
        } catch (JSONException e) {
            error = new BmobException(9015, e.getMessage());
        }
        final Integer id = smsId;
        final BmobException e = error;
        BmobStore.post(new Runnable() {
            @Override
            public void run() {
                listener.done(id, e);
            }
        });
    }

    /** Succeeds only with the last code recorded for that number (207 otherwise); the code is then used up. */
    public static void verifySmsCode(String phone, String code, UpdateListener listener) {
        BmobException error = null;
        try {
            synchronized (BmobStore.class) {
                JSONObject data = BmobStore.read();
                JSONArray rows = BmobStore.table(data, "_SmsCode");
                boolean found = false;
                for (int i = 0; i < rows.length() && !found; i++) {
                    JSONObject row = rows.optJSONObject(i);
                    found = row != null && phone != null && code != null
                            && phone.equals(row.optString("mobilePhoneNumber")) && code.equals(row.optString("code"));
                }
                if (!found) {
                    throw new BmobException(207, "code error:" + code + ".");
                }
                removePhone(rows, phone);
                BmobStore.write(data);
            }
        } catch (BmobException e) {
            error = e;
        }
        BmobObject.deliver(listener, error);
    }

    private static void removePhone(JSONArray rows, String phone) {
        for (int i = rows.length() - 1; i >= 0; i--) {
            JSONObject row = rows.optJSONObject(i);
            if (row != null && phone.equals(row.optString("mobilePhoneNumber"))) {
                rows.remove(i);
            }
        }
    }
}
