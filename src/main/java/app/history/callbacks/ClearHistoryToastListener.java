package app.history.callbacks;

import android.widget.Toast;

import u2c6.u2bb.u2bb.u2bc_2;
import u2c6.u2bb.u2bb.u2ca_2;

public class ClearHistoryToastListener implements u2ca_2.u2cb_2 {

    public final ClearHistoryDialogCallback listener;

    public ClearHistoryToastListener(ClearHistoryDialogCallback listener) {
        this.listener = listener;
    }

    @Override
    public void ʻ(u2ca_2 materialDialog, u2bc_2 dialogResult) {
        Toast.makeText(listener.presenter.getFragment().getContext(), "已删除", Toast.LENGTH_SHORT).show();
        listener.presenter.getAdapter().removeItem(listener.tipDeleteEvent.history);
        listener.presenter.getAdapter().notifyDataSetChanged();
    }
}
