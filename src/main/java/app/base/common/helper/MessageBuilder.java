/*
 * Two static helpers: one posts a new CloseMiddlePageMessage on the EventBus it is given, the
 * other stores one string preference.
 */
package app.base.common.helper;

import android.content.SharedPreferences;

import com.syravia.android.searchpicturetool.plugin.message.CloseMiddlePageMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Steps shared by the search-by-image screens.
 */
public class MessageBuilder {

    /**
     * Tells the shortcut middle page that the search has been handed on, so it closes.
     */
    public static void postEvent(EventBus bus) {
        bus.post(new CloseMiddlePageMessage());
    }

    public static void savePreference(SharedPreferences preferences, String key, String value) {
        // apply() changes the in-memory preferences at once and writes to disk in the background,
        // so no success result comes back.
        preferences.edit().putString(key, value).apply();
    }
}
