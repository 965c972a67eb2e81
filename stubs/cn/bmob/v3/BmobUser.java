// Stand-in for the Bmob SDK (cn.bmob.v3), written for this project: see stubs/cn/bmob/v3/BmobStore.java.
package cn.bmob.v3;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

/**
 * A user of the stored table _User (subclasses' own fields are stored with it). signOrLogin adds a
 * user and logs it in, login checks username and password, the logged-in user stays until logOut
 * (table _CurrentUser). The password is stored as given and never read back into an object.
 */
public class BmobUser extends BmobObject {

    private String username;
    private String password;
    private String mobilePhoneNumber;
    private String sessionToken;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    /** Logs in with this object's username and password; on success this object holds the stored user. */
    public <T> void login(SaveListener<T> listener) {
        BmobException error = null;
        try {
            if (empty(username) || empty(password)) {
                throw new BmobException(108, "username and password required.");
            }
            synchronized (BmobStore.class) {
                JSONObject data = BmobStore.read();
                JSONObject row = byUsername(BmobStore.table(data, "_User"), username);
                if (row == null || !password.equals(row.optString("password", null))) {
                    throw new BmobException(101, "username or password incorrect.");
                }
                BmobObject stored = BmobStore.fromRow(row, getClass());
                for (java.lang.reflect.Field f : BmobStore.fields(getClass())) {
                    f.set(this, f.get(stored));
                }
                setObjectId(stored.getObjectId());
                setCreatedAt(stored.getCreatedAt());
                setUpdatedAt(stored.getUpdatedAt());
                setCurrent(data, getObjectId());
                BmobStore.write(data);
            }
        } catch (BmobException e) {
            error = e;
        } catch (JSONException | IllegalAccessException e) {
            error = new BmobException(9015, e.getMessage());
        }
        deliverSelf(listener, error);
    }

    /** The logged-in user as read from _User, or null when no one is logged in. */
    public static <T> T getCurrentUser(Class<T> userClass) {
        try {
            synchronized (BmobStore.class) {
                JSONObject row = currentRow(BmobStore.read());
                // The stub reads the user row from the store again at each call, so later changes
                // to that row show up. The Bmob SDK instead returns the user it cached locally at
                // login.
                return row == null ? null : BmobStore.fromRow(row, userClass);
            }
        } catch (BmobException e) {
            return null;
        }
    }

    public static void logOut() {
        try {
            synchronized (BmobStore.class) {
                JSONObject data = BmobStore.read();
                data.remove("_CurrentUser");
                BmobStore.write(data);
            }
        } catch (BmobException ignored) {
            // no store: no one is logged in
        }
    }

    /** 211 when no one is logged in, 210 when oldPassword is not the stored one. */
    public static void updateCurrentUserPassword(String oldPassword, String newPassword, UpdateListener listener) {
        BmobException error = null;
        try {
            synchronized (BmobStore.class) {
                JSONObject data = BmobStore.read();
                JSONObject row = currentRow(data);
                if (row == null) {
                    throw new BmobException(211, "用户请先登录，或者用户登录已过期需要重新登录");
                }
                if (oldPassword == null || !oldPassword.equals(row.optString("password", null))) {
                    throw new BmobException(210, "old password incorrect.");
                }
                if (empty(newPassword)) {
                    throw new BmobException(10050, "new password is empty");
                }
                row.put("password", newPassword);
                row.put("updatedAt", BmobStore.now());
                BmobStore.write(data);
            }
        } catch (BmobException e) {
            error = e;
        } catch (JSONException e) {
            error = new BmobException(9015, e.getMessage());
        }
        deliver(listener, error);
    }

