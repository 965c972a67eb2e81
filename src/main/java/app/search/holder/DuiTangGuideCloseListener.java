/*
 * Handles closing of the multi-action guide notice. It records in shared preferences that the
 * guide was seen, removes the presenter's guide header from the adapter and refreshes the list so
 * the header disappears.
 */
package app.search.holder;

import com.syravia.android.searchpicturetool.tab.duitang.DuiTangImgListPresenter;

import com.jude.utils.JUtils;
import app.imageviewer.dialog.NoticeDialog;

public class DuiTangGuideCloseListener implements NoticeDialog.OnCloseListener {
    public final DuiTangImgListPresenter presenter;

    public DuiTangGuideCloseListener(DuiTangImgListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClose() {
        JUtils.getSharedPreference().edit().putBoolean("multiActionGuide", true).apply();
        presenter.getAdapter().headers.remove(presenter.guideDialog);
        presenter.getAdapter().notifyDataSetChanged();
    }
}
