// Stand-in for the Bmob SDK (cn.bmob.v3), written for this project: see stubs/cn/bmob/v3/BmobStore.java.
package cn.bmob.v3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CountListener;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.QueryListener;

/**
 * A query on the stored rows of one table. The table is the name given to the constructor, else the
 * bean class named by the listener's type argument (FindListener&lt;NewCover&gt; reads "NewCover") or
 * by count's class. Conditions all hold together; or(..) adds "one of these queries' conditions".
 * Without setLimit at most 10 rows come back (the SDK's default). Cache calls change nothing.
 */
public class BmobQuery<T> {

    public enum CachePolicy { NETWORK_ELSE_CACHE, CACHE_ELSE_NETWORK }

    private static final int EQ = 0, NE = 1, LT = 2, LE = 3, GT = 4, GE = 5, CONTAINS = 6, MISSING = 7;

    private final String tableName;
    private final List<Object[]> conditions = new ArrayList<>();
    private List<BmobQuery<T>> orQueries;
    private String order;
    private int limit = 10;
    private int skip;

    public BmobQuery() {
        this(null);
    }

    public BmobQuery(String tableName) {
        this.tableName = tableName;
    }

    public BmobQuery<T> addWhereEqualTo(String key, Object value) {
        return where(EQ, key, value);
    }

    public BmobQuery<T> addWhereNotEqualTo(String key, Object value) {
        return where(NE, key, value);
    }

    public BmobQuery<T> addWhereLessThan(String key, Object value) {
        return where(LT, key, value);
    }

    public BmobQuery<T> addWhereLessThanOrEqualTo(String key, Object value) {
        return where(LE, key, value);
    }

    public BmobQuery<T> addWhereGreaterThan(String key, Object value) {
        return where(GT, key, value);
    }

    public BmobQuery<T> addWhereGreaterThanOrEqualTo(String key, Object value) {
        return where(GE, key, value);
    }

    /** The stored string under key contains value. */
    public BmobQuery<T> addWhereContains(String key, String value) {
        return where(CONTAINS, key, value);
    }

    public BmobQuery<T> addWhereDoesNotExists(String key) {
        return where(MISSING, key, null);
    }

    public BmobQuery<T> or(List<BmobQuery<T>> queries) {
        this.orQueries = queries;
        return this;
    }

    /** Comma-separated keys, "-key" for descending: "-updatedAt", "order,-createdAt". */
    public BmobQuery<T> order(String keys) {
        this.order = keys;
        return this;
    }

    public BmobQuery<T> setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public BmobQuery<T> setSkip(int skip) {
        this.skip = skip;
        return this;
    }

    public BmobQuery<T> setCachePolicy(CachePolicy policy) {
        return this;
    }

    public BmobQuery<T> setMaxCacheAge(long maxAgeMillis) {
        return this;
    }

    /** There is no query cache: always false. */
    public boolean hasCachedResult(Class<?> cls) {
        return false;
    }

    public void findObjects(final FindListener<T> listener) {
        List<T> result = null;
        BmobException error = null;
        try {
            Class<T> cls = beanClass(listener, FindListener.class);
            // The rows are filtered, sorted and paged here, on the calling thread, over the whole
            // local table, unlike the SDK, which sends the query to the server.
            List<JSONObject> rows = page(matching(table(cls)));
            result = new ArrayList<>();
            for (JSONObject row : rows) {
                result.add(BmobStore.fromRow(row, cls));
            }
        } catch (BmobException e) {
            error = e;
        }
        final List<T> list = result;
        final BmobException e = error;
        BmobStore.post(new Runnable() {
            @Override
            public void run() {
                listener.done((Object) list, (Object) e);
            }
        });
    }

    /** The matching rows as JSON objects (objectId, createdAt, updatedAt and the fields). */
    public void findObjectsByTable(final QueryListener<JSONArray> listener) {
        JSONArray result = null;
        BmobException error = null;
        try {
            if (tableName == null) {
                throw new BmobException(9015, "findObjectsByTable needs the table name: new BmobQuery<>(\"Table\")");
            }
            result = new JSONArray();
            for (JSONObject row : page(matching(tableName))) {
                result.put(BmobStore.publicRow(row));
            }
        } catch (BmobException e) {
            error = e;
        } catch (JSONException e) {
            error = new BmobException(9015, e.getMessage());
        }
        final JSONArray rows = result;
        final BmobException e = error;
        BmobStore.post(new Runnable() {
            @Override
            public void run() {
                listener.done(rows, e);
            }
        });
    }

    /** How many rows match (limit and skip do not apply). */
    public void count(Class<T> cls, final CountListener listener) {
        Integer result = null;
        BmobException error = null;
        try {
            if (tableName == null && cls == null) {
                throw new BmobException(9018, "count needs the bean class");
            }
            result = matching(tableName != null ? tableName : BmobStore.tableOf(cls)).size();
        } catch (BmobException e) {
            error = e;
        }
        final Integer n = result;
        final BmobException e = error;
        BmobStore.post(new Runnable() {
            @Override
            public void run() {
                listener.done(n, e);
            }
        });
    }

