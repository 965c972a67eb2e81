/*
 * Rx source that, on each subscription, loads the collected plugins from PluginStore, sets every
 * plugin's editing flag to the value given at construction, and emits the whole list in one onNext
 * call. The presenter argument is not stored.
 */
package app.plugin.small;

import com.syravia.android.searchpicturetool.plugin.CollectPluginFragmentPresenter;
import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;

import java.util.List;

import com.app.search.picture.plugin.collect.PluginStore;

import rx.Observer;
import rx.Observable;
import rx.Subscriber;

public class PluginEditingSubscriber implements Observable.OnSubscribe<List<NewSmallPlugin>> {

  public final boolean editing;

  public PluginEditingSubscriber(final CollectPluginFragmentPresenter pluginFragmentPresenter, final boolean editing) {
    this.editing = editing;
  }

  @Override
  public void call(final Subscriber<? super List<NewSmallPlugin>> subscriber) {
    // The subscriber is narrowed to an Observer of the exact list type so the list can be passed
    // to onNext; the cast is unchecked.
    @SuppressWarnings("unchecked") final Observer<List<NewSmallPlugin>> unsafeSubscriber = (Subscriber<List<NewSmallPlugin>>) subscriber;

    final List<NewSmallPlugin> collectPlugins = PluginStore.getCollectedPlugins();

    for (final NewSmallPlugin plugin : collectPlugins) {
      // The flag is set on the objects in the returned list itself before they are emitted.
      plugin.setEditing(editing);
    }

    unsafeSubscriber.onNext(collectPlugins);
  }
}
