/*
 * Handles the "settings" endpoint response by taking the string under key and parsing it as type.
 * When that yields a config, it becomes AppSettingsHolder.settings, and a SettingsWriteTask on
 * ThreadManager.executor saves it under fileName in the internal files directory. Errors are only
 * printed or logged, so the settings already held stay in place.
 */
package app.config2;

import org.json.JSONObject;

import app.net.BmobResultListener;
import app.statusbar2.Logger;
import app.thread.ThreadManager;
import app.main.common.storage.prefs.PreferenceStore;
import app.core.infra.storage.prefs.SettingsWriteTask;
import app.util.json.JsonParser;

public final class SettingsLoadCallback extends BmobResultListener<JSONObject> {
    public final String key;
    /**
     * Raw Class, which is why the parse result is cast to AppConfig below.
     */
    public final Class type;
    public final String fileName;

    public SettingsLoadCallback(String key, Class configClass, String fileName) {
        this.key = key;
        this.type = configClass;
        this.fileName = fileName;
    }

    @Override
    public void onSuccess(JSONObject data) {
        JSONObject result = (JSONObject) data;
        // Setting the flag here makes any later AppSettingsHolder.init skip reading the cached
        // file.
        AppSettingsHolder.loading.set(true);

        try {
            AppConfig config = (AppConfig) JsonParser.fromJson(result.optString(this.key), this.type);
            // A null parse result leaves both the held settings and the saved file untouched.
            if (config != null) {
                AppSettingsHolder.settings = config;
                String name = this.fileName;
                String path = PreferenceStore.appContext.getFilesDir().getAbsolutePath();
                SettingsWriteTask saveTask = new SettingsWriteTask(name, path, config, null);
                // The field is assigned before the write is queued, so readers see the new config
                // even while saving is pending.
                ThreadManager.executor.submit(saveTask);
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onError(int i, String msg) {
        String message = "settings failed : " + msg;

        // The error code i is not part of the logged message.
        Logger.info(Logger.tag, message);
    }
}
