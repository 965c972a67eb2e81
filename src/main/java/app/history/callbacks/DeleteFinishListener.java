/*
 * Runs once the asynchronous LitePal delete started by DeleteImageCallback finishes, then removes
 * the deleted image from the list on screen.
 */
package app.history.callbacks;

import android.widget.Toast;

import org.litepal.crud.callback.UpdateOrDeleteCallback;

public class DeleteFinishListener implements UpdateOrDeleteCallback {
    public final DeleteImageCallback callback;

    public DeleteFinishListener(DeleteImageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFinish(int rowsAffected) {
        Toast.makeText(this.callback.presenter.getFragment().getContext(), "已删除", Toast.LENGTH_SHORT).show();
        // Removes the same index from presenter.images and from the adapter, so the two must stay
        // index-aligned. rowsAffected is not checked, so the item goes even when no row matched.
        this.callback.presenter.images.remove(this.callback.position);
        this.callback.presenter.getAdapter().remove(this.callback.position);
        this.callback.presenter.getAdapter().notifyDataSetChanged();
    }
}
