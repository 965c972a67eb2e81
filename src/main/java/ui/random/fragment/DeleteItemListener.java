/*
 * Handles the confirm button of a delete dialog for one splash history entry. It deletes the
 * matching database rows asynchronously and then hands off to DeleteFinishCallback, which updates
 * the list once the delete completes.
 */
package ui.random.fragment;

import com.syravia.android.searchpicturetool.history.model.bean.SplashHistory;
import com.syravia.android.searchpicturetool.tab.phoneWrapper.SplashHistoryFragmentPresenter;

import org.litepal.crud.DataSupport;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class DeleteItemListener implements MaterialDialog.SingleButtonCallback {
    public final SplashHistoryFragmentPresenter presenter;
    public final int position;

    public DeleteItemListener(SplashHistoryFragmentPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // The position is captured when the dialog is built; the delete is skipped if the list has
        // shrunk below it by then.
        if (presenter.history != null
                && !presenter.history.isEmpty()
                && position < presenter.history.size()
                && presenter.history.get(position) != null) {
            // Rows are matched on the largeUrl column, so every stored row with the same large
            // image URL is deleted, not just one. The list loses only the single entry at
            // position.
            DataSupport.deleteAllAsync(
                    SplashHistory.class,
                    "largeUrl=?",
                    presenter.history.get(position).getLargeImg()
            ).listen(new DeleteFinishCallback(this));
        }
    }
}
