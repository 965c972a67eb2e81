package app.history.callbacks;

import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class ClearHistoryToastListener implements MaterialDialog.SingleButtonCallback {

    public final ClearHistoryDialogCallback listener;

    public ClearHistoryToastListener(ClearHistoryDialogCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogResult) {
        Toast.makeText(listener.presenter.getFragment().getContext(), "已删除", Toast.LENGTH_SHORT).show();
        listener.presenter.getAdapter().removeItem(listener.tipDeleteEvent.history);
        listener.presenter.getAdapter().notifyDataSetChanged();
    }
}
