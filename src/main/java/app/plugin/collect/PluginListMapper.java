package app.plugin.collect;

import java.util.List;

import reactive.Observable;
import reactive.function.Mapper;

public final class PluginListMapper implements Mapper {
    @Override
    public Object apply(Object obj) {
        // Emits each list element on its own.
        return Observable.fromList((List) obj);
    }
}
