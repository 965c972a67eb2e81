/*
 * Dialog button callback that, whichever button fired it, writes false under needVipUnUsedNotice
 * in PreferenceStore. Nothing else changes, and the dialog is not dismissed here.
 */
package app.devote.pay.ui;

import com.syravia.common.s.devote.DevotePayActivity;

import app.main.common.storage.prefs.PreferenceStore;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class PayNoticeListener implements MaterialDialog.SingleButtonCallback {

    public PayNoticeListener(DevotePayActivity activity) {
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // 不再提醒
        PreferenceStore.put("needVipUnUsedNotice", false);
    }

}
