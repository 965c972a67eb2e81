package app.util;

import android.content.Context;

import app.service.ServiceLoader;
import vip.api.VipApi;

import u2c6.u2bb.u2bb.u2bc_2;
import u2c6.u2bb.u2bb.u2ca_2;

/**
 * Dialog click listener that opens the VIP payment page, whichever button was pressed.
 */
public final class ShortcutCreateAction implements u2ca_2.u2cb_2 {
    public final Context context;

    public ShortcutCreateAction(Context context) {
        this.context = context;
    }

    @Override
    public void ʻ(u2ca_2 dialog, u2bc_2 which) {
        ((VipApi) ServiceLoader.getService(VipApi.class)).openPaymentPage(this.context);
    }
}
