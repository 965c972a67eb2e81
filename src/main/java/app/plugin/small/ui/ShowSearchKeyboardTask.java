/*
 * Gives keyboard focus to the SearchView's text field and shows the soft keyboard. The field is
 * found by resource id; if the lookup returns null, nothing happens.
 */
package app.plugin.small.ui;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.syravia.android.searchpicturetool.plugin.activity.SmallPluginActivity;

public class ShowSearchKeyboardTask implements Runnable {

  public final SmallPluginActivity activity;

  public ShowSearchKeyboardTask(SmallPluginActivity activity) {

    this.activity = activity;
  }

  @Override
  public void run() {
    final View textView = activity.searchView.findViewById(me.zhanghai.android.materialprogressbar.R.id.search_src_text);
    if (textView != null) {
      // The view is made focusable first, because requestFocus returns false on a view that cannot
      // take focus.
      textView.setFocusable(true);
      textView.setFocusableInTouchMode(true);
      textView.requestFocus();
      InputMethodManager inputMgr = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
      if (inputMgr != null) {
        // SHOW_FORCED keeps the keyboard up until it is explicitly hidden.
        inputMgr.showSoftInput(textView, InputMethodManager.SHOW_FORCED);
      }
    }
  }
}
