/*
 * When a LitePal update or delete finishes, it ignores the row count and asks the user to confirm
 * removing the tag held in tipDeleteEvent. Only the positive button gets a callback. That
 * callback, ClearHistoryToastListener, reads the presenter and the event back through this
 * object's public fields.
 */
package app.history.callbacks;

import com.syravia.android.searchpicturetool.history.HistoryTipFragmentPresenter;

import org.litepal.crud.callback.UpdateOrDeleteCallback;

import history.holder.HistoryHolder;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

public class ClearHistoryDialogCallback implements UpdateOrDeleteCallback {
    public final HistoryTipFragmentPresenter presenter;
    public final HistoryHolder tipDeleteEvent;

    public ClearHistoryDialogCallback(HistoryTipFragmentPresenter presenter, HistoryHolder tipDeleteEvent) {
        this.presenter = presenter;
        this.tipDeleteEvent = tipDeleteEvent;
    }

    @Override
    public void onFinish(int rowsAffected) {
        // The dialog is built from the fragment's context, so the presenter's fragment must still
        // be attached when onFinish runs.
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this.presenter.getFragment().getContext());
        dialogBuilder.title("清除历史");
        dialogBuilder.content("是否删除该图集标签");
        dialogBuilder.negativeText("取消");
        dialogBuilder.positiveText("确定");
        dialogBuilder.theme(Theme.LIGHT);
        dialogBuilder.onPositive(new ClearHistoryToastListener(this));
        dialogBuilder.show();
    }
}
