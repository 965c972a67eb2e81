package app.plugin.collect;

import reactive.Observable;
import reactive.Subscriber;

/**
 * Query task that loads the search plugins and emits them grouped by category.
 */
public final class PluginLoadTask implements Observable.QueryTask {
    public final boolean isVip;
    public final boolean needLogin;
    public final boolean showLoading;
    public final int type;

    public PluginLoadTask(boolean z, int i, boolean z2, boolean z3) {
        this.isVip = z;
        this.type = i;
        this.needLogin = z2;
        this.showLoading = z3;
    }

    @Override
    public void call(Object obj) {
        // The object passed in must be a Subscriber, or the cast throws.
        PluginStore.loadSearchPlugins(this.isVip, this.type, null, this.needLogin).subscribe(new PluginSubscriber(this, (Subscriber) obj));
    }
}
