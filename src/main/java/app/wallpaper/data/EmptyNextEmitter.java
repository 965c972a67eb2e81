/*
 * Emits one empty string on subscribe, then never completes or fails.
 */
package app.wallpaper.data;

public final class EmptyNextEmitter implements rx.Observable.OnSubscribe {
    @Override
    public void call(Object emitter) {
        ((rx.Subscriber) emitter).onNext("");
    }
}
