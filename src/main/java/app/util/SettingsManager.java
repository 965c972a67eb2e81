/*
 * Lazy singleton holding an enabled flag, false by default; after reset, the next getInstance
 * builds a fresh, disabled instance.
 */
package app.util;

public class SettingsManager {

    /**
     * 默认关闭
     */
    public boolean enabled = false;

    public static SettingsManager instance;

    public void reset(){
        instance = null;
    }

    public static synchronized SettingsManager getInstance() {
        if (null == instance) {
            instance = new SettingsManager();
        }
        return instance;
    }
}
