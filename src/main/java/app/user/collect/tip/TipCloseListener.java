/*
 * Runs when the collect-tip notice is closed. It stores a flag in shared preferences, takes the
 * notice header out of the presenter's adapter and refreshes the list.
 */
package app.user.collect.tip;

import com.syravia.android.searchpicturetool.user.tip.CollectTipFragmentPresenter;

import com.jude.utils.JUtils;
import app.imageviewer.dialog.NoticeDialog;

public class TipCloseListener implements NoticeDialog.OnCloseListener {
    public final CollectTipFragmentPresenter presenter;

    public TipCloseListener(CollectTipFragmentPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onClose() {
        //取消提示
        JUtils.getSharedPreference().edit().putBoolean("collectTipNotice", true).apply();
        presenter.getAdapter().headers.remove(presenter.noticeDialog);
        // A full refresh is needed because removing a header shifts the positions of all items.
        presenter.getAdapter().notifyDataSetChanged();
    }
}
