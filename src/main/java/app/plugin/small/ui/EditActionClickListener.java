/*
 * On click, posts an EditPluginActionMessage built with true on the default EventBus. The activity
 * passed to the constructor is not kept.
 */
package app.plugin.small.ui;

import android.view.View;

import com.syravia.android.searchpicturetool.plugin.activity.SmallPluginActivity;
import com.syravia.android.searchpicturetool.plugin.message.EditPluginActionMessage;

import org.greenrobot.eventbus.EventBus;

public class EditActionClickListener implements View.OnClickListener {

  public EditActionClickListener(final SmallPluginActivity smallPluginActivity) {

  }

  @Override
  public void onClick(final View v) {
    // Any subscriber registered on the default bus receives it; the clicked view is not passed on.
    EventBus.getDefault().post(new EditPluginActionMessage(true));
  }
}
