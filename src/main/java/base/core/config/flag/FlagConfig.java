/*
 * Holds one process-wide integer in a static field that any code may read or replace.
 */
package base.core.config.flag;

/**
 * The app-wide feature flag, set at startup through TabConfig.applyFlag.
 */
public class FlagConfig {
    public static int flag;

    public static void setFlag(int flag) {
        FlagConfig.flag = flag;
    }
}
