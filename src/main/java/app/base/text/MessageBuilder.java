/*
 * One helper that ends a raw rx Subscriber with an error.
 */
package app.base.text;

import rx.Subscriber;

/**
 * Steps shared by the plugin queries.
 */
public class MessageBuilder {

    /**
     * Tells the subscriber that the query failed.
     */
    public static void reportFailure(Subscriber subscriber) {
        // The Throwable carries only the message "error", so subscribers cannot tell one failure
        // from another.
        subscriber.onError(new Throwable("error"));
    }
}
