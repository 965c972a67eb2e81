/*
 * Reports whether a wallpaper change succeeded, with a message on failure.
 */
package app.widget.update.task;

/**
 * 切换结果回调
 */
public interface ResultCallback {

    void onSuccess();

    void onFailure(String msg);
}
