package app.plugin.collect;

import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;

import java.util.List;

import reactive.Observable;
import reactive.function.Mapper;

public final class PluginListMapper2 implements Mapper<List<NewSmallPlugin>, Observable<NewSmallPlugin>> {
    @Override
    public Observable<NewSmallPlugin> apply(List<NewSmallPlugin> pluginItems) {
        // Turns the fetched list into a stream of single plugins so each can be filtered on its
        // own.
        return Observable.toObservable(pluginItems);
    }
}
