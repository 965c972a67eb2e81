/*
 * A Runnable that serialises an object to JSON with JsonParser. It writes the JSON to the file
 * whose location PreferenceStore.resolvePath builds from the name and folder. Because it is a
 * Runnable, it can be handed to a thread or executor. Every failure is printed and swallowed, so
 * the caller never learns the outcome.
 */
package app.core.infra.storage.prefs;

import java.io.FileWriter;
import java.io.IOException;

import app.main.common.storage.prefs.PreferenceStore;
import app.util.json.JsonParser;

/**
 * Writes the settings object as JSON to fileName in the folder path, where AppSettingsHolder.init
 * reads it back on the next start. The last argument is not used (the caller passes null).
 */
public class SettingsWriteTask implements Runnable {
    public final String fileName;
    public final String path;
    public final Object config;

    public SettingsWriteTask(String fileName, String path, Object config, Object extra) {
        this.fileName = fileName;
        this.path = path;
        this.config = config;
    }

    @Override
    public void run() {
        FileWriter writer = null;
        try {
            // FileWriter truncates any existing file, so each run replaces the whole settings
            // file.
            writer = new FileWriter(PreferenceStore.resolvePath(fileName, path));
            writer.write(JsonParser.toJson(config));
        } catch (Throwable ex) {
            ex.printStackTrace();
        } finally {
            // writer stays null when opening fails, and close is then skipped.
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
