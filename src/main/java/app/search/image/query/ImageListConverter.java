package app.search.image.query;

import java.util.List;

public final class ImageListConverter extends Object implements ImageCallbacks.Mapper {
    @Override
    public Object apply(Object o) {
        // Turns a raw list into an observable that emits its elements.
        ImageCallbacks.Observable observable = ImageCallbacks.Observable.fromList((List) o);
        return observable;
    }
}
