/*
 * Receives the Bmob plugin query result, forwards it to the Rx subscriber, then brings locally
 * collected plugins in line with the server copy. On success the full list is emitted first. Each
 * collected plugin whose name matches a remote one takes the remote route URL when that URL is
 * non-empty and differs. The collected list is saved only if something changed, and completion
 * comes last. On failure the subscriber goes to MessageBuilder.reportFailure and is then
 * completed, with no list emitted.
 */
package app.plugin.collect;

import com.app.search.picture.plugin.collect.PluginStore;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import app.base.text.MessageBuilder;
import app.util.ListUtils;
import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;
import rx.Subscriber;

import java.util.List;

public class PluginQueryListener extends FindListener<NewSmallPlugin> {
    public final Subscriber<? super List<NewSmallPlugin>> callback;

    public PluginQueryListener(PluginQueryTask task, Subscriber<? super List<NewSmallPlugin>> observer) {
        callback = observer;
    }

    @Override
    public void done(List<NewSmallPlugin> list, BmobException e) {
        if (e == null) {
            callback.onNext(list);
            // update the route urls of collected plugins from the server list
            List<NewSmallPlugin> collectedPlugins = PluginStore.getCollectedPlugins();
            boolean needUpdate = false;
            if (!collectedPlugins.isEmpty()) {
                for (NewSmallPlugin plugin : collectedPlugins) {
                    for (NewSmallPlugin remotePlugin : list) {
                        // Example: collected "A" with route "x" and remote "A" with route "y" sets
                        // the collected route to "y" and marks the list for saving. An empty
                        // remote route never overwrites.
                        if (ListUtils.isNotEmpty(remotePlugin.getName()) && remotePlugin.getName().equals(plugin.getName())) {
                            if (ListUtils.isNotEmpty(remotePlugin.getRouteUrl()) && !remotePlugin.getRouteUrl().equals(plugin.getRouteUrl())) {
                                needUpdate = true;
                                plugin.setRouteUrl(remotePlugin.getRouteUrl());
                            }
                        }
                    }
                }
                if (needUpdate) {
                    // save
                    PluginStore.saveCollectedPlugins(collectedPlugins);
                }
            }
            callback.onCompleted();
        } else {
            MessageBuilder.reportFailure(callback);
            callback.onCompleted();
        }
    }
}
