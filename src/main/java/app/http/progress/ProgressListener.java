package app.http.progress;

// Listener looked up in ProgressManager by download url.
public interface ProgressListener {
}
