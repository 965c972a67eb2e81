/*
 * Lazily created process-wide singleton holding one ready flag, which is false until some code
 * sets it.
 */
package app.searchengine.model;

public class UploadStatus {

    public static UploadStatus instance;

    public boolean ready;

    public static synchronized UploadStatus getInstance() {
        if (instance == null) instance = new UploadStatus();
        return instance;
    }

}
