/*
 * Holds one global int, mode, that is read and written directly with no synchronisation.
 */
package app.base.env.config;

/**
 * Night-mode flag of the app: 2 while the night theme is on, 1 for the day theme (0 before APP
 * sets it at start). AppUtils.isModeTwo() tests it.
 */
public final class AppConfig {

    public static int mode;

    private AppConfig() {
    }
}
