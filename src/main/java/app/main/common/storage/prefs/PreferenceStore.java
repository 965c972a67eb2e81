/*
 * A static wrapper over one SharedPreferences: typed getters with defaults, writers that apply in
 * the background, and JSON conversion through JsonParser for objects and lists. Every accessor
 * reads the static preferences field, so any call before init fails with a NullPointerException.
 */
package app.main.common.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.File;
import java.util.List;

import app.util.json.JsonParser;

/**
 * The app's static key/value store on its default SharedPreferences; objects and lists are kept
 * as JSON strings. The Application calls init before anything else reads or writes it.
 */
public class PreferenceStore {

    public static Context appContext;

    public static SharedPreferences preferences;

    public static void init(Context context) {
        // Keeps the application context rather than the given one, so the static field holds no
        // activity alive.
        appContext = context.getApplicationContext();
        preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    /**
     * Joins dir and fileName with the platform separator, e.g. ("a.jpg", "/sdcard/pics") gives
     * /sdcard/pics/a.jpg. It never touches storage.
     */
    public static String resolvePath(String fileName, String dir) {
        return new File(dir, fileName).getAbsolutePath();
    }

    public static String getString(String key) {
        // A missing key gives the empty string, not null.
        return getString(key, "");
    }

    public static String getString(String key, String def) {
        return preferences.getString(key, def);
    }

    /**
     * The get overloads route by the type of the default, to getString or getBoolean.
     */
    public static String get(String key, String def) {
        return getString(key, def);
    }

    public static boolean get(String key, boolean def) {
        return getBoolean(key, def);
    }

    // Missing or empty values give null.
    public static <T> T get(String key, Class<T> cls) {
        return JsonParser.fromJson(getString(key, null), cls);
    }

    public static <T> List<T> getList(String key, Class<T> cls) {
        return JsonParser.fromJsonList(getString(key, null), cls);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean def) {
        return preferences.getBoolean(key, def);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int def) {
        return preferences.getInt(key, def);
    }

    public static long getLong(String key) {
        return getLong(key, 0L);
    }

    public static long getLong(String key, long def) {
        return preferences.getLong(key, def);
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background. A read right
        // afterwards sees the new value, but a crash before the write can lose it. The same holds
        // for every put method below.
        preferences.edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    // Strings and booleans are stored as they are, anything else as JSON.
    public static void put(String key, Object value) {
        // Example: put("n", 5) stores the JSON text of 5 as a string. Read it back with get("n",
        // Integer.class), not getInt, which expects an int entry.
        if (value instanceof String) {
            putString(key, (String) value);
        } else if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else {
            putString(key, JsonParser.toJson(value));
        }
    }

    /**
     * The whole list is stored as one JSON string under key; read it back with getList and the
     * same element class.
     */
    public static <T> void putList(String key, List<T> list) {
        putString(key, JsonParser.toJson(list));
    }
}
