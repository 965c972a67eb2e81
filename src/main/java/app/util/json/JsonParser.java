/*
 * Wraps one shared Gson instance: null or empty input yields null without parsing, lists are read
 * through ImageLoadListener's List type, and single values are cast to the boxed form of the
 * requested class.
 */
package app.util.json;

import android.text.TextUtils;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;

public class JsonParser {

    public static Gson gson = new Gson();

    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return (List) gson.fromJson(json, new ImageLoadListener(cls));
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Object result = gson.fromJson(json, (Type) cls);
        // Primitives.wrap maps a primitive class to its wrapper, e.g. int.class to Integer, so
        // this cast succeeds where int.class.cast would throw.
        return Primitives.wrap(cls).cast(result);
    }

    public static String toJson(Object value) {
        return gson.toJson(value);
    }
}
