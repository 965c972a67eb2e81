/*
 * Rx mapping step that turns an emitted list into an Observable emitting each element in order.
 */
package app.plugin.collect;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public final class PluginListMapper implements Func1 {
    @Override
    public Object call(Object obj) {
        return Observable.from((List) obj);
    }
}
