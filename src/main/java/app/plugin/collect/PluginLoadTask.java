/*
 * Starts a plugin load when subscribed. It asks PluginStore.loadSearchPlugins for the plugins and
 * routes the answer through a PluginSubscriber, which later emits the grouped list to the caller's
 * subscriber.
 */
package app.plugin.collect;

import com.app.search.picture.plugin.collect.PluginStore;

import java.util.List;

import plugin.item.model.PluginItem;
import rx.Observable;
import rx.Subscriber;

public final class PluginLoadTask implements Observable.OnSubscribe<List<PluginItem>> {
    public final boolean isVip;
    public final boolean needLogin;
    /**
     * This value is not passed to the plugin load; PluginSubscriber reads it through its owner
     * when querying categories.
     */
    public final boolean showLoading;
    public final int type;

    public PluginLoadTask(boolean z, int i, boolean z2, boolean z3) {
        this.isVip = z;
        this.type = i;
        this.needLogin = z2;
        this.showLoading = z3;
    }

    @Override
    public void call(Subscriber<? super List<PluginItem>> obj) {
        PluginStore.loadSearchPlugins(this.isVip, this.type, null, this.needLogin).subscribe(new PluginSubscriber(this, (Subscriber) obj));
    }
}
