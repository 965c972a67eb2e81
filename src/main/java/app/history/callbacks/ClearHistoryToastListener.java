/*
 * Handles the confirm button of the clear-history dialog: it deletes the matching TipHistory rows,
 * shows a toast and drops the entry from the tip adapter.
 */
package app.history.callbacks;

import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syravia.android.searchpicturetool.history.model.bean.TipHistory;

import org.litepal.crud.DataSupport;

public class ClearHistoryToastListener implements MaterialDialog.SingleButtonCallback {

    public final ClearHistoryDialogCallback listener;

    public ClearHistoryToastListener(ClearHistoryDialogCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogResult) {
        // Synchronous delete, on the calling thread, of every TipHistory row whose uri equals the
        // held entry's uri. Rows that share that uri all go at once.
        DataSupport.deleteAll(TipHistory.class, "uri=?", listener.tipDeleteEvent.history.getUri());
        Toast.makeText(listener.presenter.getFragment().getContext(), "已删除", Toast.LENGTH_SHORT).show();
        listener.presenter.getAdapter().removeItem(listener.tipDeleteEvent.history);
        // The refresh runs after removeItem so the list redraws without the deleted tag.
        listener.presenter.getAdapter().notifyDataSetChanged();
    }
}
