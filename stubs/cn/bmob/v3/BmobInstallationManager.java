// Stand-in for the Bmob SDK (cn.bmob.v3), written for this project: see stubs/cn/bmob/v3/BmobStore.java.
package cn.bmob.v3;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cn.bmob.v3.exception.BmobException;

public class BmobInstallationManager {

    private static String unstoredId;

    private BmobInstallationManager() {
    }

    /** A 32-character id made once and kept in the store (table _Installation). */
    public static String getInstallationId() {
        synchronized (BmobStore.class) {
            try {
                JSONObject data = BmobStore.read();
                JSONArray rows = BmobStore.table(data, "_Installation");
                JSONObject row = rows.optJSONObject(0);
                if (row != null && row.optString("installationId", null) != null) {
                    return row.optString("installationId");
                }
                String id = BmobStore.randomId(32);
                rows.put(new JSONObject().put("installationId", id).put("createdAt", BmobStore.now()));
                BmobStore.write(data);
                return id;
            } catch (BmobException | JSONException noStore) {
                // without a context there is no store: one id for this process
                if (unstoredId == null) {
                    unstoredId = BmobStore.randomId(32);
                }
                return unstoredId;
            }
        }
    }
}
