/*
 * Reports whether saving a splash image succeeded, passing the saved path, or failed.
 */
package app.search.picture;

public interface SplashCallback {
    void onSuccess(String filePath);
    void onFailure();
}
