/*
 * On click, reads a number from shared preferences under DEVOTE_QQ_NUMBER, falling back to a fixed
 * default when unset, copies it to the clipboard, shows a toast and opens QQ. The presenter passed
 * to the constructor is not kept.
 */
package app.plugin.small;

import android.view.View;

import com.syravia.android.searchpicturetool.plugin.SmallPluginFragmentPresenter;

import app.util.AppLauncher;
import com.jude.utils.JUtils;

public class DevoteQqClickListener implements View.OnClickListener {

  public DevoteQqClickListener(final SmallPluginFragmentPresenter pluginFragmentPresenter) {
  }

  @Override
  public void onClick(final View v) {

    final String devoteQqNum = JUtils.getSharedPreference().getString("DEVOTE_QQ_NUMBER", "1234567890");
    JUtils.copyToClipboard(devoteQqNum);
    JUtils.Toast("已将工作QQ号复制到剪贴板,请搜索QQ号加我好友后即可推荐资源，一经录用红包奖励~");

    // QQ is launched only after the copy, so the number is already on the clipboard when the app
    // opens.
    AppLauncher.launchQQ(v.getContext());
  }
}
