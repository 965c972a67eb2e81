/*
 * Empty interface; ProgressSource casts any non-null listener to SubscriberBase.
 */
package app.progress.api;

public interface ProgressListener{
}
