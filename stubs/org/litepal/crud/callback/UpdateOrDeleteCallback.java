/*
 * Stand-in for LitePal (org.litepal), which no registry serves, written for this project from its callers.
 */
package org.litepal.crud.callback;

public interface UpdateOrDeleteCallback {
    /** Called on the main thread with the number of rows the operation changed. */
    void onFinish(int rowsAffected);
}
