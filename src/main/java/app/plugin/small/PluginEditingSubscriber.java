package app.plugin.small;

import com.syravia.android.searchpicturetool.plugin.CollectPluginFragmentPresenter;
import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;

import java.util.List;

import app.plugin.collect.PluginCollector;

import reactive.Emitter;
import reactive.Observable;
import reactive.Subscriber;

/**
 * Marks every collected plugin with the given editing flag, then emits the whole list once.
 */
public class PluginEditingSubscriber implements Observable.QueryTask {

  public final boolean editing;

  public PluginEditingSubscriber(final CollectPluginFragmentPresenter pluginFragmentPresenter, final boolean editing) {
    this.editing = editing;
  }

  @Override
  public void call(final Object subscriber) {
    // The raw subscriber is cast unchecked; a subscriber of another element type fails only when
    // it consumes the list.
    @SuppressWarnings("unchecked") final Emitter<List<NewSmallPlugin>> unsafeSubscriber = (Subscriber<List<NewSmallPlugin>>) subscriber;

    final List<NewSmallPlugin> collectPlugins = PluginCollector.getCollectedPlugins();

    // The flag is set on the collected plugin objects themselves before emission, so subscribers
    // see the updated state.
    for (final NewSmallPlugin plugin : collectPlugins) {
      plugin.setEditing(editing);
    }

    unsafeSubscriber.onNext(collectPlugins);
  }
}
