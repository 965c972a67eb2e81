package app.util.json;

import android.text.TextUtils;

import java.lang.reflect.Type;
import java.util.List;

import u2c6.u2c6.u2bb.u1427;
import u2c6.u2c6.u2bb.u2bc.uff9euff9e;

public class JsonParser {

    public static u1427 gson = new u1427();

    /**
     * Returns null for null or empty input, so callers must null-check before iterating.
     */
    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // A bare Class cannot describe List<T>; the wrapper supplies List with cls as its type
        // argument.
        return (List) gson.ʻ(json, new ImageLoadListener(cls));
    }

    /**
     * Also returns null for null or empty input.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Object result = gson.ʻ(json, (Type) cls);
        return uff9euff9e.ʻ(cls).cast(result);
    }

    public static String toJson(Object value) {
        return gson.ʻ(value);
    }
}
