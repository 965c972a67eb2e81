/*
 * Turns one emitted list of plugins into an Observable that emits each element on its own, in list
 * order.
 */
package app.plugin.collect;

import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public final class PluginListMapper2 implements Func1<List<NewSmallPlugin>, Observable<NewSmallPlugin>> {
    @Override
    public Observable<NewSmallPlugin> call(List<NewSmallPlugin> pluginItems) {
        // An empty list yields an Observable that completes without emitting anything.
        return Observable.from(pluginItems);
    }
}
