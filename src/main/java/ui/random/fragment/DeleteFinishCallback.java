/*
 * Runs after DeleteItemListener's async database delete finishes: it shows a toast and removes the
 * deleted entry from the visible list.
 */
package ui.random.fragment;

import android.widget.Toast;

import org.litepal.crud.callback.UpdateOrDeleteCallback;

public class DeleteFinishCallback implements UpdateOrDeleteCallback {
    public final DeleteItemListener listener;

    public DeleteFinishCallback(DeleteItemListener listener) {
        this.listener = listener;
    }

    @Override public void onFinish(int i) {
        Toast.makeText(listener.presenter.getView().getContext(),
                "已删除", Toast.LENGTH_SHORT)
                .show();
        // The same index is removed from both history and the adapter so the two stay aligned. The
        // deleted-row count i is not checked.
        listener.presenter.history.remove(listener.position);
        listener.presenter.getAdapter().remove(listener.position);
        listener.presenter.getAdapter().notifyDataSetChanged();
    }
}
