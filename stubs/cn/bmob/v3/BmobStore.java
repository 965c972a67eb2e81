// Stand-in for the Bmob SDK (cn.bmob.v3), written for this project: no registry serves the SDK and
// its cloud can't be reached here. Only the members the app calls are offered; they work on a local
// store instead of the Bmob cloud.
package cn.bmob.v3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import cn.bmob.v3.exception.BmobException;

/**
 * The local store behind the stand-in.
 *
 * <p>One JSON file, {@code <files folder>/bmob_store.json}, maps each table name to an array of
 * rows: {@code {"NewCover": [{"objectId": "..", "createdAt": "2024-01-01 10:00:00", "updatedAt":
 * "..", "tag": "w", ...}], ...}}. A bean is stored under its class's simple name ({@code _User} for
 * BmobUser subclasses); its fields are the non-static, non-transient fields its classes declare
 * below BmobObject. The file is read at every call, so a run or a test may also write it before
 * (or between) calls to seed rows. Tables the stand-in keeps itself: {@code _User} (with the plain
 * password), {@code _CurrentUser} (objectId of the logged-in user), {@code _SmsCode}
 * (mobilePhoneNumber, code), {@code _Installation} (installationId) and {@code _CloudFunction}
 * (rows {@code {"name": "settings", "result": "{\"code\":200,\"data\":{..}}"}}: what
 * AsyncCustomEndpoints answers for that function; seed it, nothing else writes it).
 */
final class BmobStore {

    static final String FILE_NAME = "bmob_store.json";

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Charset UTF8 = Charset.forName("UTF-8");

    static volatile Context context;

    private BmobStore() {
    }

    // ---- the file ----

    /**
     * The context given to Bmob.initialize (the application calls it at each start), else null.
     */
    static Context context() {
        return context;
    }

    static File file() throws BmobException {
        Context c = context();
        if (c == null) {
            throw new BmobException(9023, "please call Bmob.initialize to init sdk.");
        }
        return new File(c.getFilesDir(), FILE_NAME);
    }

    /** Reads the whole store (empty if there is no file yet). Callers hold the class lock. */
    static JSONObject read() throws BmobException {
        File f = file();
        if (!f.exists()) {
            return new JSONObject();
        }
        try (InputStream in = new FileInputStream(f)) {
            byte[] buf = new byte[(int) f.length()];
            int n = 0;
            while (n < buf.length) {
                int r = in.read(buf, n, buf.length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
            String text = new String(buf, 0, n, UTF8).trim();
            return text.isEmpty() ? new JSONObject() : new JSONObject(text);
        } catch (IOException | JSONException e) {
            throw new BmobException(9015, "local store unreadable: " + e.getMessage());
        }
    }

    static void write(JSONObject data) throws BmobException {
        File f = file();
        f.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(f)) {
            out.write(data.toString(1).getBytes(UTF8));
        } catch (IOException | JSONException e) {
            throw new BmobException(9015, "local store unwritable: " + e.getMessage());
        }
    }

    static JSONArray table(JSONObject data, String name) {
        JSONArray rows = data.optJSONArray(name);
        if (rows == null) {
            rows = new JSONArray();
            try {
                data.put(name, rows);
            } catch (JSONException ignored) {
                // name is never null here
            }
        }
        return rows;
    }

    static JSONObject findById(JSONArray rows, String objectId) {
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            if (row != null && objectId.equals(row.optString("objectId", null))) {
                return row;
            }
        }
        return null;
    }

    // ---- callbacks ----

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    // ---- ids and times ----

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static String randomId(int length) {
        String chars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }

    // ---- tables and classes ----

    static String tableOf(Class<?> cls) {
        return BmobUser.class.isAssignableFrom(cls) ? "_User" : cls.getSimpleName();
    }

    /** The class given as type argument of {@code base} by the listener's class, or null. */
    static Class<?> typeArgument(Object listener, Class<?> base) {
        for (Class<?> c = listener.getClass(); c != null && c != base; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == base) {
                Type a = ((ParameterizedType) t).getActualTypeArguments()[0];
                if (a instanceof Class) {
                    return (Class<?>) a;
                }
                if (a instanceof ParameterizedType) {
                    return (Class<?>) ((ParameterizedType) a).getRawType();
                }
                return null;
            }
        }
        return null;
    }

    /** The stored fields of a bean class: declared below BmobObject, not static/transient/synthetic. */
    static List<Field> fields(Class<?> cls) {
        List<Field> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = cls; c != null && c != BmobObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || !seen.add(f.getName())) {
                    continue;
                }
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    /** The bean's stored fields with a value, as a row (without objectId and times). */
    static JSONObject toRow(BmobObject o) {
        JSONObject row = new JSONObject();
        for (Field f : fields(o.getClass())) {
            try {
                Object v = toJson(f.get(o), f.getGenericType());
                if (v != null) {
                    row.put(f.getName(), v);
                }
            } catch (Exception ignored) {
                // a field that can't be stored is left out
            }
        }
        return row;
    }

    /**
     * A new bean of the class (a BmobObject, or any class a query names) filled from the row; the
     * _User password is never read back.
     */
    static <T> T fromRow(JSONObject row, Class<T> cls) {
        T o = newInstance(cls);
        if (o instanceof BmobObject) {
            BmobObject b = (BmobObject) o;
            b.setObjectId(row.optString("objectId", null));
            b.setCreatedAt(row.optString("createdAt", null));
            b.setUpdatedAt(row.optString("updatedAt", null));
        }
        for (Field f : fields(cls)) {
            if (!row.has(f.getName()) || row.isNull(f.getName())
                    || (o instanceof BmobUser && "password".equals(f.getName()))) {
                continue;
            }
            Object v = row.opt(f.getName());
            String text = v instanceof String ? JSONObject.quote((String) v) : String.valueOf(v);
            try {
                f.set(o, GSON.fromJson(text, f.getGenericType()));
            } catch (Exception ignored) {
                // a stored value of another shape leaves the field as it is
            }
        }
        return o;
    }

    static <T> T newInstance(Class<T> cls) {
        try {
            java.lang.reflect.Constructor<T> ctor = cls.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (Exception noDefaultConstructor) {
            try {
                return com.google.gson.internal.UnsafeAllocator.create().newInstance(cls);
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + cls.getName(), e);
            }
        }
    }

    /** A row copy fit to hand out (no password). */
    static JSONObject publicRow(JSONObject row) throws JSONException {
        JSONObject copy = new JSONObject(row.toString());
        copy.remove("password");
        return copy;
    }

    /** A Java value as JSON value (String, Boolean, Integer, Long, Double, JSONObject, JSONArray), or null. */
    static Object toJson(Object v, Type type) throws JSONException {
        if (v == null) {
            return null;
        }
        if (v instanceof String || v instanceof Boolean || v instanceof Integer || v instanceof Long
                || v instanceof Double || v instanceof JSONObject || v instanceof JSONArray) {
            return v;
        }
        if (v instanceof Short || v instanceof Byte) {
            return ((Number) v).intValue();
        }
        if (v instanceof Float) {
            return Double.valueOf(v.toString());
        }
        if (v instanceof Character) {
            return v.toString();
        }
        Object j = new JSONTokener(GSON.toJson(v, type)).nextValue();
        return j == JSONObject.NULL ? null : j;
    }
}
