/*
 * A plain data object with a fluent Builder. build copies the builder's current url and path, so
 * one builder can make several tasks.
 */
package app.download.task;

/**
 * One download job: the url to fetch and the file path it is written to. Built with Builder.
 */
public class DownloadTask {
    public String url;
    public String path;

    public static class Builder {
        public String url;
        public String path;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        /**
         * Unset fields stay null; build performs no checks.
         */
        public DownloadTask build() {
            DownloadTask task = new DownloadTask();
            task.url = url;
            task.path = path;
            return task;
        }
    }
}
