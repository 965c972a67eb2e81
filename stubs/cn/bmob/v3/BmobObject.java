// Stand-in for the Bmob SDK (cn.bmob.v3), written for this project: see stubs/cn/bmob/v3/BmobStore.java.
package cn.bmob.v3;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

/**
 * A row of a table: the table is the subclass's simple name (or the name given to the
 * constructor); the stored fields are the subclass's own (see BmobStore).
 */
public class BmobObject implements Serializable {

    private String objectId;
    private String createdAt;
    private String updatedAt;
    private transient BmobACL ACL;
    private transient String tableName;
    private transient Map<String, Integer> increments;

    public BmobObject() {
    }

    public BmobObject(String tableName) {
        this.tableName = tableName;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public BmobACL getACL() {
        return ACL;
    }

    public void setACL(BmobACL acl) {
        this.ACL = acl;
    }

    /** The next save or update adds 1 to the stored number under key (instead of writing the field). */
    public void increment(String key) {
        if (increments == null) {
            increments = new LinkedHashMap<>();
        }
        Integer n = increments.get(key);
        increments.put(key, n == null ? 1 : n + 1);
    }

    /** Adds a new row with a new objectId and createdAt = updatedAt = now; done gets the objectId. */
    public void save(final SaveListener<String> listener) {
        // The store file is read and written on the calling thread, and only the callback is
        // posted, unlike the SDK, which sends the request in the background.
        BmobException error = null;
        try {
            synchronized (BmobStore.class) {
                JSONObject data = BmobStore.read();
                JSONObject row = BmobStore.toRow(this);
                applyIncrements(row, null);
                insert(data, row);
                BmobStore.write(data);
            }
        } catch (BmobException e) {
            error = e;
        } catch (JSONException e) {
            error = new BmobException(9015, e.getMessage());
        }
        final BmobException e = error;
        final String id = e == null ? objectId : null;
        if (listener == null) {
            return;
        }
        BmobStore.post(new Runnable() {
            @Override
            public void run() {
                listener.done(id, e);
            }
        });
    }

    /** Writes this object's fields (those with a value) over its stored row. */
    public void update(UpdateListener listener) {
        update(objectId, listener);
    }

    /** Writes this object's fields (those with a value) over the stored row with that objectId. */
    public void update(String objectId, UpdateListener listener) {
        BmobException error = null;
        try {
            if (objectId == null || objectId.isEmpty()) {
                throw new BmobException(9006, "objectId is null");
            }
            synchronized (BmobStore.class) {
                JSONObject data = BmobStore.read();
                JSONObject row = BmobStore.findById(BmobStore.table(data, storeTable()), objectId);
                if (row == null) {
                    throw new BmobException(101, "object not found for " + objectId + ".");
                }
                JSONObject values = BmobStore.toRow(this);
                applyIncrements(values, row);
                for (java.util.Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    row.put(key, values.get(key));
                }
                String now = BmobStore.now();
                row.put("updatedAt", now);
                BmobStore.write(data);
                this.updatedAt = now;
            }
        } catch (BmobException e) {
            error = e;
        } catch (JSONException e) {
            error = new BmobException(9015, e.getMessage());
        }
        deliver(listener, error);
    }

    /** Removes the stored row with this object's objectId. */
    public void delete(UpdateListener listener) {
        BmobException error = null;
        try {
            if (objectId == null || objectId.isEmpty()) {
                throw new BmobException(9006, "objectId is null");
            }
            synchronized (BmobStore.class) {
                JSONObject data = BmobStore.read();
                JSONArray rows = BmobStore.table(data, storeTable());
                int index = -1;
                for (int i = 0; i < rows.length() && index < 0; i++) {
                    JSONObject row = rows.optJSONObject(i);
                    if (row != null && objectId.equals(row.optString("objectId", null))) {
                        index = i;
                    }
                }
                if (index < 0) {
                    throw new BmobException(101, "object not found for " + objectId + ".");
                }
                rows.remove(index);
                BmobStore.write(data);
            }
        } catch (BmobException e) {
            error = e;
        }
        deliver(listener, error);
    }

    // ---- for the stand-in ----

    String storeTable() {
        return tableName != null ? tableName : BmobStore.tableOf(getClass());
    }

    /** Gives the row an objectId and times, sets them on this object, and adds it to its table. */
    void insert(JSONObject data, JSONObject row) throws JSONException {
        String now = BmobStore.now();
        String id = BmobStore.randomId(10);
        row.put("objectId", id);
        row.put("createdAt", now);
        row.put("updatedAt", now);
        BmobStore.table(data, storeTable()).put(row);
        this.objectId = id;
        this.createdAt = now;
        this.updatedAt = now;
    }

    /** Replaces the incremented keys in values by stored number (0 if none) + count, then forgets them. */
    private void applyIncrements(JSONObject values, JSONObject stored) throws JSONException {
        if (increments == null) {
            return;
        }
        for (Map.Entry<String, Integer> inc : increments.entrySet()) {
            Object old = stored == null ? null : stored.opt(inc.getKey());
            if (old instanceof Number && !(old instanceof Integer) && !(old instanceof Long)) {
                values.put(inc.getKey(), ((Number) old).doubleValue() + inc.getValue());
            } else {
                long base = old instanceof Number ? ((Number) old).longValue() : 0L;
                values.put(inc.getKey(), base + inc.getValue());
            }
        }
        increments = null;
    }

    static void deliver(final UpdateListener listener, final BmobException e) {
        if (listener == null) {
            return;
        }
        BmobStore.post(new Runnable() {
            @Override
            public void run() {
                listener.done((Object) e);
            }
        });
    }
}
