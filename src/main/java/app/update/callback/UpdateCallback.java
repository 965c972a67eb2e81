package app.update.callback;

/**
 * Told whether the version check found an update.
 */
public interface UpdateCallback {

    void onUpdateChecked(boolean hasUpdate);
}
