/*
 * Receives one share outcome: true once a share is handed off, and false when sharing stops early.
 */
package app.share.panel.model;

public interface ShareResultListener {
    void onResult(boolean success);
}
