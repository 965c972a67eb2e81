/*
 * On click, copies a number stored in shared preferences, with a built-in default, to the
 * clipboard. It then shows a toast saying the number was copied and launches the messaging app
 * through AppLauncher.
 */
package draribex.ui;

import android.view.View;

import com.syravia.android.searchpicturetool.drariBex.DrariBexFragmentPresenter;

import com.jude.utils.JUtils;
import app.util.AppLauncher;

public class CopyQqClickListener implements View.OnClickListener{

    public CopyQqClickListener(DrariBexFragmentPresenter drariBexFragmentPresenter) {
    }

    @Override
    public void onClick(View v) {
        String qqNum = JUtils.getSharedPreference().getString("DEVOTE_QQ_NUMBER", "123456789");
        JUtils.copyToClipboard(qqNum);
        JUtils.Toast("已将工作QQ号复制到剪贴板,请搜索QQ号加我好友后即可推荐资源，一经录用红包奖励~");
        AppLauncher.launchQQ(v.getContext());
    }
}
