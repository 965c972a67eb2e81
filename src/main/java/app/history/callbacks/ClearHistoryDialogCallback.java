package app.history.callbacks;

import com.syravia.android.searchpicturetool.history.HistoryTipFragmentPresenter;

import org.litepal.crud.callback.UpdateOrDeleteCallback;

import history.holder.HistoryHolder;
import u2c6.u2bb.u2bb.u1d4e;
import u2c6.u2bb.u2bb.u2ca_2;

public class ClearHistoryDialogCallback implements UpdateOrDeleteCallback {
    public final HistoryTipFragmentPresenter presenter;
    public final HistoryHolder tipDeleteEvent;

    public ClearHistoryDialogCallback(HistoryTipFragmentPresenter presenter, HistoryHolder tipDeleteEvent) {
        this.presenter = presenter;
        this.tipDeleteEvent = tipDeleteEvent;
    }

    @Override
    public void onFinish(int rowsAffected) {
        // Fields set here are dialog title, message, cancel and confirm labels, theme and confirm
        // callback, then the dialog is shown.
        u2ca_2.u2bb_2 dialogBuilder = new u2ca_2.u2bb_2(this.presenter.getFragment().getContext());
        dialogBuilder.ʼ = "清除历史";
        dialogBuilder.ʻ("是否删除该图集标签");
        dialogBuilder.ـ = "取消";
        dialogBuilder.ˑ = "确定";
        dialogBuilder.ʿʿ = u1d4e.LIGHT;
        dialogBuilder.ﹳ = new ClearHistoryToastListener(this);
        dialogBuilder.ʼ();
    }
}
