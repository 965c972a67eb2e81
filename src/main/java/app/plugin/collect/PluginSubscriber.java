/*
 * Subscriber on the raw plugin load. It stores the plugins in PluginStore, then starts the
 * category query and hands a CategoryGrouper the plugin list and an empty result list to fill.
 */
package app.plugin.collect;

import com.app.search.picture.plugin.collect.PluginStore;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class PluginSubscriber extends Subscriber {
    public final Subscriber downstream;
    public final PluginLoadTask owner;

    public PluginSubscriber(PluginLoadTask pluginLoadTask, Subscriber subscriber) {
        this.owner = pluginLoadTask;
        this.downstream = subscriber;
    }

    @Override
    public void onError(Throwable th) {
        this.downstream.onError(th);
        // onCompleted is sent right after onError, so the downstream subscriber must accept both.
        this.downstream.onCompleted();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Object obj) {
        List list = (List) obj;
        List<Object> arrayList = new ArrayList();
        PluginStore.plugins = list;
        PluginStore.queryHotPlugins(this.owner.showLoading, new CategoryGrouper(this, list, arrayList));
    }
}
