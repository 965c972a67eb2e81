/*
 * Lazily created singleton holding the app's default SharedPreferences. getInstance builds it once
 * from the application context, so the instance is tied to the application rather than to the
 * caller's context.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsManager {

    public static PrefsManager instance;

    public SharedPreferences prefs;

    public PrefsManager(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static synchronized PrefsManager getInstance(Context context) {
        // After the first call, the context argument is ignored; synchronized keeps two threads
        // from each creating an instance.
        if (instance == null) instance = new PrefsManager(context.getApplicationContext());
        return instance;
    }

}
