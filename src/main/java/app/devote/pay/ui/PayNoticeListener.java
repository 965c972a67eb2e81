package app.devote.pay.ui;

import com.syravia.common.s.devote.DevotePayActivity;

import app.core.base.storage.prefs.PreferenceStore;
import app.widget.dialog.DialogResult;
import app.widget.dialog.MaterialDialog;

/**
 * Dialog action that turns off the unused VIP notice for good.
 */
public class PayNoticeListener implements MaterialDialog.Action {

    /**
     * The activity is accepted but not kept.
     */
    public PayNoticeListener(DevotePayActivity activity) {
    }

    @Override
    public void onAction(MaterialDialog dialog, DialogResult which) {
        // 不再提醒
        PreferenceStore.put("needVipUnUsedNotice", false);
    }

}