    /** The row with that objectId, as the listener's bean class; 101 if there is none. */
    public void getObject(final String objectId, final QueryListener<T> listener) {
        T result = null;
        BmobException error = null;
        try {
            if (objectId == null || objectId.isEmpty()) {
                throw new BmobException(9006, "objectId is null");
            }
            Class<T> cls = beanClass(listener, QueryListener.class);
            JSONObject row;
            synchronized (BmobStore.class) {
                row = BmobStore.findById(BmobStore.table(BmobStore.read(), table(cls)), objectId);
            }
            if (row == null) {
                throw new BmobException(101, "object not found for " + objectId + ".");
            }
            result = BmobStore.fromRow(row, cls);
        } catch (BmobException e) {
            error = e;
        }
        final T object = result;
        final BmobException e = error;
        BmobStore.post(new Runnable() {
            @Override
            public void run() {
                listener.done(object, e);
            }
        });
    }

    // ---- matching ----

    private String table(Class<?> cls) {
        return tableName != null ? tableName : BmobStore.tableOf(cls);
    }

    @SuppressWarnings("unchecked")
    private static <T> Class<T> beanClass(Object listener, Class<?> base) throws BmobException {
        Class<?> cls = BmobStore.typeArgument(listener, base);
        if (cls == null) {
            throw new BmobException(9015, "cannot tell which bean to read: " + listener.getClass().getName()
                    + " gives " + base.getSimpleName() + " no type argument");
        }
        return (Class<T>) cls;
    }

    private List<JSONObject> matching(String table) throws BmobException {
        List<JSONObject> out = new ArrayList<>();
        JSONArray rows;
        synchronized (BmobStore.class) {
            rows = BmobStore.table(BmobStore.read(), table);
        }
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            if (row != null && matches(row)) {
                out.add(row);
            }
        }
        return out;
    }

    private boolean matches(JSONObject row) {
        if (!holds(row)) {
            return false;
        }
        if (orQueries == null || orQueries.isEmpty()) {
            return true;
        }
        for (BmobQuery<T> q : orQueries) {
            if (q.holds(row)) {
                return true;
            }
        }
        return false;
    }

    private boolean holds(JSONObject row) {
        for (Object[] c : conditions) {
            int op = (Integer) c[0];
            String key = (String) c[1];
            Object want = c[2];
            Object have = row.isNull(key) ? null : row.opt(key);
            boolean ok;
            switch (op) {
                case EQ:
                    ok = same(have, want);
                    break;
                case NE:
                    ok = !same(have, want);
                    break;
                case CONTAINS:
                    ok = have instanceof String && want != null && ((String) have).contains(want.toString());
                    break;
                case MISSING:
                    ok = have == null;
                    break;
                default:
                    Integer cmp = compare(have, want);
                    ok = cmp != null && (op == LT ? cmp < 0 : op == LE ? cmp <= 0 : op == GT ? cmp > 0 : cmp >= 0);
            }
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    private List<JSONObject> page(List<JSONObject> rows) {
        if (order != null && !order.trim().isEmpty()) {
            final String[] keys = order.split(",");
            Collections.sort(rows, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject a, JSONObject b) {
                    for (String k : keys) {
                        String key = k.trim();
                        boolean desc = key.startsWith("-");
                        if (desc) {
                            key = key.substring(1);
                        }
                        int c = sortCompare(a.isNull(key) ? null : a.opt(key), b.isNull(key) ? null : b.opt(key));
                        if (c != 0) {
                            return desc ? -c : c;
                        }
                    }
                    return 0;
                }
            });
        }
        int from = Math.min(Math.max(skip, 0), rows.size());
        int to = limit < 0 ? rows.size() : Math.min(rows.size(), from + limit);
        return new ArrayList<>(rows.subList(from, to));
    }

    private BmobQuery<T> where(int op, String key, Object value) {
        Object v;
        try {
            v = BmobStore.toJson(value, value == null ? Object.class : value.getClass());
        } catch (JSONException e) {
            v = String.valueOf(value);
        }
        conditions.add(new Object[]{op, key, v});
        return this;
    }

    private static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue()) == 0;
        }
        if (a instanceof JSONObject || a instanceof JSONArray) {
            return a.toString().equals(b.toString());
        }
        return a.equals(b);
    }

    /** Order of two values of one kind (number, string, boolean), else null. */
    private static Integer compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String && b instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        if (a instanceof Boolean && b instanceof Boolean) {
            return ((Boolean) a).compareTo((Boolean) b);
        }
        return null;
    }

    /** For sorting: missing values first, then booleans, numbers, strings, others. */
    private static int sortCompare(Object a, Object b) {
        Integer c = compare(a, b);
        if (c != null) {
            return c;
        }
        int ra = rank(a), rb = rank(b);
        return ra != rb ? Integer.compare(ra, rb) : String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? 1 : v instanceof Number ? 2 : v instanceof String ? 3 : 4;
    }
}
