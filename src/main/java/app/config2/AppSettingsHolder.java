/*
 * Keeps one process-wide AppConfig in a static field. init first fills it from a JSON file in the
 * app's internal files directory, or from a freshly constructed instance when parsing yields null,
 * and then asks the "settings" endpoint for a newer copy. SettingsLoadCallback installs that copy
 * and writes it back to the same file. getSettings and requireSettings throw until one of those
 * paths has assigned the field, and the loading flag keeps the file read to the first init call.
 */
package app.config2;

import cn.bmob.v3.AsyncCustomEndpoints;

import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util.AppUtils2;
import app.util.json.JsonParser;
import app.main.common.storage.prefs.PreferenceStore;

public class AppSettingsHolder {
    /**
     * Null until init or SettingsLoadCallback assigns it; later assignments replace the whole
     * object.
     */
    public static  AppConfig settings;
    public static final AtomicBoolean loading = new AtomicBoolean(false);

    public static AppConfig getSettings() {
        AppConfig settings;
        // The field is copied to a local first, so the null check and the return see the same
        // reference.
        if((settings = AppSettingsHolder.settings) == null) throw new RuntimeException("AppSettingsService not init");
        return settings;
    }

    public static AppConfig requireSettings() {
        AppConfig settings;
        // Behaves exactly like getSettings.
        if((settings = AppSettingsHolder.settings) == null) throw new RuntimeException("AppSettingsService not init");
        return settings;
    }

    // Loads the cached settings file once, then refreshes the settings from the "settings" endpoint
    public static <T extends AppConfig> void init(Class<T> configClass, String key,String fileName){
        // Nothing here clears the flag, and the callback also sets it, so after the first call
        // init skips the file and only sends the endpoint request.
        if(!loading.get()){
            loading.set(true);
            AppConfig cache = null;
          String json = null;
            String int_path = PreferenceStore.appContext.getFilesDir().getAbsolutePath();
           FileReader reader = null;
            try {
                reader = new FileReader(PreferenceStore.resolvePath(fileName,int_path));
                StringBuilder builder = new StringBuilder();
                // Reads in 4096-char chunks and appends only the n chars read, so a 5000-char file
                // arrives as 4096 then 904.
                char[] readBuffer = new char[4096];
                int n;
                while ((n = reader.read(readBuffer)) != -1) {
                    builder.append(readBuffer, 0, n);
                }

                json = builder.toString();
              } catch (Throwable ex) {
                // Any failure, such as no file on first launch, is printed and leaves json null.
                ex.printStackTrace();
                } finally {
                if(reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                          }

                   }
               }

               // When parsing yields null, an instance from the no-argument constructor is used;
               // if that also fails, settings keeps its earlier value.
               cache = JsonParser.fromJson(json, configClass);
               if(cache != null) {
               settings = cache;
             } else {
                 try {
                        settings = configClass.newInstance();
                     } catch (Throwable ex) {
                        ex.printStackTrace();
                  }


             }

       }
        // Runs on every init call; the callback gets key, configClass and fileName to pick the
        // response field and rewrite the same file.
        SettingsLoadCallback cb = new SettingsLoadCallback(key,configClass,fileName);
        AsyncCustomEndpoints sync = new AsyncCustomEndpoints();
         sync.callEndpoint("settings", AppUtils2.buildCommonParams(new String[0]), cb);
    }

}