    /**
     * With the last SMS code recorded for this object's mobilePhoneNumber (207 otherwise): logs in
     * the user with that number, or else adds one (username defaulting to the number) and logs it in.
     */
    public <T> void signOrLogin(String smsCode, SaveListener<T> listener) {
        BmobException error = null;
        try {
            synchronized (BmobStore.class) {
                JSONObject data = BmobStore.read();
                useSmsCode(data, mobilePhoneNumber, smsCode);
                JSONArray users = BmobStore.table(data, "_User");
                JSONObject row = byField(users, "mobilePhoneNumber", mobilePhoneNumber);
                if (row == null) {
                    if (empty(username)) {
                        username = mobilePhoneNumber;
                    }
                    if (empty(password)) {
                        throw new BmobException(108, "username and password required.");
                    }
                    if (byUsername(users, username) != null) {
                        throw new BmobException(202, "username '" + username + "' already taken.");
                    }
                    sessionToken = BmobStore.randomId(32);
                    insert(data, BmobStore.toRow(this));
                    password = null;
                } else {
                    BmobObject stored = BmobStore.fromRow(row, getClass());
                    for (java.lang.reflect.Field f : BmobStore.fields(getClass())) {
                        f.set(this, f.get(stored));
                    }
                    setObjectId(stored.getObjectId());
                    setCreatedAt(stored.getCreatedAt());
                    setUpdatedAt(stored.getUpdatedAt());
                }
                setCurrent(data, getObjectId());
                BmobStore.write(data);
            }
        } catch (BmobException e) {
            error = e;
        } catch (JSONException | IllegalAccessException e) {
            error = new BmobException(9015, e.getMessage());
        }
        deliverSelf(listener, error);
    }

    /** Sets the password of the user whose mobilePhoneNumber the SMS code was recorded for (207: no such code). */
    public static void resetPasswordBySMSCode(String smsCode, String newPassword, UpdateListener listener) {
        BmobException error = null;
        try {
            synchronized (BmobStore.class) {
                JSONObject data = BmobStore.read();
                JSONObject code = byField(BmobStore.table(data, "_SmsCode"), "code", smsCode);
                if (code == null) {
                    throw new BmobException(207, "code error:" + smsCode + ".");
                }
                String phone = code.optString("mobilePhoneNumber");
                useSmsCode(data, phone, smsCode);
                JSONObject row = byField(BmobStore.table(data, "_User"), "mobilePhoneNumber", phone);
                if (row == null) {
                    throw new BmobException(205, "no user found with mobilePhoneNumber '" + phone + "'.");
                }
                if (empty(newPassword)) {
                    throw new BmobException(10050, "new password is empty");
                }
                row.put("password", newPassword);
                row.put("updatedAt", BmobStore.now());
                BmobStore.write(data);
            }
        } catch (BmobException e) {
            error = e;
        } catch (JSONException e) {
            error = new BmobException(9015, e.getMessage());
        }
        deliver(listener, error);
    }

    // ---- for the stand-in ----

    private static JSONObject byField(JSONArray rows, String field, String value) {
        for (int i = 0; value != null && i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            if (row != null && value.equals(row.optString(field, null))) {
                return row;
            }
        }
        return null;
    }

    /** Uses up the last code recorded for the number in _SmsCode, as BmobSMS.verifySmsCode does (207 otherwise). */
    private static void useSmsCode(JSONObject data, String phone, String code) throws BmobException {
        JSONArray rows = BmobStore.table(data, "_SmsCode");
        JSONObject row = byField(rows, "mobilePhoneNumber", phone);
        if (row == null || code == null || !code.equals(row.optString("code"))) {
            throw new BmobException(207, "code error:" + code + ".");
        }
        for (int i = rows.length() - 1; i >= 0; i--) {
            JSONObject r = rows.optJSONObject(i);
            if (r != null && phone.equals(r.optString("mobilePhoneNumber"))) {
                rows.remove(i);
            }
        }
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static JSONObject byUsername(JSONArray users, String username) {
        for (int i = 0; i < users.length(); i++) {
            JSONObject row = users.optJSONObject(i);
            if (row != null && username.equals(row.optString("username", null))) {
                return row;
            }
        }
        return null;
    }

    private static void setCurrent(JSONObject data, String objectId) throws JSONException {
        data.put("_CurrentUser", new JSONArray().put(new JSONObject().put("objectId", objectId)));
    }

    private static JSONObject currentRow(JSONObject data) {
        JSONArray current = data.optJSONArray("_CurrentUser");
        JSONObject entry = current == null ? null : current.optJSONObject(0);
        String id = entry == null ? null : entry.optString("objectId", null);
        return id == null ? null : BmobStore.findById(BmobStore.table(data, "_User"), id);
    }

    @SuppressWarnings("unchecked")
    private <T> void deliverSelf(final SaveListener<T> listener, final BmobException e) {
        if (listener == null) {
            return;
        }
        final T user = e == null ? (T) this : null;
        BmobStore.post(new Runnable() {
            @Override
            public void run() {
                listener.done(user, e);
            }
        });
    }
}
