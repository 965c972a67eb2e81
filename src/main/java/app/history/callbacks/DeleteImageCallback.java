/*
 * Confirm-button handler for deleting the image at one list position, with the presenter's
 * historyType picking the table. Types 0 and 2 start an asynchronous LitePal delete by large URL
 * and leave the on-screen removal to DeleteFinishListener. Type 1 has no table: it passes the
 * image's large URL to the wallpaper service and removes the item at once.
 */
package app.history.callbacks;

import android.widget.Toast;

import com.syravia.android.searchpicturetool.history.BrowserHistoryFragmentPresenter;
import com.syravia.android.searchpicturetool.history.model.bean.BrowserHistory;
import com.syravia.android.searchpicturetool.history.model.bean.TaoTuHistory;

import org.litepal.crud.DataSupport;

import app.service.ServiceLoader;
import wallpaper.service.WallPaperService;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class DeleteImageCallback implements MaterialDialog.SingleButtonCallback {
    public final BrowserHistoryFragmentPresenter presenter;
    public final int position;

    public DeleteImageCallback(BrowserHistoryFragmentPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogResult) {
        // Any type other than 0, 1 or 2 leaves dataClass holding whatever an earlier call set, and
        // the delete below then uses that table.
        int type = this.presenter.historyType;
        if (type == 0) {
            this.presenter.dataClass = BrowserHistory.class;
        } else if (type == 1) {
            // A null dataClass is what skips the database delete at the end of this method.
            this.presenter.dataClass = null;
            ServiceLoader.getService(WallPaperService.class).setWallpaperPath(this.presenter.images.get(this.position).getLargeImg());
            Toast.makeText(this.presenter.getFragment().getContext(), "已删除", Toast.LENGTH_SHORT).show();
            this.presenter.images.remove(this.position);
            this.presenter.getAdapter().remove(this.position);
            this.presenter.getAdapter().notifyDataSetChanged();
        } else if (type == 2) {
            this.presenter.dataClass = TaoTuHistory.class;
        }
        BrowserHistoryFragmentPresenter browserHistoryFragmentPresenter = this.presenter;
        // The rows deleted are those whose largeUrl column equals this image's large URL. position
        // is read again in DeleteFinishListener after the delete finishes, so the list must not be
        // reordered in between.
        if (browserHistoryFragmentPresenter.dataClass != null) {
            DataSupport.deleteAllAsync(browserHistoryFragmentPresenter.dataClass, "largeUrl=?", browserHistoryFragmentPresenter.images.get(this.position).getLargeImg()).listen(new DeleteFinishListener(this));
        }
    }
}
